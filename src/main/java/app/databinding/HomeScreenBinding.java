package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds typed references to the home screen's views and to three nested bindings: shimmerBanner,
 * shimmerAdsButton and recordingCards.
 */
public abstract class HomeScreenBinding extends ViewDataBinding {
  public final ConstraintLayout clHeader;

  public final ConstraintLayout clContent;

  public final ConstraintLayout clSettings;

  public final ConstraintLayout clBilling;

  public final ConstraintLayout clSound;

  public final ConstraintLayout clPrank;

  public final ConstraintLayout clRecord;

  public final ConstraintLayout clDialog;

  public final ConstraintLayout clFooter;

  public final ImageView imgHeader;

  public final ImageView imgSound;

  public final ImageView imgRecord;

  public final ImageView imgPrank;

  public final ImageView imgVoice;

  public final ImageView imgFavorite;

  public final ImageView imgHistory;

  public final ImageView imgShare;

  public final ImageView imgRate;

  public final ImageView imgSetting;

  public final ImageView imgHelp;

  public final ImageView imgPlay;

  public final ImageView imgStop;

  public final ImageView imgAdd;

  public final ImageView imgDelete;

  public final ImageView imgMore;

  /**
   * This is a nested binding, not a View. A subclass must register it as a contained binding for
   * its rebinds to be forwarded.
   */
  public final ToolbarBinding2 shimmerBanner;

  public final ConstraintLayout clAds;

  public final LinearLayout llBottom;

  public final RelativeLayout rlTop;

  public final RelativeLayout rlBanner;

  public final RelativeLayout rlList;

  public final RelativeLayout rlSound;

  public final RelativeLayout rlPrank;

  public final RelativeLayout rlRecord;

  public final RelativeLayout rlSetting;

  public final RelativeLayout rlBottom;

  public final ShimmerFrameLayout shimmerLayout;

  /**
   * This is a nested binding, unlike the CardView with a similar name in PremiumBinding.
   */
  public final ShimmerAdsButtonBinding2 shimmerAdsButton;

  /**
   * This is also a nested binding, so it follows the same rules as shimmerBanner.
   */
  public final RecordingCardsBinding recordingCards;

  /**
   * The parameters are matched by position. Many neighbours share a type (nine ConstraintLayouts,
   * sixteen ImageViews), so a wrong order compiles and assigns views to the wrong fields without
   * any error.
   */
  protected HomeScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clHeader, ConstraintLayout clContent, ConstraintLayout clSettings,
      ConstraintLayout clBilling, ConstraintLayout clSound, ConstraintLayout clPrank,
      ConstraintLayout clRecord, ConstraintLayout clDialog, ConstraintLayout clFooter,
      ImageView imgHeader, ImageView imgSound, ImageView imgRecord, ImageView imgPrank,
      ImageView imgVoice, ImageView imgFavorite, ImageView imgHistory, ImageView imgShare,
      ImageView imgRate, ImageView imgSetting, ImageView imgHelp, ImageView imgPlay,
      ImageView imgStop, ImageView imgAdd, ImageView imgDelete, ImageView imgMore,
      ToolbarBinding2 shimmerBanner, ConstraintLayout clAds, LinearLayout llBottom,
      RelativeLayout rlTop, RelativeLayout rlBanner, RelativeLayout rlList, RelativeLayout rlSound,
      RelativeLayout rlPrank, RelativeLayout rlRecord, RelativeLayout rlSetting,
      RelativeLayout rlBottom, ShimmerFrameLayout shimmerLayout,
          ShimmerAdsButtonBinding2 shimmerAdsButton,
      RecordingCardsBinding recordingCards) {
    // The base is set up before the fields are assigned, so the subclass can use them right after
    // super.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHeader = clHeader;
    this.clContent = clContent;
    this.clSettings = clSettings;
    this.clBilling = clBilling;
    this.clSound = clSound;
    this.clPrank = clPrank;
    this.clRecord = clRecord;
    this.clDialog = clDialog;
    this.clFooter = clFooter;
    this.imgHeader = imgHeader;
    this.imgSound = imgSound;
    this.imgRecord = imgRecord;
    this.imgPrank = imgPrank;
    this.imgVoice = imgVoice;
    this.imgFavorite = imgFavorite;
    this.imgHistory = imgHistory;
    this.imgShare = imgShare;
    this.imgRate = imgRate;
    this.imgSetting = imgSetting;
    this.imgHelp = imgHelp;
    this.imgPlay = imgPlay;
    this.imgStop = imgStop;
    this.imgAdd = imgAdd;
    this.imgDelete = imgDelete;
    this.imgMore = imgMore;
    this.shimmerBanner = shimmerBanner;
    this.clAds = clAds;
    this.llBottom = llBottom;
    this.rlTop = rlTop;
    this.rlBanner = rlBanner;
    this.rlList = rlList;
    this.rlSound = rlSound;
    this.rlPrank = rlPrank;
    this.rlRecord = rlRecord;
    this.rlSetting = rlSetting;
    this.rlBottom = rlBottom;
    this.shimmerLayout = shimmerLayout;
    this.shimmerAdsButton = shimmerAdsButton;
    this.recordingCards = recordingCards;
  }
}
