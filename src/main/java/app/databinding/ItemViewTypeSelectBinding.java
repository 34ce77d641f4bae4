/*
 * Binds a list row layout onto ItemRowBinding. Four view ids map to slots 1 to 4, mapBindings
 * fills a five-slot array, and the private constructor hands all five slots, root included, to the
 * superclass. A lock-guarded dirty mask is the only state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings is true while it is nonzero. With no
 * variables, a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.R;

public class ItemViewTypeSelectBinding extends ItemRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Entries are keyed by resource id, and mapBindings looks up each found view's id here to
        // choose its slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llSound, 1);
        sViewsWithIds.put(R.id.imgSound, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.imgVip, 4);
    }

    /**
     * Starts at -1, so hasPendingBindings is true until executeBindings first clears the mask.
     */
    private long mDirtyFlags = -1L;

    public ItemViewTypeSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemViewTypeSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, which takes slots 2, 4, 0, 1 and 3. The
        // 0 local fields mean onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (ImageView) bindings[2],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[0],
                (LinearLayout) bindings[1],
                (TextView) bindings[3]);
        // The root's mapping tag is cleared before the binding itself is stored as the root tag.
        this.rootLayout.setTag(null);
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
            // 0x1 is the only bit set here, and executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, since no variables are declared.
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
