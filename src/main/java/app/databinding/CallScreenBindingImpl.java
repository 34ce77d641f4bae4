/*
 * Binds the call screen: mapBindings fills a nine-slot array from the root, with slot 0 as the
 * root and slots 1 to 8 from the id table. The private constructor casts each slot into the
 * parent's fields. With no includes, variables or observed fields, the binding logic reduces to a
 * dirty flag that invalidateAll sets and executeBindings clears.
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

public class CallScreenBindingImpl extends CallScreenBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 1 to 8; the private constructor must read the same indices, or views land in the
     * wrong fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long pendingFlags = -1L;

    static {
        sViewsWithIds.put(R.id.imgBackground, 1);
        sViewsWithIds.put(R.id.lottieAnimationView, 2);
        sViewsWithIds.put(R.id.imgBgBell, 3);
        sViewsWithIds.put(R.id.tvName, 4);
        sViewsWithIds.put(R.id.tvNumberPhone, 5);
        sViewsWithIds.put(R.id.imgCallOff, 6);
        sViewsWithIds.put(R.id.imgCallOn, 7);
        sViewsWithIds.put(R.id.lnAds, 8);
    }

    public CallScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 9 is the slot count, one more than the largest index in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CallScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: slots 6 and 7 fill imgCallOff and imgCallOn, while
        // slot 2 fills lottieAnimationView, which comes later in the parameter list.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (LottieAnimationView) bindings[6],
                (LottieAnimationView) bindings[7],
                (LinearLayout) bindings[8],
                (LottieAnimationView) bindings[2],
                (TextView) bindings[4],
                (TextView) bindings[5]);

        this.callRootLayout.setTag(null);

        setRootTag(root);
        // First bind request; it only resets pendingFlags, because no view is written.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1L;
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
            pendingFlags = 0;
        }
    }
}
