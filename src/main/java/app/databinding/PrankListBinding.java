/*
 * Abstract binding that exposes a list screen's views and one nested ToolbarBinding2 as final
 * fields. PrankListBindingImpl supplies them from its mapped bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class PrankListBinding extends ViewDataBinding {
    public final ConstraintLayout constraintRoot;

    public final LinearLayout lnBannerAds;

    public final RelativeLayout rlBannerAds;

    public final RecyclerView rvListPrank;

    public final ShimmerFrameLayout shimmerLayout;

    public final ToolbarBinding2 shimmerBanner;

    /**
     * Parameters are taken by position and stored unchanged. PrankListBindingImpl passes 1 as
     * _localFieldCount and attaches shimmerBanner as a contained binding only after this
     * constructor returns.
     */
    protected PrankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ConstraintLayout constraintRoot,
                               LinearLayout lnBannerAds,
                               RelativeLayout rlBannerAds,
                               RecyclerView rvListPrank,
                               ShimmerFrameLayout shimmerLayout,
                               ToolbarBinding2 shimmerBanner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintRoot = constraintRoot;
        this.lnBannerAds = lnBannerAds;
        this.rlBannerAds = rlBannerAds;
        this.rvListPrank = rvListPrank;
        this.shimmerLayout = shimmerLayout;
        this.shimmerBanner = shimmerBanner;
    }
}
