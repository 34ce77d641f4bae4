/*
 * Binds a layout with 66 view slots to the typed fields declared in VipFragmentBinding. It has no
 * includes and no variables: the id table places each id view in slots 1 to 65, slot 0 is the
 * root, and the constructor casts every slot and hands it to the superclass. A single dirty flag
 * tracks state; invalidateAll sets it and requests a rebind, executeBindings clears it, and no
 * observed field ever sets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.R;
import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class FragmentVipBinding extends VipFragmentBinding {
    /**
     * Null tells mapBindings there are no included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id view gets a fixed slot from 1 to 65, one per entry in the static block; slot 0 is
     * left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Root view from slot 0, kept here only so its tag can be cleared.
     */
    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 in the constructor; after that only 1, from invalidateAll, or 0, from
     * executeBindings, is written.
     */
    private long dirtyFlags;

    static {
        // Slot numbers follow table order, for example imgBannerVip is 1 and tvPolicy is 65; the
        // constructor must read these same numbers or a view lands in the wrong field or fails its
        // cast.
        sViewsWithIds.put(R.id.imgBannerVip, 1);
        sViewsWithIds.put(R.id.llClose, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.btnUnsub, 4);
        sViewsWithIds.put(R.id.btnUnLifeTime, 5);
        sViewsWithIds.put(R.id.viewLine, 6);
        sViewsWithIds.put(R.id.svVip, 7);
        sViewsWithIds.put(R.id.gradientTextView, 8);
        sViewsWithIds.put(R.id.llRemoveAds, 9);
        sViewsWithIds.put(R.id.imgRemoveAds, 10);
        sViewsWithIds.put(R.id.tvRemoveAds, 11);
        sViewsWithIds.put(R.id.llUnlockSound, 12);
        sViewsWithIds.put(R.id.imgUnlockSound, 13);
        sViewsWithIds.put(R.id.tvUnlockSound, 14);
        sViewsWithIds.put(R.id.llUnlockPrankSound, 15);
        sViewsWithIds.put(R.id.imgUnlockPrankSound, 16);
        sViewsWithIds.put(R.id.tvUnlockPrankSound, 17);
        sViewsWithIds.put(R.id.llUnlockVipFeatures, 18);
        sViewsWithIds.put(R.id.imgUnlockVipFeatures, 19);
        sViewsWithIds.put(R.id.tvUnlockVipFeatures, 20);
        sViewsWithIds.put(R.id.clMonth, 21);
        sViewsWithIds.put(R.id.rlMonth, 22);
        sViewsWithIds.put(R.id.imgCheckMonth, 23);
        sViewsWithIds.put(R.id.llPriceMonth, 24);
        sViewsWithIds.put(R.id.tvPriceMonth, 25);
        sViewsWithIds.put(R.id.tvAveragePriceMonth, 26);
        sViewsWithIds.put(R.id.clYears, 27);
        sViewsWithIds.put(R.id.rlYears, 28);
        sViewsWithIds.put(R.id.imgCheckYears, 29);
        sViewsWithIds.put(R.id.llPriceYears, 30);
        sViewsWithIds.put(R.id.tvPriceYears, 31);
        sViewsWithIds.put(R.id.tvAveragePriceYears, 32);
        sViewsWithIds.put(R.id.llSeller, 33);
        sViewsWithIds.put(R.id.tvSeller, 34);
        sViewsWithIds.put(R.id.clLifetime, 35);
        sViewsWithIds.put(R.id.rlLifetime, 36);
        sViewsWithIds.put(R.id.imgCheckLifetime, 37);
        sViewsWithIds.put(R.id.llPriceLifetime, 38);
        sViewsWithIds.put(R.id.tvPriceLifetime, 39);
        sViewsWithIds.put(R.id.tvAveragePriceLifetime, 40);
        sViewsWithIds.put(R.id.imgLeaf1, 41);
        sViewsWithIds.put(R.id.imgLeaf2, 42);
        sViewsWithIds.put(R.id.gradientTextView2, 43);
        sViewsWithIds.put(R.id.imgUnlockNoAds, 44);
        sViewsWithIds.put(R.id.llView1, 45);
        sViewsWithIds.put(R.id.tvNoAds, 46);
        sViewsWithIds.put(R.id.tvContentNoAds, 47);
        sViewsWithIds.put(R.id.imgUnlockSounds, 48);
        sViewsWithIds.put(R.id.llView2, 49);
        sViewsWithIds.put(R.id.tvUnlockSounds, 50);
        sViewsWithIds.put(R.id.tvContentUnlockSounds, 51);
        sViewsWithIds.put(R.id.imgUnlockPrankSounds, 52);
        sViewsWithIds.put(R.id.llView3, 53);
        sViewsWithIds.put(R.id.tvUnlockPrankSounds, 54);
        sViewsWithIds.put(R.id.tvContentUnlockPrankSounds, 55);
        sViewsWithIds.put(R.id.tvCancel, 56);
        sViewsWithIds.put(R.id.tvSub, 57);
        sViewsWithIds.put(R.id.llBtnContinue, 58);
        sViewsWithIds.put(R.id.llBtnBuyNow, 59);
        sViewsWithIds.put(R.id.shimmer, 60);
        // The underscore id shimmer_ads_button maps to slot 61, which the constructor casts to
        // CardView for the shimmerAdsButton field.
        sViewsWithIds.put(R.id.shimmer_ads_button, 61);
        sViewsWithIds.put(R.id.clPolicy, 62);
        sViewsWithIds.put(R.id.tvTerm, 63);
        sViewsWithIds.put(R.id.linearLayout2, 64);
        sViewsWithIds.put(R.id.tvPolicy, 65);
    }

    public FragmentVipBinding(DataBindingComponent bindingComponent, View root) {
        // 66 is one more than the highest slot, 65, so the array covers the root and every id
        // view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }

    private FragmentVipBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the VipFragmentBinding parameter order, while slots follow the id
        // table. For example, btnUnLifeTime comes first but reads slot 5, the slot mapped from
        // R.id.btnUnLifeTime. A local field count of 0 means nothing is observed.
        super(bindingComponent, root, 0, (Button) bindings[5], (Button) bindings[4], (ConstraintLayout) bindings[35], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[62], (ConstraintLayout) bindings[27], (GradientTextView) bindings[8], (GradientTextView) bindings[43], (ImageView) bindings[1], (ImageView) bindings[37], (ImageView) bindings[23], (ImageView) bindings[29], (ImageView) bindings[3], (ImageView) bindings[41], (ImageView) bindings[42], (ImageView) bindings[10], (ImageView) bindings[44], (ImageView) bindings[16], (ImageView) bindings[52], (ImageView) bindings[13], (ImageView) bindings[48], (ImageView) bindings[19], (LinearLayout) bindings[64], (LinearLayout) bindings[59], (RelativeLayout) bindings[58], (LinearLayout) bindings[2], (LinearLayout) bindings[38], (LinearLayout) bindings[24], (LinearLayout) bindings[30], (LinearLayout) bindings[9], (LinearLayout) bindings[33], (LinearLayout) bindings[15], (LinearLayout) bindings[12], (LinearLayout) bindings[18], (LinearLayout) bindings[45], (LinearLayout) bindings[49], (LinearLayout) bindings[53], (RelativeLayout) bindings[36], (RelativeLayout) bindings[22], (RelativeLayout) bindings[28], (ShimmerFrameLayout) bindings[60], (CardView) bindings[61], (ScrollView) bindings[7], (GradientTextView) bindings[40], (GradientTextView) bindings[26], (GradientTextView) bindings[32], (GradientTextView) bindings[56], (GradientTextView) bindings[47], (GradientTextView) bindings[55], (GradientTextView) bindings[51], (GradientTextView) bindings[46], (GradientTextView) bindings[65], (GradientTextView) bindings[39], (GradientTextView) bindings[25], (GradientTextView) bindings[31], (GradientTextView) bindings[11], (GradientTextView) bindings[34], (GradientTextView) bindings[57], (GradientTextView) bindings[63], (GradientTextView) bindings[17], (GradientTextView) bindings[54], (GradientTextView) bindings[14], (GradientTextView) bindings[50], (GradientTextView) bindings[20], (View) bindings[6]);
        // All bits set only until invalidateAll below replaces the value with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Drops the tag mapBindings read to locate the root.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so the library can look the binding up from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flag matters because there are no included bindings; the read
        // takes the same lock invalidateAll and executeBindings use.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: with a single flag the result is 1 whatever the earlier value.
            dirtyFlags = 1;
        }
        // The library runs executeBindings on its own schedule rather than inside this call.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no object is observed and every change reports false,
        // never asking for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {

            synchronized(this) {
                // Clearing the flag is the whole pass; there are no expressions to apply, so views
                // keep whatever the layout or other code set.
                dirtyFlags = 0;
            }

    }
}
