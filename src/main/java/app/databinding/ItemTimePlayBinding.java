/*
 * Binds an item layout whose only named view is a TextView, which is exposed through
 * TimeStringBaseBinding. The LinearLayout root is kept here privately. The layout has no
 * variables, includes or observed fields, so its rebind cycle just sets and clears one dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.melbeto.voiceeffect.voicechanger.R;

public class ItemTimePlayBinding extends TimeStringBaseBinding {

    @Nullable
    private static final IncludedLayouts _includes;
    @Nullable
    private static final SparseIntArray _viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;

    private long dirtyFlags = -1;


    static {
        // No include tags, so the include table is null.
        _includes = null;
        _viewsWithIds = new SparseIntArray();
        _viewsWithIds.put(R.id.tvTimeString, 1);
    }

    public ItemTimePlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 slots: the root at 0 and tvTimeString at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, _includes, _viewsWithIds));
    }

    private ItemTimePlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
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
            // Bit 1 is the only flag, and it stays set until executeBindings runs.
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
            // Nothing is bound, so the pass only clears the flag.
            this.dirtyFlags = 0;
        }
    }

}
