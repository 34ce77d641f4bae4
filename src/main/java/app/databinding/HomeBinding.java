/*
 * Declares the home screen's bound views and one nested toolbar binding as public final fields,
 * filled once by a subclass constructor. It keeps no dirty mask and overrides none of
 * ViewDataBinding's binding methods, so it only carries the references a subclass hands in. Most
 * fields are marked @NonNull, but lottieAnimation is not.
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

public abstract class HomeBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clHome;
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final ImageView imgNoRecording;
    /**
     * This field is a nested binding, not a View. A subclass that includes it must report its
     * changes through its own onFieldChange.
     */
    @NonNull
    public final ToolbarBinding2 toolbarLayout;
    @NonNull
    public final ConstraintLayout llNative;
    @NonNull
    public final LinearLayout lnAds;
    @NonNull
    public final RecyclerView rvSounds;
    @NonNull
    public final ShimmerFrameLayout shimmerAds;
    @NonNull
    public final TextView tvEmpty;

    protected HomeBinding(Object bindingComponent, View root, int localFieldCount,
                          ConstraintLayout clHome,
                          LottieAnimationView lottieAnimation,
                          ImageView imgNoRecording,
                          ToolbarBinding2 toolbarLayout,
                          ConstraintLayout llNative,
                          LinearLayout lnAds,
                          RecyclerView rvSounds,
                          ShimmerFrameLayout shimmerAds,
                          TextView tvEmpty) {
        // localFieldCount is passed through unchanged and must match the number of local field ids
        // the subclass's onFieldChange handles.
        super(bindingComponent, root, localFieldCount);
        this.clHome = clHome;
        this.lottieAnimation = lottieAnimation;
        this.imgNoRecording = imgNoRecording;
        // The nested binding is stored just like the views; this class never invalidates or
        // rebinds it.
        this.toolbarLayout = toolbarLayout;
        this.llNative = llNative;
        this.lnAds = lnAds;
        this.rvSounds = rvSounds;
        this.shimmerAds = shimmerAds;
        this.tvEmpty = tvEmpty;
    }
}
