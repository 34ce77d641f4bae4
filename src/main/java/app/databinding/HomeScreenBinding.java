/*
 * Abstract binding that exposes the views of one screen as public final fields and leaves view
 * lookup to a generated subclass, which calls the protected constructor. Most views come in
 * parallel groups of eight, one member per row name (England, France, Hindi, Italy, Japan, Korean,
 * Tbn, VietNam), and each row has a ConstraintLayout, two ImageViews and a RelativeLayout. Ad
 * containers and the nested bindings sit beside these groups. Callers read the fields directly,
 * and nothing here changes after construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds typed references to the language screen's views and to three nested bindings: shimmerBanner,
 * shimmerAdsButton and recordingCards.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {
  /**
   * First of nine ConstraintLayout fields. Eight follow the row names, and clFooter stands apart
   * from the rows.
   */
  public final ConstraintLayout clEngland;

  public final ConstraintLayout clFrance;

  public final ConstraintLayout clHindi;

  public final ConstraintLayout clItaly;

  public final ConstraintLayout clJapan;

  public final ConstraintLayout clKorean;

  public final ConstraintLayout clTbn;

  public final ConstraintLayout clVietNam;

  public final ConstraintLayout clFooter;

  /**
   * The imgCheck group holds one ImageView per row, in the same row order as the cl fields.
   */
  public final ImageView imgCheckEngland;

  public final ImageView imgCheckFrance;

  public final ImageView imgCheckHindi;

  public final ImageView imgCheckItaly;

  public final ImageView imgCheckJapan;

  public final ImageView imgCheckKorean;

  public final ImageView imgCheckTbn;

  public final ImageView imgCheckVietNam;

  /**
   * The img group is a second ImageView per row, separate from the imgCheck view of the same row.
   */
  public final ImageView imgEngland;

  public final ImageView imgFrance;

  public final ImageView imgHindi;

  public final ImageView imgItaly;

  public final ImageView imgJapan;

  public final ImageView imgKorean;

  public final ImageView imgTbn;

  public final ImageView imgVietNam;

  /**
   * A nested binding rather than a view, so its own views are reached through it.
   */
  public final ToolbarBinding2 shimmerBanner;

  public final ConstraintLayout llNative;

  public final LinearLayout lnAds;

  /**
   * One RelativeLayout per row, again in the England to VietNam order.
   */
  public final RelativeLayout rlEngland;

  public final RelativeLayout rlFrance;

  public final RelativeLayout rlHindi;

  public final RelativeLayout rlItaly;

  public final RelativeLayout rlJapan;

  public final RelativeLayout rlKorean;

  public final RelativeLayout rlTbn;

  public final RelativeLayout rlVietNam;

  /**
   * A ShimmerFrameLayout view, separate from the nested shimmerAdsButton binding.
   */
  public final ShimmerFrameLayout shimmerAds;

  public final ShimmerAdsButtonBinding2 shimmerAdsButton;

  public final RecordingCardsBinding recordingCards;

  /**
   * All 39 view arguments are matched by position only, and many share a type. Swapping rlEngland
   * and rlFrance, for example, compiles and runs but wires each row to the other's view.
   * _localFieldCount is passed to ViewDataBinding unchanged.
   */
  protected HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clEngland, ConstraintLayout clFrance, ConstraintLayout clHindi,
      ConstraintLayout clItaly, ConstraintLayout clJapan, ConstraintLayout clKorean,
      ConstraintLayout clTbn, ConstraintLayout clVietNam, ConstraintLayout clFooter,
      ImageView imgCheckEngland, ImageView imgCheckFrance, ImageView imgCheckHindi, ImageView imgCheckItaly,
      ImageView imgCheckJapan, ImageView imgCheckKorean, ImageView imgCheckTbn, ImageView imgCheckVietNam,
      ImageView imgEngland, ImageView imgFrance, ImageView imgHindi, ImageView imgItaly,
      ImageView imgJapan, ImageView imgKorean, ImageView imgTbn, ImageView imgVietNam,
      ToolbarBinding2 shimmerBanner, ConstraintLayout llNative, LinearLayout lnAds,
      RelativeLayout rlEngland, RelativeLayout rlFrance, RelativeLayout rlHindi, RelativeLayout rlItaly,
      RelativeLayout rlJapan, RelativeLayout rlKorean, RelativeLayout rlTbn,
      RelativeLayout rlVietNam, ShimmerFrameLayout shimmerAds,
          ShimmerAdsButtonBinding2 shimmerAdsButton,
      RecordingCardsBinding recordingCards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clEngland = clEngland;
    this.clFrance = clFrance;
    this.clHindi = clHindi;
    this.clItaly = clItaly;
    this.clJapan = clJapan;
    this.clKorean = clKorean;
    this.clTbn = clTbn;
    this.clVietNam = clVietNam;
    this.clFooter = clFooter;
    this.imgCheckEngland = imgCheckEngland;
    this.imgCheckFrance = imgCheckFrance;
    this.imgCheckHindi = imgCheckHindi;
    this.imgCheckItaly = imgCheckItaly;
    this.imgCheckJapan = imgCheckJapan;
    this.imgCheckKorean = imgCheckKorean;
    this.imgCheckTbn = imgCheckTbn;
    this.imgCheckVietNam = imgCheckVietNam;
    this.imgEngland = imgEngland;
    this.imgFrance = imgFrance;
    this.imgHindi = imgHindi;
    this.imgItaly = imgItaly;
    this.imgJapan = imgJapan;
    this.imgKorean = imgKorean;
    this.imgTbn = imgTbn;
    this.imgVietNam = imgVietNam;
    this.shimmerBanner = shimmerBanner;
    this.llNative = llNative;
    this.lnAds = lnAds;
    this.rlEngland = rlEngland;
    this.rlFrance = rlFrance;
    this.rlHindi = rlHindi;
    this.rlItaly = rlItaly;
    this.rlJapan = rlJapan;
    this.rlKorean = rlKorean;
    this.rlTbn = rlTbn;
    this.rlVietNam = rlVietNam;
    this.shimmerAds = shimmerAds;
    this.shimmerAdsButton = shimmerAdsButton;
    this.recordingCards = recordingCards;
  }
}
