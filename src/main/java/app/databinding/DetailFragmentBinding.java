/*
 * Holds final, typed references to the detail screen's views and its nested toolbar binding, all
 * set once by the constructor. A concrete subclass such as FragmentDetailBinding maps the inflated
 * views into an array and passes each element here in the constructor's fixed order. Fields are
 * named by role while the layout ids differ; for example, prankPager comes from vpPrank and
 * sliderVolume from sbMedia.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;
import com.melbeto.voiceeffect.voicechanger.custom.RippleBackground;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.slider.Slider;

public abstract class DetailFragmentBinding extends ViewDataBinding {

  /**
   * In FragmentDetailBinding this is slot 0, the layout root itself.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout functionLayout;

  @NonNull
  public final ConstraintLayout volumeLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView downVolumeImage;

  @NonNull
  public final ImageView upVolumeImage;

  @NonNull
  public final ImageView imgVibrate;

  @NonNull
  public final LinearLayout chooseTimeLayout;

  @NonNull
  public final LinearLayout bannerAdsLayout;

  @NonNull
  public final RelativeLayout bannerAdsContainer;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final Slider sliderVolume;

  /**
   * Container view for the item_shimmer_banner include; FragmentDetailBinding keeps the included
   * layout's own binding separately.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerBanner;

  @NonNull
  public final Switch loopSwitch;

  /**
   * toolbar is a nested binding, not a view; FragmentDetailBinding forwards hasPendingBindings and
   * invalidateAll to it.
   */
  @NonNull
  public final ToolbarBinding2 toolbar;

  @NonNull
  public final GradientTextView loopText;

  @NonNull
  public final GradientTextView playAfterText;

  /**
   * Bound from id tvTimeChoosed; playAfterText and loopText come from tvPlayAfter and tvLoop.
   */
  @NonNull
  public final GradientTextView timeChoosedText;

  @NonNull
  public final ViewPager2 prankPager;

  /**
   * Arguments are positional and several share a type, such as the three ConstraintLayouts and
   * four ImageViews, so swapping two compiles but binds the wrong views. localFieldCount goes
   * straight to ViewDataBinding; FragmentDetailBinding passes 1 for the toolbar.
   */
  protected DetailFragmentBinding(Object bindingComponent, View view, int localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout functionLayout,
      ConstraintLayout volumeLayout, ImageView arrowImage, ImageView downVolumeImage,
      ImageView upVolumeImage, ImageView imgVibrate, LinearLayout chooseTimeLayout,
      LinearLayout bannerAdsLayout, RelativeLayout bannerAdsContainer,
      RippleBackground rippleBackground, Slider sliderVolume, ShimmerFrameLayout shimmerBanner,
      Switch loopSwitch, ToolbarBinding2 toolbar, GradientTextView loopText,
      GradientTextView playAfterText, GradientTextView timeChoosedText, ViewPager2 prankPager) {
    super(bindingComponent, view, localFieldCount);
    this.rootLayout = rootLayout;
    this.functionLayout = functionLayout;
    this.volumeLayout = volumeLayout;
    this.arrowImage = arrowImage;
    this.downVolumeImage = downVolumeImage;
    this.upVolumeImage = upVolumeImage;
    this.imgVibrate = imgVibrate;
    this.chooseTimeLayout = chooseTimeLayout;
    this.bannerAdsLayout = bannerAdsLayout;
    this.bannerAdsContainer = bannerAdsContainer;
    this.rippleBackground = rippleBackground;
    this.sliderVolume = sliderVolume;
    this.shimmerBanner = shimmerBanner;
    this.loopSwitch = loopSwitch;
    this.toolbar = toolbar;
    this.loopText = loopText;
    this.playAfterText = playAfterText;
    this.timeChoosedText = timeChoosedText;
    this.prankPager = prankPager;
  }
}
