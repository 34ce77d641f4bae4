/*
 * Holds two CardView fields and a ConstraintLayout root, assigned once after ViewDataBinding is
 * built with the given local field count. It has the same fields and parameter order as
 * ShimmerAdsCardBinding and adds no binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShimmerAds250dpBinding extends ViewDataBinding {

    public final CardView cardShimmerAds;
    public final ConstraintLayout rootLayout;
    public final CardView cardShimmerButton;

    protected ItemShimmerAds250dpBinding(Object bindingComponent, View root, int localFieldCount, CardView cardShimmerAds, ConstraintLayout rootLayout, CardView cardShimmerButton) {
        super(bindingComponent, root, localFieldCount);
        this.cardShimmerAds = cardShimmerAds;
        this.rootLayout = rootLayout;
        this.cardShimmerButton = cardShimmerButton;
    }
}
