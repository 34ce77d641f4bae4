/*
 * Base for the shimmer ad card bindings. It stores two CardView fields and the root
 * ConstraintLayout once ViewDataBinding is built, and ItemShimmerAds200dpBottomBinding fills them
 * from slots 1, 0 and 2 in that order.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerAdsCardBinding extends ViewDataBinding {

    public final CardView cardShimmerAds;
    public final ConstraintLayout rootLayout;
    public final CardView cardShimmerButton;

    protected ShimmerAdsCardBinding(Object bindingComponent, View root, int localFieldCount, CardView cardShimmerAds, ConstraintLayout rootLayout, CardView cardShimmerButton) {
        super(bindingComponent, root, localFieldCount);
        this.cardShimmerAds = cardShimmerAds;
        this.rootLayout = rootLayout;
        this.cardShimmerButton = cardShimmerButton;
    }
}
