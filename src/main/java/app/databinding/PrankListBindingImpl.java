/*
 * Concrete binding for the list screen that also owns two included layouts. Slot 2 comes from the
 * include under the root, and slot 3 from the include under the slot 1 view. Both nested bindings
 * are attached as contained bindings. invalidateAll, hasPendingBindings and executeBindings each
 * handle this binding's own mDirtyFlags first and then pass on to both children. Bit 0 records a
 * change reported for local field 0, and bit 1 is set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class PrankListBindingImpl extends PrankListBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // There are seven slots in total: root 0, shimmer layout 1, the two includes 2 and 3, and
        // the three VIEW_IDS entries 4 to 6. The first argument of setIncludes is the slot of the
        // parent view that the include sits under.
        INCLUDES = new IncludedLayouts(7);
        INCLUDES.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        INCLUDES.setIncludes(1, new String[]{"item_shimmer_banner"}, new int[]{3}, new int[]{R.layout.item_shimmer_banner});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.rvListPrank, 4);
        VIEW_IDS.put(R.id.rlBannerAds, 5);
        VIEW_IDS.put(R.id.lnBannerAds, 6);
    }

    private final ToolbarBinding toolbarBinding;
    private long mDirtyFlags = -1L;

    public PrankListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }

    private PrankListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[6],
                (android.widget.RelativeLayout) bindings[5], (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (ShimmerFrameLayout) bindings[1]
                , (ToolbarBinding2) bindings[2]
        );
        this.constraintRoot.setTag(null);
        this.toolbarBinding = (ToolbarBinding) bindings[3];
        setContainedBinding(this.toolbarBinding);
        this.shimmerLayout.setTag(null);
        setContainedBinding(this.shimmerBanner);
        setRootTag(root);

        // invalidateAll must run last because it calls into both nested bindings, which have to be
        // assigned by then.
        invalidateAll();
    }

    private boolean onChangeShimmerBanner(ToolbarBinding2 shimmerBanner, int fieldId) {
        // Any change of the included binding marks bit 0 as dirty
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks its own flags first, then each nested binding. A pending rebind in either child
        // makes this binding report pending too.
        if (shimmerBanner.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        shimmerBanner.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is routed, to onChangeShimmerBanner. Any other localFieldId returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeShimmerBanner((ToolbarBinding2) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the children run, so a change reported while they execute stays
        // set for the next pass.
        executeBindingsOn(shimmerBanner);
        executeBindingsOn(toolbarBinding);
    }
}
