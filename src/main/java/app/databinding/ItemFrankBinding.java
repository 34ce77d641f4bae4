/*
 * Binds an item layout of a root ConstraintLayout, an ImageView and a GradientTextView to the
 * fields of ItemBackgroundBaseBinding. mapBindings fills three slots, and the constructor then
 * runs one invalidate. The binding stays pending until its first rebind, which has nothing to bind
 * and only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melbeto.voiceeffect.voicechanger.R;
import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

public class ItemFrankBinding extends ItemBackgroundBaseBinding {

    @Nullable
    private static final IncludedLayouts _includes;
    @Nullable
    private static final SparseIntArray _viewsWithIds;

    private long dirtyFlags = -1;


    static {
        // No include tags, so the include table is null.
        _includes = null;
        _viewsWithIds = new SparseIntArray();
        _viewsWithIds.put(R.id.imgBackground, 1);
        _viewsWithIds.put(R.id.tvName, 2);
    }

    public ItemFrankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root at 0, imgBackground at 1 and tvName at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, _includes, _viewsWithIds));
    }

    private ItemFrankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the base constructor's parameters one to one.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1],
                (GradientTextView) bindings[2]);
        // Clears the layout tag that mapBindings read from the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and setting it makes hasPendingBindings true until the next
            // pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only work is clearing the flag, so the pass leaves the views untouched.
            this.dirtyFlags = 0;
        }
    }

}
