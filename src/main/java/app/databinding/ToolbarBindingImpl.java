/*
 * Concrete binding for a layout with a single mapped view. With no VIEW_IDS or includes,
 * mapBindings fills only slot 0, which is cast to ConstraintLayout and passed to ToolbarBinding.
 * The rebind cycle only sets and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ToolbarBindingImpl extends ToolbarBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES 
            = null;
    private static final SparseIntArray VIEW_IDS 
            = null;

    private long mDirtyFlags = -1L;


    public ToolbarBindingImpl(DataBindingComponent bindingComponent, View root) {
        // A size of 1 holds just slot 0. VIEW_IDS and INCLUDES are null because no other view is
        // looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, INCLUDES, VIEW_IDS));
    }
    private ToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
        );
        // shimmerAdsContainer comes from ToolbarBinding, since this class declares no such field.
        // Its tag is cleared before this binding is stored on the root.
        this.shimmerAdsContainer.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
