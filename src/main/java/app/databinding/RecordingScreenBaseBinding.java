/*
 * Holds the typed views of a screen that FragmentMySoundBinding resolves, and passes the binding
 * component, root and observed-field count to ViewDataBinding. Alongside plain views, it keeps the
 * toolbar include's ToolbarBinding2, so callers reach the toolbar's views through that nested
 * binding rather than directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class RecordingScreenBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LottieAnimationView lottieView;

    @NonNull
    public final ImageView imgNoRecording;

    @NonNull
    public final ToolbarBinding2 toolbarBinding;

    @NonNull
    public final ConstraintLayout llNativeLayout;

    @NonNull
    public final LinearLayout adsLayout;

    @NonNull
    public final RecyclerView recordingList;

    @NonNull
    public final ShimmerFrameLayout shimmerAds;

    @NonNull
    public final TextView tvNoRecording;

    /**
     * FragmentMySoundBinding passes 1 as the field count and its slots 0, 6, 4, 2, 8, 10, 7, 9, 5
     * in this parameter order. Each value is stored as given.
     */
    protected RecordingScreenBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout, LottieAnimationView lottieView, ImageView imgNoRecording,
                                         ToolbarBinding2 toolbarBinding, ConstraintLayout llNativeLayout,
                                         LinearLayout adsLayout, RecyclerView recordingList,
                                         ShimmerFrameLayout shimmerAds, TextView tvNoRecording) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.lottieView = lottieView;
        this.imgNoRecording = imgNoRecording;
        this.toolbarBinding = toolbarBinding;
        this.llNativeLayout = llNativeLayout;
        this.adsLayout = adsLayout;
        this.recordingList = recordingList;
        this.shimmerAds = shimmerAds;
        this.tvNoRecording = tvNoRecording;
    }
}
