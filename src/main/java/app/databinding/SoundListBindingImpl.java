/*
 * Binds a screen layout that has two included child bindings, a ToolbarBinding2 and an
 * ItemShimmerAds200dpBottomBinding, plus seven mapped views, and no variables of its own. The
 * constructor maps eleven slots, passes most of them to the superclass, registers both children as
 * contained bindings and marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings each cascade to both children, so rebinding this object also rebinds the toolbar
 * and shimmer layouts. In dirtyFlags, value 1 records a reported toolbar change and value 2 a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.melbeto.voiceeffect.voicechanger.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class SoundListBindingImpl extends HomeBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    private final ItemShimmerAds200dpBottomBinding shimmerBinding;

    static {
        // There are eleven slots. The include at index 0 puts the layout_toolbar binding in slot
        // 2, and the include at index 1 puts the shimmer binding in slot 3, and these numbers must
        // match the casts in the private constructor.
        ViewDataBinding.IncludedLayouts includedLayouts2 = new ViewDataBinding.IncludedLayouts(11);
        includedLayouts = includedLayouts2;
        includedLayouts2.setIncludes(0, new String[]{"layout_toolbar"}, new int[]{2}, new int[]{R.layout.layout_toolbar});
        includedLayouts.setIncludes(1, new String[]{"item_shimmer_ads_200dp_bottom"}, new int[]{3}, new int[]{R.layout.item_shimmer_ads_200dp_bottom});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // Plain views take slots 4 to 10, after the root, the LinearLayout and the two included
        // bindings.
        sparseIntArray.put(R.id.imgNoRecording, 4);
        viewIdMap.put(R.id.tvNoRecording, 5);
        viewIdMap.put(R.id.imgLoading, 6);
        viewIdMap.put(R.id.rvListSound, 7);
        viewIdMap.put(R.id.llNative, 8);
        viewIdMap.put(R.id.shimmerAds, 9);
        viewIdMap.put(R.id.lnAds, 10);
    }

    public SoundListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, includedLayouts, viewIdMap));
    }

    private SoundListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1, which gives one observed-field slot; onFieldChange treats that
        // slot as the toolbar.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (LottieAnimationView) bindings[6], (ImageView) bindings[4], (ToolbarBinding2) bindings[2], (ConstraintLayout) bindings[8], (LinearLayout) bindings[10], (RecyclerView) bindings[7], (ShimmerFrameLayout) bindings[9], (TextView) bindings[5]);
        this.dirtyFlags = -1;
        this.clHome.setTag((Object) null);
        // Registering the child as contained makes its rebind requests go through this binding.
        setContainedBinding(this.toolbarLayout);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        ItemShimmerAds200dpBottomBinding itemShimmerAds200dpBottomBinding = (ItemShimmerAds200dpBottomBinding) bindings[3];
        this.shimmerBinding = itemShimmerAds200dpBottomBinding;
        setContainedBinding(itemShimmerAds200dpBottomBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 2 replaces the flags instead of ORing them, so a pending toolbar bit is
            // dropped because the full rebind covers it.
            this.dirtyFlags = 2;
        }
        this.toolbarLayout.invalidateAll();
        this.shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child counts as pending even when this binding's own flags are zero.
        if (this.toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (this.shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, and any other local field id is reported as unchanged.
        if (localFieldId != 0) {
            return false;
        }
        return onToolbarChanged((ToolbarBinding2) object, fieldId);
    }

    private boolean onToolbarChanged(ToolbarBinding2 toolbarBinding, int fieldId) {
        // only a change of all properties (field id 0) marks the toolbar dirty
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Own flags are cleared first, and then each child runs its own pending bindings; this
        // binding writes nothing to its views directly.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarLayout);
        ViewDataBinding.executeBindingsOn(this.shimmerBinding);
    }
}
