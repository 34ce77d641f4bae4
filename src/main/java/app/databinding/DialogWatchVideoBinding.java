/*
 * Binds a dialog layout by mapping its root and ten id-tagged views into an eleven-slot array and
 * handing the views to the RatingDialogBinding2 constructor. A single dirty flag tracks the rebind
 * cycle: it starts at -1, invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * clears it to 0 without touching any view. hasPendingBindings is therefore true only between an
 * invalidation and the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.R;

/**
 * Binding for a layout with ten id-tagged views and no bound variables; onFieldChange returns false
 * for any input, so no field change ever marks it dirty.
 */
public class DialogWatchVideoBinding extends RatingDialogBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // these slots run 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBannerWatch, 1);
        sViewsWithIds.put(R.id.imgClose, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.clBecomeVip, 5);
        sViewsWithIds.put(R.id.imgVip, 6);
        sViewsWithIds.put(R.id.tvBecomeVip, 7);
        sViewsWithIds.put(R.id.clWatchVideo, 8);
        sViewsWithIds.put(R.id.imgWatch, 9);
        sViewsWithIds.put(R.id.tvWatch, 10);
    }

    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DialogWatchVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the root plus the ten ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private DialogWatchVideoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order; for example,
        // bindings[5] is clBecomeVip and bindings[8] is clWatchVideo.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[5], (ConstraintLayout) bindings[8], (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[6], (ImageView) bindings[9], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[10]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings use to write them.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
