/*
 * Holds final references to two CardViews of a shimmer placeholder layout, copied from the
 * constructor after the base ViewDataBinding setup.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerAdsButtonBinding extends ViewDataBinding {

    public final CardView cardView2;
    public final CardView shimmerAdsButton;

    protected ShimmerAdsButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cardView2, CardView shimmerAdsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView2 = cardView2;
        this.shimmerAdsButton = shimmerAdsButton;
    }
}
