/*
 * Exposes a ConstraintLayout root and a CardView as public final fields, stored once by the
 * protected constructor; SettingsBinding nests it, and ShimmerAdsButtonBindingImpl3 fills it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ShimmerAdsButtonBinding2 extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout shimmerRootLayout;

    public final androidx.cardview.widget.CardView shimmerButtonCard;

    /**
     * ShimmerAdsButtonBindingImpl3 passes slot 0 as the root and slot 1 as the card.
     */
    protected ShimmerAdsButtonBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout shimmerRootLayout
        , androidx.cardview.widget.CardView shimmerButtonCard
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerRootLayout = shimmerRootLayout;
        this.shimmerButtonCard = shimmerButtonCard;
    }

}
