/*
 * Gives typed access to a screen's views, including image and row views for rename, share and
 * delete, a seek bar, an ad area with shimmer and three text views, plus three nested bindings for
 * included layouts. A subclass supplies every view to the protected constructor. That constructor
 * forwards the component, root and local field count to ViewDataBinding before storing the fields.
 */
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
 * Base for the save-audio screen binding; all fields are final and assigned once in the constructor.
 */
public abstract class SettingsBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout clViewControl;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

    public final ImageView imgBanner;

    public final ImageView imgChangeName;

    public final ImageView imgControlAudio;

    public final ImageView imgDelete;

    public final ImageView imgShare;

    public final ImageView imgThumb;

    /**
     * Nested binding for an included layout, of the same type MainScreenBinding uses for its
     * toolbar.
     */
    public final HeaderBarBaseBinding toolbarBinding;

    public final LinearLayout llChangeName;

    public final LinearLayout llDelete;

    /**
     * A ConstraintLayout despite its ll prefix, matching the field of the same name in
     * MainScreenBinding.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout llNative;

    public final LinearLayout llShare;

    public final LinearLayout lnAds;

    public final RelativeLayout rlContainer;

    /**
     * An AppCompatSeekBar, so progress is set and read through the SeekBar API.
     */
    public final AppCompatSeekBar sbMedia;

    public final ShimmerFrameLayout shimmerAds;

    /**
     * Nested ShimmerAdsButtonBinding2, so its card is reached as
     * shimmerAdsButtonBinding.shimmerButtonCard.
     */
    public final ShimmerAdsButtonBinding2 shimmerAdsButtonBinding;

    /**
     * Although it is named like a card, this is the nested RecordingCardsBinding; the CardView
     * itself is cardSecond.cardSecond.
     */
    public final RecordingCardsBinding cardSecond;

    public final TextView tvDetail;

    public final TextView tvTime;

    public final TextView tvTitle;

    /**
     * A subclass must pass nested bindings that already exist, since these fields are final and
     * are not reassigned.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clViewControl
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout
        , ImageView imgBanner
        , ImageView imgChangeName
        , ImageView imgControlAudio
        , ImageView imgDelete
        , ImageView imgShare
        , ImageView imgThumb
        , HeaderBarBaseBinding toolbarBinding
        , LinearLayout llChangeName
        , LinearLayout llDelete
        , androidx.constraintlayout.widget.ConstraintLayout llNative
        , LinearLayout llShare
        , LinearLayout lnAds
        , RelativeLayout rlContainer
        , androidx.appcompat.widget.AppCompatSeekBar sbMedia
        , com.facebook.shimmer.ShimmerFrameLayout shimmerAds
        , ShimmerAdsButtonBinding2 shimmerAdsButtonBinding
        , RecordingCardsBinding cardSecond
        , TextView tvDetail
        , TextView tvTime
        , TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clViewControl = clViewControl;
        this.constraintLayout = constraintLayout;
        this.imgBanner = imgBanner;
        this.imgChangeName = imgChangeName;
        this.imgControlAudio = imgControlAudio;
        this.imgDelete = imgDelete;
        this.imgShare = imgShare;
        this.imgThumb = imgThumb;
        this.toolbarBinding = toolbarBinding;
        this.llChangeName = llChangeName;
        this.llDelete = llDelete;
        this.llNative = llNative;
        this.llShare = llShare;
        this.lnAds = lnAds;
        this.rlContainer = rlContainer;
        this.sbMedia = sbMedia;
        this.shimmerAds = shimmerAds;
        this.shimmerAdsButtonBinding = shimmerAdsButtonBinding;
        this.cardSecond = cardSecond;
        this.tvDetail = tvDetail;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

}
