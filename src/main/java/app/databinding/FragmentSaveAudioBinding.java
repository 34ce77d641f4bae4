package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binds the save-audio fragment layout. It has 23 slots, three included bindings and a dirty mask:
 * 0x1, 0x2 and 0x4 mark child changes, and 0x8 is the bit invalidateAll sets.
 */
public class FragmentSaveAudioBinding extends SettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports pending work even before
     * invalidateAll runs. invalidateAll then replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        // 23 matches the count passed to mapBindings and is one more than the highest slot, 22. Slot
        // 0 is the root, 1 the inner LinearLayout, 2 to 4 the includes and 5 to 22 the id views.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        // The include slot numbers here (2, and 3 and 4 below) are the same indexes the
        // constructor casts to HeaderBarBaseBinding, ShimmerAdsButtonBinding2 and
        // RecordingCardsBinding. A change to one must change the matching cast.
        sIncludes.setIncludes(0, new String[]{"layout_toolbar_new"}, new int[]{2}, new int[]{R.layout.layout_toolbar_new});
        sIncludes.setIncludes(1, new String[]{"item_shimmer_ads_150dp", "item_shimmer_ads_200dp"}, new int[]{3, 4}, new int[]{R.layout.item_shimmer_ads_150dp, R.layout.item_shimmer_ads_200dp});
        sViewsWithIds = new SparseIntArray();
        // Id slots start at 5 so they never overlap the include slots 2 to 4.
        sViewsWithIds.put(R.id.imgBanner, 5);
        sViewsWithIds.put(R.id.clViewControl, 6);
        sViewsWithIds.put(R.id.rlEngland, 7);
        sViewsWithIds.put(R.id.imgThumb, 8);
        sViewsWithIds.put(R.id.tvTitle, 9);
        sViewsWithIds.put(R.id.tvDetail, 10);
        sViewsWithIds.put(R.id.imgControlAudio, 11);
        sViewsWithIds.put(R.id.sbMedia, 12);
        sViewsWithIds.put(R.id.tvTime, 13);
        sViewsWithIds.put(R.id.llNative, 14);
        sViewsWithIds.put(R.id.shimmerAds, 15);
        sViewsWithIds.put(R.id.lnAds, 16);
        sViewsWithIds.put(R.id.llShare, 17);
        sViewsWithIds.put(R.id.imgShare, 18);
        sViewsWithIds.put(R.id.llChangeName, 19);
        sViewsWithIds.put(R.id.imgChangeName, 20);
        sViewsWithIds.put(R.id.llDelete, 21);
        sViewsWithIds.put(R.id.imgDelete, 22);
    }

    public FragmentSaveAudioBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private FragmentSaveAudioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local field ids onFieldChange dispatches (0, 1 and 2). Arguments follow
        // the superclass parameter order, not slot order.
        super(bindingComponent, root, 3,
                (ConstraintLayout) bindings[6],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[5],
                (ImageView) bindings[20],
                (ImageView) bindings[11],
                (ImageView) bindings[22],
                (ImageView) bindings[18],
                (ImageView) bindings[8],
                (HeaderBarBaseBinding) bindings[2],
                (LinearLayout) bindings[19],
                (LinearLayout) bindings[21],
                (ConstraintLayout) bindings[14],
                (LinearLayout) bindings[17],
                (LinearLayout) bindings[16],
                (RelativeLayout) bindings[7],
                (AppCompatSeekBar) bindings[12],
                (ShimmerFrameLayout) bindings[15],
                (ShimmerAdsButtonBinding2) bindings[3],
                (RecordingCardsBinding) bindings[4],
                (TextView) bindings[10],
                (TextView) bindings[13],
                (TextView) bindings[9]);
        this.constraintLayout.setTag(null);
        this.setContainedBinding(this.toolbarBinding);
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.setContainedBinding(this.shimmerAdsButtonBinding);
        this.setContainedBinding(this.cardSecond);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 or the 0x8 from invalidateAll.
            // The included bindings are asked only when this mask is clear.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        if (shimmerAdsButtonBinding.hasPendingBindings()) {
            return true;
        }
        if (cardSecond.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so any pending child bits are replaced by 0x8.
            mDirtyFlags = 8L;
        }
        this.toolbarBinding.invalidateAll();
        this.shimmerAdsButtonBinding.invalidateAll();
        this.cardSecond.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The mapping goes by the casts: 0 is RecordingCardsBinding, 1 is HeaderBarBaseBinding and
        // 2 is ShimmerAdsButtonBinding2.
        switch (localFieldId) {
            case 0:
                return onChangeShimmerAds200((RecordingCardsBinding) object, fieldId);
            case 1:
                return onChangeToolbar((HeaderBarBaseBinding) object, fieldId);
            case 2:
                return onChangeShimmerAds150((ShimmerAdsButtonBinding2) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets a bit (0x2); every other id returns false. Example: after invalidateAll the
     * mask is 0x8, and a toolbar change makes it 0xA.
     */
    private boolean onChangeToolbar(HeaderBarBaseBinding toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0 counts here, and it sets bit 0x4. For example, 0x8 becomes 0xC.
     */
    private boolean onChangeShimmerAds150(ShimmerAdsButtonBinding2 shimmerAds150, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only fieldId 0 counts here, and it sets bit 0x1. For example, 0x8 becomes 0x9.
     */
    private boolean onChangeShimmerAds200(RecordingCardsBinding cardSecond, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared first. The three included bindings are then passed to executeBindingsOn
        // in the same order invalidateAll uses.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbarBinding);
        ViewDataBinding.executeBindingsOn(this.shimmerAdsButtonBinding);
        ViewDataBinding.executeBindingsOn(this.cardSecond);
    }
}
