/*
 * Binds a screen with a toolbar include, an empty-state image and text, a loading animation, a
 * RecyclerView and an ad area with a shimmer include. It passes the typed views to
 * RecordingScreenBaseBinding. mapBindings fills 11 slots, the private constructor casts them, and
 * the shimmer include is kept here as a private field. Only the toolbar, local field 0, is handled
 * in onFieldChange, using bit 0x1, while invalidateAll uses bit 2. A rebind clears both bits and
 * forwards to the two included bindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.melbeto.voiceeffect.voicechanger.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class FragmentMySoundBinding extends RecordingScreenBaseBinding {

    @Nullable
    private static final IncludedLayouts _includes;
    @Nullable
    private static final SparseIntArray _viewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ShimmerAdsCardBinding shimmerAdsBinding;

    private long dirtyFlags = -1;


    static {
        // There are 11 slots: 0 is the content root, 1 is the outer layout, 2 is the toolbar, 3 is
        // the shimmer include and 4 to 10 are views found by id.
        _includes = new IncludedLayouts(11);
        // The toolbar include sits in slot 0's view and its binding takes slot 2.
        _includes.setIncludes(0, new String[]{"layout_toolbar"},
                new int[]{2}, new int[]{R.layout.layout_toolbar});
        _includes.setIncludes(1, new String[]{"item_shimmer_ads_200dp_bottom"},
                new int[]{3}, new int[]{R.layout.item_shimmer_ads_200dp_bottom});
        _viewsWithIds = new SparseIntArray();
        _viewsWithIds.put(R.id.imgNoRecording, 4);
        _viewsWithIds.put(R.id.tvNoRecording, 5);
        _viewsWithIds.put(R.id.imgLoading, 6);
        _viewsWithIds.put(R.id.rvListSound, 7);
        _viewsWithIds.put(R.id.llNative, 8);
        _viewsWithIds.put(R.id.shimmerAds, 9);
        _viewsWithIds.put(R.id.lnAds, 10);
    }


    public FragmentMySoundBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, _includes, _viewsWithIds));
    }

    private FragmentMySoundBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is cast to LottieAnimationView and slot 7 to RecyclerView, matching imgLoading
        // and rvListSound in the id table. The 1 is the single local field that onFieldChange
        // handles.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[0], (LottieAnimationView) bindings[6],
                (ImageView) bindings[4], (ToolbarBinding2) bindings[2], (ConstraintLayout) bindings[8],
                (LinearLayout) bindings[10], (RecyclerView) bindings[7], (ShimmerFrameLayout) bindings[9],
                (TextView) bindings[5]);
        this.contentLayout.setTag(null);
        // Links the inherited toolbar binding to this one as its container.
        setContainedBinding(toolbarBinding);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // The shimmer include is private, so it only rebinds through this binding's own pass.
        this.shimmerAdsBinding = (ShimmerAdsCardBinding) bindings[3];
        setContainedBinding(this.shimmerAdsBinding);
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
        // The toolbar is checked before the shimmer include, and either one being pending makes
        // the whole binding pending.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerAdsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is kept apart from the toolbar's field bit 0x1.
            dirtyFlags = 2;
        }
        toolbarBinding.invalidateAll();
        shimmerAdsBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled, and any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((ToolbarBinding2) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarBinding2 Toolbar, int fieldId) {
        // fieldId 0 is the all-properties change. Any single-property id from the toolbar is
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears both bits before forwarding, so a toolbar change during the pass marks the
            // binding dirty again.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(toolbarBinding);
        executeBindingsOn(shimmerAdsBinding);
    }

}
