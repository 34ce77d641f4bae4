/*
 * Binds a layout of 29 view slots to typed fields and keeps two included ad-loading layouts in
 * step with it. The static tables tell mapBindings where each view goes: slot 0 is the root, slot
 * 1 is the parent of both includes, slots 2 and 3 are the included bindings and slots 4 to 28 are
 * plain id views. The constructor hands the cast slots to the superclass, links the includes, then
 * calls invalidateAll, which marks everything dirty and requests a rebind. onFieldChange sets bits
 * in dirtyFlags, hasPendingBindings reports them, and executeBindings clears them and runs both
 * includes.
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

import com.airbnb.lottie.LottieAnimationView;
import com.melbeto.voiceeffect.voicechanger.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class FragmentHomeBinding extends ActivityHomeBinding {
    /**
     * Sized to 29 to match the slot count passed to mapBindings; the static block fills only entry
     * 1.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(29);
    /**
     * Keyed by view id, valued by slot index in the array mapBindings returns; for example
     * R.id.imgLogoText lands in slot 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The slot 1 LinearLayout that holds both includes; it is kept here and not passed to the
     * superclass.
     */
    private final LinearLayout shimmerContainer;

    // Bit 0: shimmerAdsButton changed, bit 1: shimmerAdsCard changed, bit 2: invalidate all.
    private long dirtyFlags;

    static {
        // Slot 1 is the parent of both includes: item_shimmer_ads_200dp_bottom goes to slot 2 and
        // item_shimmer_ads_150dp to slot 3, which is why the constructor casts those two slots to
        // binding types.
        sIncludes.setIncludes(1, new String[]{"item_shimmer_ads_200dp_bottom", "item_shimmer_ads_150dp"}, new int[]{2, 3},
                new int[]{R.layout.item_shimmer_ads_200dp_bottom, R.layout.item_shimmer_ads_150dp});
        sViewsWithIds.put(R.id.imgLogoText, 4);
        sViewsWithIds.put(R.id.llSetting, 5);
        sViewsWithIds.put(R.id.imgSetting, 6);
        sViewsWithIds.put(R.id.llVip, 7);
        sViewsWithIds.put(R.id.imgVip, 8);
        sViewsWithIds.put(R.id.clViewAds, 9);
        sViewsWithIds.put(R.id.imgBannerHome, 10);
        sViewsWithIds.put(R.id.llNative, 11);
        sViewsWithIds.put(R.id.shimmerExitDialog, 12);
        sViewsWithIds.put(R.id.lnAds, 13);
        sViewsWithIds.put(R.id.imgBannerRecording, 14);
        sViewsWithIds.put(R.id.lavRecording, 15);
        sViewsWithIds.put(R.id.imgBannerSound, 16);
        sViewsWithIds.put(R.id.lavSound, 17);
        sViewsWithIds.put(R.id.imgBannerWork, 18);
        sViewsWithIds.put(R.id.imgPrankSound, 19);
        sViewsWithIds.put(R.id.lavNew, 20);
        sViewsWithIds.put(R.id.imgBannerVip, 21);
        sViewsWithIds.put(R.id.imgRate, 22);
        sViewsWithIds.put(R.id.tvRateUs, 23);
        sViewsWithIds.put(R.id.tvPrankSound, 24);
        sViewsWithIds.put(R.id.tvBannerVip, 25);
        sViewsWithIds.put(R.id.tvRecording, 26);
        sViewsWithIds.put(R.id.tvSound, 27);
        sViewsWithIds.put(R.id.tvWork, 28);
    }

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // Length 29 covers slots 0 to 28, one past the highest slot in either table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two ids onFieldChange handles. Each cast reads
        // the slot the tables assigned, for example bindings[10] is imgBannerHome and bindings[3]
        // is the 150dp include.
        super(bindingComponent, root, 2, (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[0], (ImageView) bindings[10], (ImageView) bindings[14], (ImageView) bindings[16], (ImageView) bindings[21], (ImageView) bindings[18], (ImageView) bindings[4], (ImageView) bindings[19], (ImageView) bindings[22], (ImageView) bindings[6], (ImageView) bindings[8], (LottieAnimationView) bindings[20], (LottieAnimationView) bindings[15], (LottieAnimationView) bindings[17], (ConstraintLayout) bindings[11], (LinearLayout) bindings[5], (LinearLayout) bindings[7], (LinearLayout) bindings[13], (ShimmerAdsButtonBinding2) bindings[3], (ItemShimmerAds200dpBottomBinding) bindings[2], (ShimmerFrameLayout) bindings[12], (TextView) bindings[25], (TextView) bindings[24], (TextView) bindings[23], (TextView) bindings[26], (TextView) bindings[27], (TextView) bindings[28]);
        // All bits set only until invalidateAll below narrows the value to 4.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.shimmerContainer = (LinearLayout) bindings[1];
        this.shimmerContainer.setTag(null);
        // Links each included binding to this one; both fields are set by the superclass call, so
        // these lines and invalidateAll must come after it.
        setContainedBinding(this.mIncludeAdsLoading150);
        setContainedBinding(this.mIncludeAdsLoading200);
        // Tags the root with this binding so the library can find the binding from the view.
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeShimmerAdsButton(ShimmerAdsButtonBinding2 binding, int fieldId) {

            // Only field id 0 counts; any other id returns false and leaves the flags unchanged.
            if (fieldId != 0) {
                return false;
            }
            synchronized(this) {
                // The flags are read and written under this object's lock, the same lock
                // hasPendingBindings, invalidateAll and executeBindings take.
                dirtyFlags |= 1L;
            }
            return true;

    }

    private boolean onChangeShimmerAdsCard(ShimmerAdsCardBinding binding, int fieldId) {

            if (fieldId != 0) {
                return false;
            }
            synchronized(this) {
                dirtyFlags |= 2L;
            }
            return true;

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are clear, but a pending rebind in either include still counts; these checks
        // run outside the lock.
        if (mIncludeAdsLoading200.hasPendingBindings()) {
            return true;
        }
        if (mIncludeAdsLoading150.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so bits set by onFieldChange are replaced by bit 2 alone,
            // for example 3 becomes 4.
            dirtyFlags = 4;
        }
        // The includes are invalidated too, so a full rebind of this layout also rebinds both ad
        // placeholders.
        mIncludeAdsLoading200.invalidateAll();
        mIncludeAdsLoading150.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which observed object changed: 0 for the button placeholder, 1 for
        // the card; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeShimmerAdsButton((ShimmerAdsButtonBinding2) object, fieldId);
            case 1 :
                return onChangeShimmerAdsCard((ShimmerAdsCardBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {

            synchronized(this) {
                // Cleared first, under the lock, so a change that arrives while the includes run
                // sets a fresh bit instead of being wiped.
                dirtyFlags = 0;
            }
            // Runs the includes' pending bindings now rather than waiting for their own scheduled
            // pass.
            ViewDataBinding.executeBindingsOn(mIncludeAdsLoading200);
            ViewDataBinding.executeBindingsOn(mIncludeAdsLoading150);

    }
}
