/*
 * Concrete binding for the premium screen. mapBindings fills a 32-slot array with the root in slot
 * 0 and each VIEW_IDS entry at its listed slot, and the private constructor casts those slots into
 * the PremiumBinding fields. The root is kept in a private rootLayout field, its tag is cleared,
 * and this binding is stored as the root's tag. There are no variables, observed fields or
 * expressions, so the rebind cycle only sets and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.R;
import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class PremiumBindingImpl extends PremiumBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES 
            = null;
    /**
     * Each of the 31 ids gets its own slot from 1 to 31. A new mapped view needs the next free
     * slot and a larger array size in the public constructor.
     */
    private static final SparseIntArray VIEW_IDS 
            = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.imgBannerVip, 1);
        VIEW_IDS.put(R.id.llClose, 2);
        VIEW_IDS.put(R.id.imgClose, 3);
        VIEW_IDS.put(R.id.gradientTextView, 4);
        VIEW_IDS.put(R.id.content, 5);
        VIEW_IDS.put(R.id.llRemoveAds, 6);
        VIEW_IDS.put(R.id.imgRemoveAds, 7);
        VIEW_IDS.put(R.id.tvRemoveAds, 8);
        VIEW_IDS.put(R.id.llUnlockSound, 9);
        VIEW_IDS.put(R.id.imgUnlockSound, 10);
        VIEW_IDS.put(R.id.tvUnlockSound, 11);
        VIEW_IDS.put(R.id.llUnlockPrankSound, 12);
        VIEW_IDS.put(R.id.imgUnlockPrankSound, 13);
        VIEW_IDS.put(R.id.tvUnlockPrankSound, 14);
        VIEW_IDS.put(R.id.llUnlockVipFeatures, 15);
        VIEW_IDS.put(R.id.imgUnlockVipFeatures, 16);
        VIEW_IDS.put(R.id.tvUnlockVipFeatures, 17);
        VIEW_IDS.put(R.id.clYears, 18);
        VIEW_IDS.put(R.id.tvPackage, 19);
        VIEW_IDS.put(R.id.llPriceYears, 20);
        VIEW_IDS.put(R.id.tvPriceYears, 21);
        VIEW_IDS.put(R.id.tvAveragePriceYears, 22);
        VIEW_IDS.put(R.id.imgDiamond, 23);
        VIEW_IDS.put(R.id.llSeller, 24);
        VIEW_IDS.put(R.id.tvSeller, 25);
        VIEW_IDS.put(R.id.llBtnContinue, 26);
        VIEW_IDS.put(R.id.llBtnBuyNow, 27);
        VIEW_IDS.put(R.id.shimmer, 28);
        VIEW_IDS.put(R.id.shimmer_ads_button, 29);
        VIEW_IDS.put(R.id.llOther, 30);
        VIEW_IDS.put(R.id.imgOther, 31);
    }

    /**
     * All bits are set at creation, so hasPendingBindings reports true until the first
     * executeBindings. invalidateAll narrows the value to 1, and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;


    public PremiumBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 32 is the root slot 0 plus the 31 VIEW_IDS slots. A slot number at or beyond this size
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, INCLUDES, VIEW_IDS));
    }
    private PremiumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow PremiumBinding's parameter order, not slot order. clYears comes first,
        // from slot 18, and llBtnContinue reads slot 26 as a RelativeLayout. A slot paired with
        // the wrong type fails with a ClassCastException when the binding is built.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
                , (GradientTextView) bindings[5]
                , (GradientTextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[15]
                , (ShimmerFrameLayout) bindings[28]
                , (androidx.cardview.widget.CardView) bindings[29]
                , (GradientTextView) bindings[22]
                , (GradientTextView) bindings[19]
                , (GradientTextView) bindings[21]
                , (GradientTextView) bindings[8]
                , (GradientTextView) bindings[25]
                , (GradientTextView) bindings[14]
                , (GradientTextView) bindings[11]
                , (GradientTextView) bindings[17]
        );
        // Slot 0 is the root, held here rather than in PremiumBinding. Clearing its tag removes
        // the marker that mapBindings used to find it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
