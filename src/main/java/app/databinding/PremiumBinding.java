/*
 * Abstract binding for a premium screen that stores 31 views as public final fields, set once
 * through the protected constructor. Four feature rows (RemoveAds, UnlockSound, UnlockPrankSound,
 * UnlockVipFeatures) each have a LinearLayout, an ImageView and a GradientTextView. Price, seller,
 * button, close and shimmer views sit alongside the rows. PremiumBindingImpl fills every field
 * from the array that mapBindings builds.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class PremiumBinding extends ViewDataBinding {
    /**
     * The only ConstraintLayout field. PremiumBindingImpl takes it from slot 18 and keeps the
     * layout root separately.
     */
    public final ConstraintLayout clYears;

    /**
     * content and gradientTextView are GradientTextView, like every tv field, so ten fields share
     * that type.
     */
    public final GradientTextView content;

    public final GradientTextView gradientTextView;

    /**
     * Eight ImageView fields, four of them named after the feature rows.
     */
    public final ImageView imgBannerVip;

    public final ImageView imgClose;

    public final ImageView imgDiamond;

    public final ImageView imgOther;

    public final ImageView imgRemoveAds;

    public final ImageView imgUnlockPrankSound;

    public final ImageView imgUnlockSound;

    public final ImageView imgUnlockVipFeatures;

    public final LinearLayout llBtnBuyNow;

    /**
     * Despite the ll prefix, this field is a RelativeLayout, so its slot must hold a
     * RelativeLayout.
     */
    public final RelativeLayout llBtnContinue;

    public final LinearLayout llClose;

    public final LinearLayout llOther;

    public final LinearLayout llPriceYears;

    public final LinearLayout llRemoveAds;

    public final LinearLayout llSeller;

    public final LinearLayout llUnlockPrankSound;

    public final LinearLayout llUnlockSound;

    public final LinearLayout llUnlockVipFeatures;

    public final ShimmerFrameLayout shimmer;

    /**
     * Here shimmerAdsButton is a CardView view, not a nested binding as in HomeScreenBinding.
     */
    public final CardView shimmerAdsButton;

    public final GradientTextView tvAveragePriceYears;

    public final GradientTextView tvPackage;

    public final GradientTextView tvPriceYears;

    public final GradientTextView tvRemoveAds;

    public final GradientTextView tvSeller;

    public final GradientTextView tvUnlockPrankSound;

    public final GradientTextView tvUnlockSound;

    public final GradientTextView tvUnlockVipFeatures;

    /**
     * 31 view arguments, bound by position only. There are ten GradientTextView and nine
     * LinearLayout parameters, so two of the same type can be swapped without any compile or
     * runtime error. For example, tvPriceYears and tvAveragePriceYears would simply trade views.
     * _localFieldCount is passed through to ViewDataBinding.
     */
    protected PremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
                             ConstraintLayout clYears, GradientTextView content,
                             GradientTextView gradientTextView, ImageView imgBannerVip,
                             ImageView imgClose, ImageView imgDiamond, ImageView imgOther,
                             ImageView imgRemoveAds, ImageView imgUnlockPrankSound,
                             ImageView imgUnlockSound, ImageView imgUnlockVipFeatures,
                             LinearLayout llBtnBuyNow, RelativeLayout llBtnContinue,
                             LinearLayout llClose, LinearLayout llOther, LinearLayout llPriceYears,
                             LinearLayout llRemoveAds, LinearLayout llSeller,
                             LinearLayout llUnlockPrankSound, LinearLayout llUnlockSound,
                             LinearLayout llUnlockVipFeatures, ShimmerFrameLayout shimmer,
                             CardView shimmerAdsButton, GradientTextView tvAveragePriceYears,
                             GradientTextView tvPackage, GradientTextView tvPriceYears,
                             GradientTextView tvRemoveAds, GradientTextView tvSeller,
                             GradientTextView tvUnlockPrankSound, GradientTextView tvUnlockSound,
                             GradientTextView tvUnlockVipFeatures) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clYears = clYears;
        this.content = content;
        this.gradientTextView = gradientTextView;
        this.imgBannerVip = imgBannerVip;
        this.imgClose = imgClose;
        this.imgDiamond = imgDiamond;
        this.imgOther = imgOther;
        this.imgRemoveAds = imgRemoveAds;
        this.imgUnlockPrankSound = imgUnlockPrankSound;
        this.imgUnlockSound = imgUnlockSound;
        this.imgUnlockVipFeatures = imgUnlockVipFeatures;
        this.llBtnBuyNow = llBtnBuyNow;
        this.llBtnContinue = llBtnContinue;
        this.llClose = llClose;
        this.llOther = llOther;
        this.llPriceYears = llPriceYears;
        this.llRemoveAds = llRemoveAds;
        this.llSeller = llSeller;
        this.llUnlockPrankSound = llUnlockPrankSound;
        this.llUnlockSound = llUnlockSound;
        this.llUnlockVipFeatures = llUnlockVipFeatures;
        this.shimmer = shimmer;
        this.shimmerAdsButton = shimmerAdsButton;
        this.tvAveragePriceYears = tvAveragePriceYears;
        this.tvPackage = tvPackage;
        this.tvPriceYears = tvPriceYears;
        this.tvRemoveAds = tvRemoveAds;
        this.tvSeller = tvSeller;
        this.tvUnlockPrankSound = tvUnlockPrankSound;
        this.tvUnlockSound = tvUnlockSound;
        this.tvUnlockVipFeatures = tvUnlockVipFeatures;
    }
}
