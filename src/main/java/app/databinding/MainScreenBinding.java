/*
 * Exposes every view of a screen layout as a public final field, including three nested bindings
 * for included layouts, so callers reach views and their includes without lookups.
 * MainScreenBindingImpl builds the view array and passes each entry to the protected constructor.
 * That constructor forwards the component, root and local field count to ViewDataBinding and then
 * assigns each field once.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class MainScreenBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public final ImageView imgBanner;

    public final ImageView imgBannerAds;

    public final ImageView imgBgRecording;

    public final ImageView imgChatBox;

    /**
     * Typed as a Lottie animation view despite its img prefix, like lavRecording and lavWave.
     */
    public final LottieAnimationView imgLoading;

    public final ImageView imgRecording;

    public final LottieAnimationView lavRecording;

    public final LottieAnimationView lavWave;

    /**
     * Nested binding for the included layout_toolbar_new layout; MainScreenBindingImpl registers
     * it as contained so its rebinds follow this binding.
     */
    public final HeaderBarBaseBinding toolbarBinding;

    /**
     * A ConstraintLayout despite the ll prefix.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout llNative;

    public final LinearLayout lnAds;

    public final ShimmerFrameLayout shimmerAds;

    /**
     * Nested bindings for the two included shimmer layouts at array indices 2 and 3; both sit
     * inside a LinearLayout that only the Impl keeps.
     */
    public final ItemShimmerAds200dpBottomBinding itemShimmerAds200Binding;

    public final ItemShimmerAds250dpBinding itemShimmerAds250Binding;

    public final TextView tvHint;

    public final TextView tvRecording;

    /**
     * The parameter order here, not the view order in the layout, decides which array index the
     * Impl must cast into each slot.
     */
    protected MainScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , ImageView imgBanner
        , ImageView imgBannerAds
        , ImageView imgBgRecording
        , ImageView imgChatBox
        , com.airbnb.lottie.LottieAnimationView imgLoading
        , ImageView imgRecording
        , com.airbnb.lottie.LottieAnimationView lavRecording
        , com.airbnb.lottie.LottieAnimationView lavWave
        , HeaderBarBaseBinding toolbarBinding
        , androidx.constraintlayout.widget.ConstraintLayout llNative
        , LinearLayout lnAds
        , com.facebook.shimmer.ShimmerFrameLayout shimmerAds
        , ItemShimmerAds200dpBottomBinding itemShimmerAds200Binding
        , ItemShimmerAds250dpBinding itemShimmerAds250Binding
        , TextView tvHint
        , TextView tvRecording
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.constraintLayout = constraintLayout;
        this.imgBanner = imgBanner;
        this.imgBannerAds = imgBannerAds;
        this.imgBgRecording = imgBgRecording;
        this.imgChatBox = imgChatBox;
        this.imgLoading = imgLoading;
        this.imgRecording = imgRecording;
        this.lavRecording = lavRecording;
        this.lavWave = lavWave;
        this.toolbarBinding = toolbarBinding;
        this.llNative = llNative;
        this.lnAds = lnAds;
        this.shimmerAds = shimmerAds;
        this.itemShimmerAds200Binding = itemShimmerAds200Binding;
        this.itemShimmerAds250Binding = itemShimmerAds250Binding;
        this.tvHint = tvHint;
        this.tvRecording = tvRecording;
    }

}
