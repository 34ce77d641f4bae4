/*
 * Base binding with one public field for a ConstraintLayout container, set once by the protected
 * constructor after the shared binding arguments go to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
    public final ConstraintLayout shimmerAdsContainer;

    protected ToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout shimmerAdsContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shimmerAdsContainer = shimmerAdsContainer;
    }
}
