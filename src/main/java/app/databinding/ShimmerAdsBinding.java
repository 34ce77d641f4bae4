/*
 * Binds a shimmer placeholder layout that declares no variables. mapBindings finds the root
 * ConstraintLayout and one CardView tagged by id. The card goes to the base class and the root is
 * kept here. The dirty flag only records whether a rebind was requested, and executeBindings
 * clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melbeto.voiceeffect.voicechanger.R;

public class ShimmerAdsBinding extends ShimmerAdsBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only one id is mapped, to slot 1. Slot 0 is the root, which gives the array size of 2.
        sViewsWithIds.put(R.id.shimmer_ads_button, 1);
    }

    /**
     * Held in this class rather than the base, so only this class can reach it.
     */
    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ShimmerAdsBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        2,
                        sIncludes,
                        sViewsWithIds));
    }

    private ShimmerAdsBinding(
            DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives just the card from slot 1. The 0 means there are no observable local
        // fields.
        super(bindingComponent, root, 0, (CardView) bindings[1]);
        this.dirtyFlags = -1L;

        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tag used to locate the root during mapBindings.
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
