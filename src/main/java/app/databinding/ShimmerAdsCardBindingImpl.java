/*
 * Binds a layout with two CardViews under a ConstraintLayout root, with no variables or observed
 * fields. The public constructor maps three slots: the root at 0, and the views with ids cardView2
 * and shimmer_ads_button at 1 and 2. The private constructor hands these to the superclass, clears
 * the root's tag and marks the binding dirty, and executeBindings only resets dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.R;

public class ShimmerAdsCardBindingImpl extends ItemShimmerAds250dpBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // These slot numbers must match the indices read in the private constructor and the count
        // of 3 passed to mapBindings.
        sparseIntArray.put(R.id.cardView2, 1);
        viewIdMap.put(R.id.shimmer_ads_button, 2);
    }

    public ShimmerAdsCardBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
            this.dirtyFlags = 0;
        }
    }

    private ShimmerAdsCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are both CardViews, so swapping their indices compiles but exchanges the
        // two card fields in the superclass.
        super(bindingComponent, root, 0, (CardView) bindings[1], (ConstraintLayout) bindings[0], (CardView) bindings[2]);
        this.dirtyFlags = -1;
        // rootLayout is an inherited field filled by the super call above. Its tag is cleared
        // before setRootTag stores this binding on the root view.
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
