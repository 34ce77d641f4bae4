/*
 * Binds a shimmer ad card layout whose root ConstraintLayout holds two CardView ids. mapBindings
 * fills a three-slot array, and the constructor passes slots 1, 0 and 2 to the superclass, keeping
 * no root field of its own. A lock-guarded dirty mask is the only state: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings tests it for nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.R;

public class ItemShimmerAds200dpBinding extends RecordingCardsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two ids take slots 1 and 2, and slot 0 is the root, which gives the size 3 used
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView2, 1);
        sViewsWithIds.put(R.id.shimmer_ads_button, 2);
    }

    /**
     * Starts at -1, so hasPendingBindings is true until executeBindings first clears the mask.
     */
    private long mDirtyFlags = -1L;

    public ItemShimmerAds200dpBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemShimmerAds200dpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // It has 0 local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (CardView) bindings[1],
                (ConstraintLayout) bindings[0],
                (CardView) bindings[2]);
        // The mapping tag on constraintSection is cleared once mapBindings has used it, and the
        // root view is then tagged with this binding.
        this.constraintSection.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding ever sets. Any nonzero value makes hasPendingBindings
            // return true.
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
