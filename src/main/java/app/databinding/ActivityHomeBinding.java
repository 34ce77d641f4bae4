/*
 * Holds typed, final references to the views of the home screen. They are ConstraintLayouts,
 * ImageViews, LottieAnimationViews, LinearLayouts, TextViews, a ShimmerFrameLayout, and two nested
 * bindings for included shimmer layouts. The constructor forwards the binding component, root view
 * and local field count to ViewDataBinding, then copies each argument into its field, with no
 * checks and no other logic. A subclass is responsible for finding the views and passing them in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Abstract, so only a subclass can build it; once built, each field keeps pointing at the same
 * view or nested binding.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    public final ConstraintLayout clViewAds;
    public final ConstraintLayout clView;
    public final ImageView imgBannerHome;
    public final ImageView imgBannerRecording;
    public final ImageView imgBannerSound;
    public final ImageView imgBannerVip;
    public final ImageView imgBannerWork;
    public final ImageView imgLogoText;
    public final ImageView imgPrankSound;
    public final ImageView imgRate;
    public final ImageView imgSetting;
    public final ImageView imgVip;
    /**
     * Three LottieAnimationView fields; like every field here they are plain references, and this
     * class never starts or stops them.
     */
    public final LottieAnimationView lavNew;
    public final LottieAnimationView lavRecording;
    public final LottieAnimationView lavSound;
    public final ConstraintLayout llNative;
    public final LinearLayout llSetting;
    public final LinearLayout llVip;
    public final LinearLayout lnAds;
    /**
     * Nested bindings, not views; they are filled from parameters named include_ads_loading and
     * include_ads_loading_200, so the signature and the field names differ.
     */
    public final ShimmerAdsButtonBinding2 mIncludeAdsLoading150;
    /**
     * Uses ItemShimmerAds200dpBottomBinding, unlike the RecordingCardsBinding type that fills the
     * 200dp slot in the edit-sound and tutorial bindings.
     */
    public final ItemShimmerAds200dpBottomBinding mIncludeAdsLoading200;
    public final ShimmerFrameLayout shimmerAds;
    public final TextView tvBannerVip;
    public final TextView tvPrankSound;
    public final TextView tvRateUs;
    public final TextView tvRecording;
    public final TextView tvSound;
    public final TextView tvWork;

    /**
     * Callers must pass views by position, in the order of the fields.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout clViewAds, ConstraintLayout clView, ImageView imgBannerHome,
                                  ImageView imgBannerRecording, ImageView imgBannerSound, ImageView imgBannerVip,
                                  ImageView imgBannerWork, ImageView imgLogoText, ImageView imgPrankSound,
                                  ImageView imgRate, ImageView imgSetting, ImageView imgVip,
                                  LottieAnimationView lavNew, LottieAnimationView lavRecording,
                                  LottieAnimationView lavSound, ConstraintLayout llNative,
                                  LinearLayout llSetting, LinearLayout llVip, LinearLayout lnAds,
                                  ShimmerAdsButtonBinding2 include_ads_loading,
                                  ItemShimmerAds200dpBottomBinding include_ads_loading_200,
                                  ShimmerFrameLayout shimmerAds, TextView tvBannerVip,
                                  TextView tvPrankSound, TextView tvRateUs, TextView tvRecording,
                                  TextView tvSound, TextView tvWork) {
        // Java requires this call before any field assignment; the local field count tells the
        // base class how many observable fields a subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clViewAds = clViewAds;
        this.clView = clView;
        this.imgBannerHome = imgBannerHome;
        this.imgBannerRecording = imgBannerRecording;
        this.imgBannerSound = imgBannerSound;
        this.imgBannerVip = imgBannerVip;
        this.imgBannerWork = imgBannerWork;
        this.imgLogoText = imgLogoText;
        this.imgPrankSound = imgPrankSound;
        this.imgRate = imgRate;
        this.imgSetting = imgSetting;
        this.imgVip = imgVip;
        this.lavNew = lavNew;
        this.lavRecording = lavRecording;
        this.lavSound = lavSound;
        this.llNative = llNative;
        this.llSetting = llSetting;
        this.llVip = llVip;
        this.lnAds = lnAds;
        this.mIncludeAdsLoading150 = include_ads_loading;
        this.mIncludeAdsLoading200 = include_ads_loading_200;
        this.shimmerAds = shimmerAds;
        this.tvBannerVip = tvBannerVip;
        this.tvPrankSound = tvPrankSound;
        this.tvRateUs = tvRateUs;
        this.tvRecording = tvRecording;
        this.tvSound = tvSound;
        this.tvWork = tvWork;

    }
}
