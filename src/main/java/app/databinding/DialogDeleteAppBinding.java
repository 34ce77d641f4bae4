/*
 * Binds a dialog layout of a banner area, one included shimmer layout and nine named views, and
 * hands the typed views to ExitDialogBaseBinding. The public constructor has mapBindings walk the
 * inflated tree into a 12-slot array. The private constructor then casts each slot to its view
 * type. Whether a rebind is pending depends on one dirty bit plus the included binding. The layout
 * has no variables or expressions, so a rebind only clears the bit and forwards to that include.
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

import com.melbeto.voiceeffect.voicechanger.R;
import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class DialogDeleteAppBinding extends ExitDialogBaseBinding {

    @Nullable
    private static final IncludedLayouts _includes;
    @Nullable
    private static final SparseIntArray _viewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ShimmerAdsBaseBinding shimmerAdsBinding;
    @NonNull
    private final LinearLayout bannerContainer;

    private long dirtyFlags = -1;


    static {
        _includes = new IncludedLayouts(12);
        // The view in slot 1 holds one include whose binding lands in slot 2, and the ids below
        // take slots 3 to 11, so the array is filled from 0 to 11.
        _includes.setIncludes(1, new String[]{"item_shimmer_ads_300dp"},
                new int[]{2}, new int[]{R.layout.item_shimmer_ads_300dp});
        _viewsWithIds = new SparseIntArray();
        _viewsWithIds.put(R.id.llBanner, 3);
        _viewsWithIds.put(R.id.shimmerExitDialog, 4);
        _viewsWithIds.put(R.id.lnAds, 5);
        _viewsWithIds.put(R.id.lnPhoto, 6);
        _viewsWithIds.put(R.id.imgExitApp, 7);
        _viewsWithIds.put(R.id.textView14, 8);
        _viewsWithIds.put(R.id.constraintLayout2, 9);
        _viewsWithIds.put(R.id.btnCancel, 10);
        _viewsWithIds.put(R.id.btnExit, 11);
    }

    public DialogDeleteAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, _includes, _viewsWithIds));
    }

    private DialogDeleteAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the id table above. For example, R.id.btnCancel was mapped to
        // 10, so bindings[10] is passed as the GradientTextView. The 0 is the number of observed
        // local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (GradientTextView) bindings[10], (TextView) bindings[11],
                (ConstraintLayout) bindings[9], (ImageView) bindings[7], (ConstraintLayout) bindings[3],
                (LinearLayout) bindings[5], (LinearLayout) bindings[6], (ShimmerFrameLayout) bindings[4],
                (TextView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the layout tag that mapBindings read to find this view.
        this.rootLayout.setTag(null);
        this.bannerContainer = (LinearLayout) bindings[1];
        this.bannerContainer.setTag(null);
        this.shimmerAdsBinding = (ShimmerAdsBaseBinding) bindings[2];
        // Links the included binding to this one as its container.
        setContainedBinding(this.shimmerAdsBinding);
        setRootTag(root);
        // Sets dirtyFlags to 1 so the first pass is scheduled. The -1 initial value only covers
        // the time before this call.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are clean, so the answer comes from the included binding.
        if (shimmerAdsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        // Invalidating the child as well means the next executeBindingsOn call redoes all of its
        // bindings.
        shimmerAdsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the child runs, so a change that arrives during the pass
            // marks the binding dirty again instead of being lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(shimmerAdsBinding);
    }

}
