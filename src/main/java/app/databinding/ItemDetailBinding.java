/*
 * Binds a five-view item layout that has no variables, includes or observed fields, and passes the
 * root ConstraintLayout and four views found by id to SettingsItemBinding. Its rebind cycle only
 * sets and clears one dirty bit, so all it provides is typed access to the views.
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

public class ItemDetailBinding extends SettingsItemBinding {

    @Nullable
    private static final IncludedLayouts _includes;
    @Nullable
    private static final SparseIntArray _viewsWithIds;

    private long dirtyFlags = -1;


    static {
        // The layout has no include tags, so mapBindings receives a null include table.
        _includes = null;
        _viewsWithIds = new SparseIntArray();
        _viewsWithIds.put(R.id.imgUnion, 1);
        _viewsWithIds.put(R.id.tvUnion, 2);
        _viewsWithIds.put(R.id.imgBackground, 3);
        _viewsWithIds.put(R.id.tvName, 4);
    }

    public ItemDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 5 slots: the root at 0 and the ids at 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, _includes, _viewsWithIds));
    }

    private ItemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order. For example,
        // R.id.imgBackground was mapped to 3 and is passed first.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[1],
                (ConstraintLayout) bindings[0], (GradientTextView) bindings[4], (GradientTextView) bindings[2]);
        // Clears the layout tag on the inherited clItem view after mapBindings has used it.
        this.clItem.setTag(null);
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
            // Bit 1 is the only flag, and executeBindings clears it.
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
            // Nothing is bound, so the pass just clears the flag, and hasPendingBindings returns
            // false afterwards.
            this.dirtyFlags = 0;
        }
    }

}
