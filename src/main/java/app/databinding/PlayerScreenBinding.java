/*
 * Holds typed references for an audio player screen and three nested bindings for the toolbar and
 * two ad placeholders. The views are playback controls, a seek bar, name and time texts, a
 * thumbnail, a Lottie view, and native and shimmer ad containers. FragmentPlaySoundBinding maps
 * the views, passes them up, and keeps the nested bindings observed and in step; this class only
 * stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class PlayerScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgControlAudio;

  @NonNull
  public final ImageView imgNext;

  @NonNull
  public final ImageView imgPrev;

  @NonNull
  public final ImageView imgThumbSound;

  @NonNull
  public final LottieAnimationView lavEffect;

  @NonNull
  public final ConstraintLayout llNative;

  @NonNull
  public final LinearLayout lnAds;

  @NonNull
  public final AppCompatSeekBar sbMedia;

  @NonNull
  public final ShimmerFrameLayout shimmerAds;

  /**
   * This field and the next are nested bindings, not views, so their widgets are reached through
   * their own fields.
   */
  @NonNull
  public final ShimmerAdsCardBinding shimmerAds200;

  @NonNull
  public final RecordingCardsBinding shimmerAds200Bottom;

  @NonNull
  public final TextView tvNameAudio;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final ToolbarBinding2 toolbarLayout;

  /**
   * toolbarLayout is the seventh parameter but is assigned last. FragmentPlaySoundBinding's super
   * call follows this order, passing slot 0 as the root, slot 2 as the toolbar, and slots 3 and 4
   * as the two ad bindings.
   */
  protected PlayerScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, ImageView imgControlAudio, ImageView imgNext,
      ImageView imgPrev, ImageView imgThumbSound, LottieAnimationView lavEffect, ToolbarBinding2 toolbarLayout,
      ConstraintLayout llNative, LinearLayout lnAds, AppCompatSeekBar sbMedia, ShimmerFrameLayout shimmerAds,
      ShimmerAdsCardBinding shimmerAds200, RecordingCardsBinding shimmerAds200Bottom, TextView tvNameAudio,
      TextView tvTimeEnd, TextView tvTimeStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imgControlAudio = imgControlAudio;
    this.imgNext = imgNext;
    this.imgPrev = imgPrev;
    this.imgThumbSound = imgThumbSound;
    this.lavEffect = lavEffect;
    this.llNative = llNative;
    this.lnAds = lnAds;
    this.sbMedia = sbMedia;
    this.shimmerAds = shimmerAds;
    this.shimmerAds200 = shimmerAds200;
    this.shimmerAds200Bottom = shimmerAds200Bottom;
    this.tvNameAudio = tvNameAudio;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.toolbarLayout = toolbarLayout;
  }
}
