/*
 * Binds a header bar layout that declares no variables. mapBindings finds the root
 * ConstraintLayout and seven views tagged by id, and the base class receives them as typed fields.
 * Its dirty-flag cycle is minimal: invalidateAll marks the binding dirty and requests a rebind,
 * and executeBindings only clears the flag, because no view is given a bound value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melbeto.voiceeffect.voicechanger.R;
import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

public class HeaderBarBinding extends HeaderBarBaseBinding {

    /**
     * Null because the layout contains no included layouts; mapBindings takes it as its include
     * table.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // seven ids take slots 1 to 7 and the array size given to mapBindings is 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llBack, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvName, 3);
        sViewsWithIds.put(R.id.llHome, 4);
        sViewsWithIds.put(R.id.imgHome, 5);
        sViewsWithIds.put(R.id.llDone, 6);
        sViewsWithIds.put(R.id.tvApply, 7);
    }

    /**
     * Nonzero while a rebind is pending. Only the value 1 is ever set after construction.
     */
    private long dirtyFlags;

    public HeaderBarBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        8,
                        sIncludes,
                        sViewsWithIds));
    }

    /**
     * Each cast must match the slot chosen in sViewsWithIds, not the order of the ids: bindings[2]
     * is imgBack and bindings[7] is tvApply. The 0 is the number of observable local fields.
     */
    private HeaderBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[2],
                (ImageView) bindings[5],
                (LinearLayout) bindings[1],
                (LinearLayout) bindings[6],
                (LinearLayout) bindings[4],
                (GradientTextView) bindings[7],
                (TextView) bindings[3]);
        // All bits are set so the binding reads as pending until invalidateAll below replaces the
        // value with 1.
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to find the root, which leaves the view's tag free.
        rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound values, a pass only resets the flag that hasPendingBindings reads.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
