/*
 * Binds the tutorial screen through mapBindings, which fills a 14-slot array. Slot 1, the shimmer
 * frame, hosts two included placeholder layouts at slots 2 and 3, and the id table supplies slots
 * 4 to 13. The private constructor casts the slots into the parent's fields, registers both nested
 * bindings and requests a first bind. pendingFlags tracks dirty state: changes in the nested
 * bindings set bit 1 or 2, invalidateAll replaces the mask with bit 4, and executeBindings clears
 * it and then runs both nested bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melbeto.voiceeffect.voicechanger.R;
import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public class TutorialBindingImpl extends TutorialBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Dirty bits: 1 = 200dp shimmer, 2 = 150dp shimmer, 4 = full rebind
    private long pendingFlags = -1L;

    static {
        // Slot 1 is the shimmer frame, so that view, not the root, is the include host for both
        // placeholder layouts.
        sIncludes = new IncludedLayouts(14);
        sIncludes.setIncludes(1, new String[]{"item_shimmer_ads_150dp", "item_shimmer_ads_200dp"}, new int[]{2, 3}, new int[]{R.layout.item_shimmer_ads_150dp, R.layout.item_shimmer_ads_200dp});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 4 to 13; several feed fields with other names, such as ci_tutorial into
        // dotIndicator, ll_indicator into indicatorLayout and tvNext2 into tvNextAds.
        sViewsWithIds.put(R.id.vp_tutorial, 4);
        sViewsWithIds.put(R.id.ll_indicator, 5);
        sViewsWithIds.put(R.id.ci_tutorial, 6);
        sViewsWithIds.put(R.id.linearLayout3, 7);
        sViewsWithIds.put(R.id.tv_title, 8);
        sViewsWithIds.put(R.id.tv_content, 9);
        sViewsWithIds.put(R.id.tvNext, 10);
        sViewsWithIds.put(R.id.tvNext2, 11);
        sViewsWithIds.put(R.id.rlAds, 12);
        sViewsWithIds.put(R.id.lnAds, 13);
    }

    public TutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots, matching the size given to IncludedLayouts above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private TutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields, ids 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2,
                (DotsIndicator) bindings[6],
                (LinearLayout) bindings[7],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[13],
                (RelativeLayout) bindings[12],
                (ConstraintLayout) bindings[0],
                (ShimmerFrameLayout) bindings[1],
                (ShimmerAdsButtonBinding2) bindings[2],
                (RecordingCardsBinding) bindings[3],
                (TextView) bindings[9],
                (GradientTextView) bindings[10],
                (GradientTextView) bindings[11],
                (GradientTextView) bindings[8],
                (ViewPager2) bindings[4]);

        this.tutorialRootLayout.setTag(null);
        // The shimmer frame is the include host, so its tag is cleared just like the root's.
        this.shimmerAds.setTag(null);

        // Registering the placeholders as contained bindings ties them to this binding for change
        // notification and rebinding.
        setContainedBinding(this.shimmerItem150dp);
        setContainedBinding(this.shimmerItem200dp);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }

        // Children are checked outside the lock, after this binding's own flags; either
        // placeholder having pending work makes the whole binding pending.
        if (shimmerItem150dp.hasPendingBindings()) {
            return true;
        }

        if (shimmerItem200dp.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any bits with 4, then forwards invalidation to both children so they rebind
            // too.
            pendingFlags = 4L;
        }
        shimmerItem150dp.invalidateAll();
        shimmerItem200dp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the 200dp placeholder and 1 the 150dp one, matching bits 1 and 2; unlike the
        // edit-sound binding, there is no toolbar id.
        switch (localFieldId) {
            case 0:
                return onShimmer200Changed((RecordingCardsBinding) object, fieldId);
            case 1:
                return onShimmer150Changed((ShimmerAdsButtonBinding2) object, fieldId);
            default:
                return false;
        }

    }

    private boolean onShimmer200Changed(RecordingCardsBinding shimmerItem200, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false, so no rebind follows.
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
                pendingFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the children run, so a change arriving during their execution sets a
            // new bit rather than being lost.
            pendingFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(shimmerItem150dp);
        ViewDataBinding.executeBindingsOn(shimmerItem200dp);
    }
}
