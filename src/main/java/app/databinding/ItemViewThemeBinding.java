/*
 * Binds a theme item layout of a ConstraintLayout root, a CardView and four ImageViews, and passes
 * them to ThemeItemBaseBinding. mapBindings fills six slots from a plain id table with no
 * includes. With no variables or observed fields, a rebind only clears the single dirty bit that
 * invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melbeto.voiceeffect.voicechanger.R;

public class ItemViewThemeBinding extends ThemeItemBaseBinding {

    @Nullable
    private static final IncludedLayouts _includes;
    @Nullable
    private static final SparseIntArray _viewsWithIds;

    private long dirtyFlags = -1;


    static {
        // No include tags, so the include table is null.
        _includes = null;
        _viewsWithIds = new SparseIntArray();
        _viewsWithIds.put(R.id.cardView, 1);
        _viewsWithIds.put(R.id.imgBgTheme, 2);
        _viewsWithIds.put(R.id.imgDownload, 3);
        _viewsWithIds.put(R.id.imgVip, 4);
        _viewsWithIds.put(R.id.imgSelected, 5);
    }

    public ItemViewThemeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 6 slots: the root at 0 and the five ids at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, _includes, _viewsWithIds));
    }

    private ItemViewThemeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 0 go first, as the card and the root, to match the superclass's leading
        // parameters. The 0 means no observed fields.
        super(bindingComponent, root, 0, (CardView) bindings[1], (ConstraintLayout) bindings[0],
                (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[5],
                (ImageView) bindings[4]);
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
            // Bit 1 is the only flag, and hasPendingBindings reports it until the next pass.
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
            // The pass has no views to update and only clears the flag.
            this.dirtyFlags = 0;
        }
    }

}
