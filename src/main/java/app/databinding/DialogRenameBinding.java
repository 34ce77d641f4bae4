/*
 * Binds the rename dialog layout. Five view ids map to slots 1 to 5, mapBindings fills a six-slot
 * array, and the private constructor passes those views to the superclass in its own parameter
 * order while keeping slot 0 as the root layout. The only state is a dirty mask read and written
 * under the object lock. invalidateAll marks it and asks for a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings is true while it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.R;
import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

public class DialogRenameBinding extends EditDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so hasPendingBindings is true until executeBindings first clears the mask.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clEdit, 1);
        sViewsWithIds.put(R.id.edtSoundEffects, 2);
        sViewsWithIds.put(R.id.imgEdit, 3);
        sViewsWithIds.put(R.id.btnSave, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
    }

    public DialogRenameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is one more than the highest slot, 5, so every id in sViewsWithIds has a place in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogRenameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 5, 4, 1, 2 and 3 in its parameter order. With 0 local fields,
        // onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (GradientTextView) bindings[5],
                (TextView) bindings[4],
                (ConstraintLayout) bindings[1],
                (EditText) bindings[2],
                (ImageView) bindings[3]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Slot 0 loses its mapping tag after mapBindings, and the root view is tagged with this
        // binding before the first invalidateAll.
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
        // No variable id is handled, so false tells the caller the variable was not set.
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
