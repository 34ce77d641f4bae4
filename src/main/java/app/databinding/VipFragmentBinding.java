/*
 * Declares typed view references for a layout with 65 id views and stores them once, at
 * construction. A subclass maps the layout, casts each slot and passes the views here in parameter
 * order. This class holds no binding logic of its own, so flags, rebinding and variables are left
 * to that subclass. The fields are public and final, so callers read views directly and cannot
 * replace them afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class VipFragmentBinding extends ViewDataBinding {
    /**
     * FragmentVipBinding fills this from slot 5, the slot its id table gives R.id.btnUnLifeTime.
     */
    public final Button btnUnLifeTime;
    public final Button btnUnsub;
    public final ConstraintLayout clLifetime;
    public final ConstraintLayout clMonth;
    public final ConstraintLayout clPolicy;
    public final ConstraintLayout clYears;
    /**
     * Filled from the view with id gradientTextView, slot 8; the field name differs from the id,
     * so look it up by id, not by field name.
     */
    public final GradientTextView gradientText;
    /**
     * Likewise filled from id gradientTextView2, slot 43.
     */
    public final GradientTextView gradientText2;
    public final ImageView imgBannerVip;
    public final ImageView imgCheckLifetime;
    public final ImageView imgCheckMonth;
    public final ImageView imgCheckYears;
    public final ImageView imgClose;
    public final ImageView imgLeaf1;
    public final ImageView imgLeaf2;
    public final ImageView imgRemoveAds;
    public final ImageView imgUnlockNoAds;
    public final ImageView imgUnlockPrankSound;
    public final ImageView imgUnlockPrankSounds;
    public final ImageView imgUnlockSound;
    public final ImageView imgUnlockSounds;
    public final ImageView imgUnlockVipFeatures;
    public final LinearLayout linearLayout2;
    public final LinearLayout llBtnBuyNow;
    /**
     * Typed RelativeLayout despite the ll prefix the LinearLayout fields use; a cast to
     * LinearLayout would fail at runtime.
     */
    public final RelativeLayout llBtnContinue;
    public final LinearLayout llClose;
    public final LinearLayout llPriceLifetime;
    public final LinearLayout llPriceMonth;
    public final LinearLayout llPriceYears;
    public final LinearLayout llRemoveAds;
    public final LinearLayout llSeller;
    public final LinearLayout llUnlockPrankSound;
    public final LinearLayout llUnlockSound;
    public final LinearLayout llUnlockVipFeatures;
    public final LinearLayout llView1;
    public final LinearLayout llView2;
    public final LinearLayout llView3;
    public final RelativeLayout rlLifetime;
    public final RelativeLayout rlMonth;
    public final RelativeLayout rlYears;
    /**
     * ShimmerFrameLayout from slot 60, id shimmer; distinct from shimmerAdsButton below.
     */
    public final ShimmerFrameLayout shimmer;
    /**
     * A CardView, not a binding: FragmentVipBinding casts slot 61, id shimmer_ads_button, to this
     * type.
     */
    public final CardView shimmerAdsButton;
    /**
     * ScrollView from slot 7; slot order in the id table does not follow field order.
     */
    public final ScrollView svVip;
    /**
     * Every tv field is a GradientTextView, matching the casts FragmentVipBinding makes for those
     * slots.
     */
    public final GradientTextView tvAveragePriceLifetime;
    public final GradientTextView tvAveragePriceMonth;
    public final GradientTextView tvAveragePriceYears;
    public final GradientTextView tvCancel;
    public final GradientTextView tvContentNoAds;
    public final GradientTextView tvContentUnlockPrankSounds;
    public final GradientTextView tvContentUnlockSounds;
    public final GradientTextView tvNoAds;
    public final GradientTextView tvPolicy;
    public final GradientTextView tvPriceLifetime;
    public final GradientTextView tvPriceMonth;
    public final GradientTextView tvPriceYears;
    public final GradientTextView tvRemoveAds;
    public final GradientTextView tvSeller;
    public final GradientTextView tvSub;
    public final GradientTextView tvTerm;
    public final GradientTextView tvUnlockPrankSound;
    public final GradientTextView tvUnlockPrankSounds;
    public final GradientTextView tvUnlockSound;
    public final GradientTextView tvUnlockSounds;
    public final GradientTextView tvUnlockVipFeatures;
    /**
     * Slot 6, the only field typed as the base View class.
     */
    public final View viewLine;

    /**
     * Parameters run in field declaration order, which differs from slot order: the first two take
     * slots 5 and 4. A subclass must keep both orders straight, since swapping two parameters of
     * the same type compiles but binds the wrong views.
     */
    protected VipFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnUnLifeTime, Button btnUnsub, ConstraintLayout clLifetime, ConstraintLayout clMonth, ConstraintLayout clPolicy, ConstraintLayout clYears, GradientTextView gradientText, GradientTextView gradientText2, ImageView imgBannerVip, ImageView imgCheckLifetime, ImageView imgCheckMonth, ImageView imgCheckYears, ImageView imgClose, ImageView imgLeaf1, ImageView imgLeaf2, ImageView imgRemoveAds, ImageView imgUnlockNoAds, ImageView imgUnlockPrankSound, ImageView imgUnlockPrankSounds, ImageView imgUnlockSound, ImageView imgUnlockSounds, ImageView imgUnlockVipFeatures, LinearLayout linearLayout2, LinearLayout llBtnBuyNow, RelativeLayout llBtnContinue, LinearLayout llClose, LinearLayout llPriceLifetime, LinearLayout llPriceMonth, LinearLayout llPriceYears, LinearLayout llRemoveAds, LinearLayout llSeller, LinearLayout llUnlockPrankSound, LinearLayout llUnlockSound, LinearLayout llUnlockVipFeatures, LinearLayout llView1, LinearLayout llView2, LinearLayout llView3, RelativeLayout rlLifetime, RelativeLayout rlMonth, RelativeLayout rlYears, ShimmerFrameLayout shimmer, CardView shimmerAdsButton, ScrollView svVip, GradientTextView tvAveragePriceLifetime, GradientTextView tvAveragePriceMonth, GradientTextView tvAveragePriceYears, GradientTextView tvCancel, GradientTextView tvContentNoAds, GradientTextView tvContentUnlockPrankSounds, GradientTextView tvContentUnlockSounds, GradientTextView tvNoAds, GradientTextView tvPolicy, GradientTextView tvPriceLifetime, GradientTextView tvPriceMonth, GradientTextView tvPriceYears, GradientTextView tvRemoveAds, GradientTextView tvSeller, GradientTextView tvSub, GradientTextView tvTerm, GradientTextView tvUnlockPrankSound, GradientTextView tvUnlockPrankSounds, GradientTextView tvUnlockSound, GradientTextView tvUnlockSounds, GradientTextView tvUnlockVipFeatures, View viewLine) {
        // The component, root and local field count go to ViewDataBinding before any field is set;
        // FragmentVipBinding passes 0, so nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment stores a reference, so the field points at the live view inside the
        // mapped layout.
        this.btnUnLifeTime = btnUnLifeTime;
        this.btnUnsub = btnUnsub;
        this.clLifetime = clLifetime;
        this.clMonth = clMonth;
        this.clPolicy = clPolicy;
        this.clYears = clYears;
        this.gradientText = gradientText;
        this.gradientText2 = gradientText2;
        this.imgBannerVip = imgBannerVip;
        this.imgCheckLifetime = imgCheckLifetime;
        this.imgCheckMonth = imgCheckMonth;
        this.imgCheckYears = imgCheckYears;
        this.imgClose = imgClose;
        this.imgLeaf1 = imgLeaf1;
        this.imgLeaf2 = imgLeaf2;
        this.imgRemoveAds = imgRemoveAds;
        this.imgUnlockNoAds = imgUnlockNoAds;
        this.imgUnlockPrankSound = imgUnlockPrankSound;
        this.imgUnlockPrankSounds = imgUnlockPrankSounds;
        this.imgUnlockSound = imgUnlockSound;
        this.imgUnlockSounds = imgUnlockSounds;
        this.imgUnlockVipFeatures = imgUnlockVipFeatures;
        this.linearLayout2 = linearLayout2;
        this.llBtnBuyNow = llBtnBuyNow;
        this.llBtnContinue = llBtnContinue;
        this.llClose = llClose;
        this.llPriceLifetime = llPriceLifetime;
        this.llPriceMonth = llPriceMonth;
        this.llPriceYears = llPriceYears;
        this.llRemoveAds = llRemoveAds;
        this.llSeller = llSeller;
        this.llUnlockPrankSound = llUnlockPrankSound;
        this.llUnlockSound = llUnlockSound;
        this.llUnlockVipFeatures = llUnlockVipFeatures;
        this.llView1 = llView1;
        this.llView2 = llView2;
        this.llView3 = llView3;
        this.rlLifetime = rlLifetime;
        this.rlMonth = rlMonth;
        this.rlYears = rlYears;
        this.shimmer = shimmer;
        this.shimmerAdsButton = shimmerAdsButton;
        this.svVip = svVip;
        this.tvAveragePriceLifetime = tvAveragePriceLifetime;
        this.tvAveragePriceMonth = tvAveragePriceMonth;
        this.tvAveragePriceYears = tvAveragePriceYears;
        this.tvCancel = tvCancel;
        this.tvContentNoAds = tvContentNoAds;
        this.tvContentUnlockPrankSounds = tvContentUnlockPrankSounds;
        this.tvContentUnlockSounds = tvContentUnlockSounds;
        this.tvNoAds = tvNoAds;
        this.tvPolicy = tvPolicy;
        this.tvPriceLifetime = tvPriceLifetime;
        this.tvPriceMonth = tvPriceMonth;
        this.tvPriceYears = tvPriceYears;
        this.tvRemoveAds = tvRemoveAds;
        this.tvSeller = tvSeller;
        this.tvSub = tvSub;
        this.tvTerm = tvTerm;
        this.tvUnlockPrankSound = tvUnlockPrankSound;
        this.tvUnlockPrankSounds = tvUnlockPrankSounds;
        this.tvUnlockSound = tvUnlockSound;
        this.tvUnlockSounds = tvUnlockSounds;
        this.tvUnlockVipFeatures = tvUnlockVipFeatures;
        // Last of 65 assignments; since every field is final, none can change after this
        // constructor returns.
        this.viewLine = viewLine;
    }
}
