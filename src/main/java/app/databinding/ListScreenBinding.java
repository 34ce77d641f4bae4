/*
 * Holds typed references for a list screen: the root, a RecyclerView, a banner area, and the
 * nested toolbar binding. The banner area is a RelativeLayout, a LinearLayout and a shimmer
 * layout. FragmentPrankBinding maps the views and passes them in. The toolbar is exposed as a
 * binding object, so callers reach its views through it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ListScreenBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout lnBannerAds;

  @NonNull
  public final RelativeLayout rlBannerAds;

  @NonNull
  public final RecyclerView rvListPrank;

  @NonNull
  public final ShimmerFrameLayout shimmerBanner;

  @NonNull
  public final ToolbarBinding2 toolbarLayout;

  /**
   * The parameter order fixes which slot each value comes from in FragmentPrankBinding's super
   * call.
   */
  protected ListScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, LinearLayout lnBannerAds, RelativeLayout rlBannerAds,
      RecyclerView rvListPrank, ShimmerFrameLayout shimmerBanner, ToolbarBinding2 toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.lnBannerAds = lnBannerAds;
    this.rlBannerAds = rlBannerAds;
    this.rvListPrank = rvListPrank;
    this.shimmerBanner = shimmerBanner;
    this.toolbarLayout = toolbarLayout;
  }
}
