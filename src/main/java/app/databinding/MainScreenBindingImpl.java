/*
 * Binds a screen layout that has no variables but nests three included layouts whose bindings it
 * owns and drives. Construction maps the tree into 19 slots, assigns fields, registers each
 * include as contained, tags the root and requests a rebind. Invalidation and pending checks fan
 * out to the includes, and change callbacks from the includes set per-include dirty bits. Each
 * binding pass clears the flags and flushes all three includes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.melbeto.voiceeffect.voicechanger.R;

public class MainScreenBindingImpl extends MainScreenBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 19 to match the mapBindings count: slot 0 is the root, 1 the unnamed LinearLayout,
        // 2 to 4 the includes and 5 to 18 the fourteen views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(19);
        // The layout_toolbar_new include sits directly under the root at slot 0, and its binding
        // lands in slot 4.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_new"}, new int[]{4}, new int[]{R.layout.layout_toolbar_new});
        // The two shimmer includes sit under the LinearLayout at slot 1 and fill slots 2 and 3.
        sIncludes.setIncludes(1, new String[]{"item_shimmer_ads_200dp_bottom", "item_shimmer_ads_250dp"},
            new int[]{2, 3}, new int[]{R.layout.item_shimmer_ads_200dp_bottom,
                    R.layout.item_shimmer_ads_250dp});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 5);
        sViewsWithIds.put(R.id.lavRecording, 6);
        sViewsWithIds.put(R.id.lavWave, 7);
        sViewsWithIds.put(R.id.imgBgRecording, 8);
        sViewsWithIds.put(R.id.imgChatBox, 9);
        sViewsWithIds.put(R.id.tvHint, 10);
        sViewsWithIds.put(R.id.imgLoading, 11);
        sViewsWithIds.put(R.id.imgRecording, 12);
        sViewsWithIds.put(R.id.tvRecording, 13);
        sViewsWithIds.put(R.id.imgBanner, 14);
        sViewsWithIds.put(R.id.imgBannerAds, 15);
        sViewsWithIds.put(R.id.llNative, 16);
        sViewsWithIds.put(R.id.shimmerAds, 17);
        sViewsWithIds.put(R.id.lnAds, 18);
    }
    // views
    private final android.widget.LinearLayout mboundView1;

    public MainScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private MainScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one observable slot per include, matching localFieldId 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (ImageView) bindings[14]
            , (ImageView) bindings[15]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (ImageView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (HeaderBarBaseBinding) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (LinearLayout) bindings[18]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
            , (ItemShimmerAds200dpBottomBinding) bindings[2]
            , (ItemShimmerAds250dpBinding) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            );
        this.rootLayout.setTag(null);
        // Linking an include as contained lets its rebind requests run through this binding rather
        // than being scheduled on their own.
        setContainedBinding(toolbarBinding);
        // This LinearLayout has no id and no public field; here it is used only to clear its
        // layout tag.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(itemShimmerAds200Binding);
        setContainedBinding(itemShimmerAds250Binding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 discards any per-include bits already set; the full pass it
                // triggers flushes all three includes anyway.
                mDirtyFlags = 0x8L;
        }
        itemShimmerAds200Binding.invalidateAll();
        itemShimmerAds250Binding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked in the same order as invalidateAll, and the first one with
        // pending work short-circuits to true.
        if (itemShimmerAds200Binding.hasPendingBindings()) {
            return true;
        }
        if (itemShimmerAds250Binding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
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
        // Maps each observable slot to its include: 0 is the 250dp shimmer, 1 the toolbar and 2
        // the 200dp shimmer; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemShimmerAds250(((ItemShimmerAds250dpBinding) object), fieldId);
            case 1 :
                return onChangeToolbarBinding(((HeaderBarBaseBinding) object), fieldId);
            case 2 :
                return onChangeItemShimmerAds200(((ItemShimmerAds200dpBottomBinding) object), fieldId);
        }
        return false;
    }
    private boolean onChangeItemShimmerAds250(ItemShimmerAds250dpBinding ItemShimmerAds250Binding, int fieldId) {
        // Only fieldId 0 marks this include dirty and returns true, which lets the framework
        // schedule a rebind; other field ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarBinding(HeaderBarBaseBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            // Example: with flags at 0x8 after invalidateAll, a toolbar change ORs in 0x2 to give
            // 0xA, and the next pass clears it to 0.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeItemShimmerAds200(ItemShimmerAds200dpBottomBinding ItemShimmerAds200Binding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass does not test which bits were set. It clears all of them and runs
        // executeBindingsOn for every include, so a change in one include also flushes the other
        // two.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(itemShimmerAds200Binding);
        executeBindingsOn(itemShimmerAds250Binding);
        executeBindingsOn(toolbarBinding);
    }
    // dirty flag: 0x1 250dp shimmer, 0x2 toolbar, 0x4 200dp shimmer, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
