/*
 * Concrete binding for a dialog layout that reuses the DialogBecomeVipBinding fields. mapBindings
 * fills six slots, with the root in slot 0 and the five VIEW_IDS entries in slots 1 to 5, and the
 * constructor casts them into those fields. Unlike NativeAdBindingImpl and PremiumBindingImpl, it
 * keeps no root field of its own, and the root goes into the inherited rootLayout. The rebind
 * cycle only sets and clears mDirtyFlags, since no variables or fields are observed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.R;
import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

public class RateDialogBindingImpl extends DialogBecomeVipBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.llTop, 1);
        VIEW_IDS.put(R.id.tv_rate_title, 2);
        VIEW_IDS.put(R.id.btnDone, 3);
        // The llBecomeAVip view lands in slot 4 and is cast to LottieAnimationView for
        // becomeAVipAnimation, so that id must belong to a Lottie view.
        VIEW_IDS.put(R.id.llBecomeAVip, 4);
        VIEW_IDS.put(R.id.imgPremium, 5);
    }

    private long mDirtyFlags = -1L;

    public RateDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }

    private RateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the DialogBecomeVipBinding parameter order, not the slot order. The root
        // view in slot 0 is passed second.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[5]
                , (com.airbnb.lottie.LottieAnimationView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (GradientTextView) bindings[2]
        );
        // rootLayout is the inherited field filled from slot 0 by the super call above. Its tag is
        // cleared, and then this binding is stored on the root.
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
