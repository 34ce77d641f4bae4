package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Base for the settings screen binding; all fields are final and assigned once in the constructor.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public final ImageView imgFirst;

    public final ImageView imgSecond;

    public final ImageView imgThird;

    public final ImageView imgFourth;

    public final ImageView imgFifth;

    public final ImageView imgSixth;

    /**
     * The nested binding for the included toolbar, not a View; the Impl must register it as a
     * contained binding.
     */
    public final HeaderBarBaseBinding toolbarBinding;

    public final LinearLayout llFirst;

    public final LinearLayout llSecond;

    /**
     * Another constraintSection field also exists in RecordingCardsBinding; they are separate
     * views from different layouts.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout constraintSection;

    public final LinearLayout llThird;

    public final LinearLayout llFourth;

    public final RelativeLayout rlContainer;

    public final AppCompatSeekBar sbVolume;

    public final ShimmerFrameLayout shimmerLayout;

    /**
     * Included binding, typed as the abstract ShimmerAdsButtonBinding2 so any of its Impl classes
     * fits.
     */
    public final ShimmerAdsButtonBinding2 shimmerAdsButtonBinding;

    /**
     * cardSecond is a whole included RecordingCardsBinding, not a CardView like
     * RecordingCardsBinding.cardSecond.
     */
    public final RecordingCardsBinding cardSecond;

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    /**
     * Several parameters share a type, so this order must match the Impl's casts exactly or views
     * get swapped without error.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , ImageView imgFirst
        , ImageView imgSecond
        , ImageView imgThird
        , ImageView imgFourth
        , ImageView imgFifth
        , ImageView imgSixth
        , HeaderBarBaseBinding toolbarBinding
        , LinearLayout llFirst
        , LinearLayout llSecond
        , androidx.constraintlayout.widget.ConstraintLayout constraintSection
        , LinearLayout llThird
        , LinearLayout llFourth
        , RelativeLayout rlContainer
        , androidx.appcompat.widget.AppCompatSeekBar sbVolume
        , com.facebook.shimmer.ShimmerFrameLayout shimmerLayout
        , ShimmerAdsButtonBinding2 shimmerAdsButtonBinding
        , RecordingCardsBinding cardSecond
        , TextView tvFirst
        , TextView tvSecond
        , TextView tvThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.constraintLayout = constraintLayout;
        this.imgFirst = imgFirst;
        this.imgSecond = imgSecond;
        this.imgThird = imgThird;
        this.imgFourth = imgFourth;
        this.imgFifth = imgFifth;
        this.imgSixth = imgSixth;
        this.toolbarBinding = toolbarBinding;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.constraintSection = constraintSection;
        this.llThird = llThird;
        this.llFourth = llFourth;
        this.rlContainer = rlContainer;
        this.sbVolume = sbVolume;
        this.shimmerLayout = shimmerLayout;
        this.shimmerAdsButtonBinding = shimmerAdsButtonBinding;
        this.cardSecond = cardSecond;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

}
