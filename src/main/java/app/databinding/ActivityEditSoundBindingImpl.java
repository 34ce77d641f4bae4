/*
 * Builds the sound-editing screen's binding from an inflated root: a static table maps view ids to
 * slots in an array that mapBindings fills, and the private constructor casts each slot into the
 * parent's fields. Three nested bindings, the toolbar and two shimmer placeholders, are registered
 * as contained bindings, so invalidation and execution are forwarded to them. pendingFlags is a
 * bit mask of work still to do. Field-change callbacks OR in a bit, invalidateAll replaces the
 * mask with the full-rebind bit, and executeBindings clears it before running the nested bindings.
 * No layout variables exist, so the binding itself never writes to a view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.melbeto.voiceeffect.voicechanger.R;
import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.tabs.TabLayout;

public class ActivityEditSoundBindingImpl extends ActivityEditSoundBinding {

    /**
     * Included layouts for each host slot: slot 0, the root, hosts the toolbar include at slot 2;
     * slot 1 hosts the 150dp and 200dp shimmer includes at slots 3 and 4.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps resource ids to array slots 5 to 23; each slot must match the index the private
     * constructor reads, or a view lands in the wrong field.
     */
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 = 200dp shimmer, 2 = toolbar, 4 = 150dp shimmer, 8 = full rebind
    private long pendingFlags = -1;
    /**
     * Slot 1 of the array, the LinearLayout that hosts the two shimmer includes; it is kept here
     * only so its tag can be cleared, because the parent class has no field for it.
     */
    private final LinearLayout toolbarContainer;

    static {
        // 24 is the total slot count, slots 0 through 23, and it must equal the size passed to
        // mapBindings.
        sIncludes = new IncludedLayouts(24);
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_new"}, new int[]{2}, new int[]{R.layout.layout_toolbar_new});
        sIncludes.setIncludes(1, new String[]{"item_shimmer_ads_150dp", "item_shimmer_ads_200dp"}, new int[]{3, 4}, new int[]{R.layout.item_shimmer_ads_150dp, R.layout.item_shimmer_ads_200dp});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgBanner, 5);
        sViewsWithIds.put(R.id.clViewControl, 6);
        sViewsWithIds.put(R.id.clEdit, 7);
        sViewsWithIds.put(R.id.edtSoundEffects, 8);
        sViewsWithIds.put(R.id.imgClear, 9);
        sViewsWithIds.put(R.id.imgEdit, 10);
        sViewsWithIds.put(R.id.imgControlAudio, 11);
        sViewsWithIds.put(R.id.sbMedia, 12);
        sViewsWithIds.put(R.id.tvTime, 13);
        sViewsWithIds.put(R.id.tvSave, 14);
        sViewsWithIds.put(R.id.llNative, 15);
        sViewsWithIds.put(R.id.shimmerAds, 16);
        sViewsWithIds.put(R.id.lnAds, 17);
        sViewsWithIds.put(R.id.clViewEffect, 18);
        sViewsWithIds.put(R.id.lavNew, 19);
        sViewsWithIds.put(R.id.tlSound, 20);
        sViewsWithIds.put(R.id.vpSound, 21);
        sViewsWithIds.put(R.id.rvListSound, 22);
        sViewsWithIds.put(R.id.lnBannerAds, 23);
    }

    public ActivityEditSoundBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view once and returns the Object array that the private
        // constructor unpacks; included layouts come back as their binding objects rather than as
        // raw views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private ActivityEditSoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local fields handled by onFieldChange, ids 0 to 2. Each cast must
        // match the object at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 3,
                (ConstraintLayout) bindings[7],
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[18],
                (ConstraintLayout) bindings[0],
                (EditText) bindings[8],
                (ImageView) bindings[5],
                (ImageView) bindings[9],
                (ImageView) bindings[11],
                (ImageView) bindings[10],
                (LottieAnimationView) bindings[19],
                (HeaderBarBaseBinding) bindings[2],
                (ConstraintLayout) bindings[15],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[23],
                (RecyclerView) bindings[22],
                (SeekBar) bindings[12],
                (ShimmerFrameLayout) bindings[16],
                (ShimmerAdsButtonBinding2) bindings[3],
                (RecordingCardsBinding) bindings[4],
                (TabLayout) bindings[20],
                (GradientTextView) bindings[14],
                (TextView) bindings[13],
                (ViewPager2) bindings[21]);

        // Clears the tag that mapBindings used to find this view; slot 1 gets the same treatment
        // below.
        this.editSoundRootLayout.setTag(null);
        // Registering a nested binding makes it part of this binding, so its changes and rebinds
        // are handled through this one.
        setContainedBinding(this.layoutToolbarNew);

        this.toolbarContainer = (LinearLayout) bindings[1];
        this.toolbarContainer.setTag(null);
        setContainedBinding(this.shimmerItem150dp);
        setContainedBinding(this.shimmerItem200dp);

        setRootTag(root);
        // Sets the full-rebind bit and requests the first bind; until executeBindings runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of this binding's own flags. The nested checks run outside
        // it, and any child with pending work also makes this binding report pending.
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return layoutToolbarNew.hasPendingBindings()
                || shimmerItem150dp.hasPendingBindings()
                || shimmerItem200dp.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR, so any individual dirty bits are replaced by the single
            // full-rebind bit 8.
            pendingFlags = 8L;
        }
        layoutToolbarNew.invalidateAll();
        shimmerItem150dp.invalidateAll();
        shimmerItem200dp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the nested binding: 0 is the 200dp shimmer, 1 the toolbar, 2 the
        // 150dp shimmer, matching the bits noted on pendingFlags. Any other id is ignored.
        switch (localFieldId) {
            case 0:
                return onShimmer200Changed((RecordingCardsBinding) object, fieldId);
            case 1:
                return onToolbarChanged((HeaderBarBaseBinding) object, fieldId);
            case 2:
                return onShimmer150Changed((ShimmerAdsButtonBinding2) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onToolbarChanged(HeaderBarBaseBinding layoutToolbar, int fieldId) {
        // Only field id 0 marks a bit; for any other id nothing is recorded, and false tells the
        // caller that no rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onShimmer200Changed(RecordingCardsBinding shimmerItem200, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onShimmer150Changed(ShimmerAdsButtonBinding2 shimmerItem150, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                pendingFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the nested bindings run, so a change reported during their
            // execution sets a fresh bit instead of being wiped out.
            pendingFlags = 0;
        }
        // executeBindingsOn runs each nested binding's pending work now, instead of waiting for
        // its own scheduled pass.
        ViewDataBinding.executeBindingsOn(layoutToolbarNew);
        ViewDataBinding.executeBindingsOn(shimmerItem150dp);
        ViewDataBinding.executeBindingsOn(shimmerItem200dp);
    }
}
