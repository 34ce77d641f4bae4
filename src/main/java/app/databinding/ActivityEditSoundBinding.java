/*
 * Holds typed references to the views of the sound-editing screen, plus three nested bindings for
 * included layouts: a header bar and two shimmer placeholders. Screen code can therefore reach
 * each view through a field instead of looking it up. The constructor hands the binding component,
 * root view and local field count to ViewDataBinding, then copies each argument into its matching
 * public final field. A subclass must locate the views and pass them in the declared parameter
 * order. Nothing here observes data or writes to a view.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Abstract, so only a subclass can create an instance; every field is final and is set once,
 * during construction.
 */
public abstract class ActivityEditSoundBinding extends ViewDataBinding {

    public final ConstraintLayout clEdit;
    public final ConstraintLayout clViewControl;
    public final ConstraintLayout clViewEffect;

    public final ConstraintLayout editSoundRootLayout;
    public final EditText edtSoundEffects;

    public final ImageView imgBanner;
    public final ImageView imgClear;
    public final ImageView imgControlAudio;
    public final ImageView imgEdit;
    public final LottieAnimationView lavNew;
    /**
     * Nested binding for the included header layout, not a view; the constructor fills it from a
     * parameter named layToolbar, so a search by field name will not find that argument.
     */
    public final HeaderBarBaseBinding layoutToolbarNew;
    public final ConstraintLayout llNative;

    public final LinearLayout lnAds;
    public final LinearLayout lnBannerAds;

    public final RecyclerView rvListSound;
    public final SeekBar sbMedia;
    public final ShimmerFrameLayout shimmerAds;
    /**
     * Nested bindings for the two included shimmer layouts, filled from includeAdsLoading150 and
     * includeAdsLoading200; each field has its own binding type.
     */
    public final ShimmerAdsButtonBinding2 shimmerItem150dp;
    public final RecordingCardsBinding shimmerItem200dp;
    public final TabLayout tlSound;
    public final GradientTextView tvSave;
    public final TextView tvTime;
    public final ViewPager2 vpSound;

    /**
     * Views arrive by position, not by name, so adding or reordering a parameter means changing
     * every subclass call to match. A null argument is not checked here and only fails when the
     * field is used.
     */
    protected ActivityEditSoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ConstraintLayout clEdit, ConstraintLayout clViewControl, ConstraintLayout clViewEffect, ConstraintLayout editSoundRootLayout,
                                       EditText edtSoundEffects, ImageView imgBanner, ImageView imgClear, ImageView imgControlAudio,
                                       ImageView imgEdit, LottieAnimationView lavNew, HeaderBarBaseBinding layToolbar,
                                       ConstraintLayout llNative, LinearLayout lnAds, LinearLayout lnBannerAds, RecyclerView rvListSound, SeekBar sbMedia,
                                       ShimmerFrameLayout shimmerAds,
                                       ShimmerAdsButtonBinding2 includeAdsLoading150, RecordingCardsBinding includeAdsLoading200,
                                       TabLayout tlSound, GradientTextView tvSave, TextView tvTime, ViewPager2 vpSound) {
        // Java requires this call before any field assignment; _localFieldCount tells the base
        // class how many observable local fields a subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.clEdit = clEdit;
        this.clViewControl = clViewControl;
        this.clViewEffect = clViewEffect;
        this.editSoundRootLayout = editSoundRootLayout;
        this.edtSoundEffects = edtSoundEffects;
        this.imgBanner = imgBanner;
        this.imgClear = imgClear;
        this.imgControlAudio = imgControlAudio;
        this.imgEdit = imgEdit;
        this.lavNew = lavNew;
        this.layoutToolbarNew = layToolbar;
        this.llNative = llNative;
        this.lnAds = lnAds;
        this.lnBannerAds = lnBannerAds;
        this.rvListSound = rvListSound;
        this.sbMedia = sbMedia;
        this.shimmerAds = shimmerAds;
        this.shimmerItem150dp = includeAdsLoading150;
        this.shimmerItem200dp = includeAdsLoading200;
        this.tlSound = tlSound;
        this.tvSave = tvSave;
        this.tvTime = tvTime;
        this.vpSound = vpSound;
    }
}
