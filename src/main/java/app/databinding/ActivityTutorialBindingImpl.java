/*
 * Binds a layout that holds a full-screen native ad view, a cover image and a FrameLayout, passing
 * them to NativeFullScreenAdBinding. Construction maps the three ids to slots 1 to 3, with the
 * root at slot 0, and requests a first bind. With no variables and no observed fields, that bind
 * only resets a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.R;
import com.melbeto.voiceeffect.voicechanger.custom.AdmobNativeFullScreenView;

public class ActivityTutorialBindingImpl extends NativeFullScreenAdBinding {

    /**
     * Null because the layout has no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding reports pending work before the first
     * executeBindings; invalidateAll later narrows it to bit 1.
     */
    private long pendingFlags = -1L;

    static {
        sViewsWithIds.put(R.id.flTut, 1);
        sViewsWithIds.put(R.id.ctl_activity_tutorial__imageCover, 2);
        sViewsWithIds.put(R.id.activity_tutorial__nativeAdContainer, 3);
    }

    public ActivityTutorialBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so nothing is observed; the arguments follow the parent
        // constructor's order, not slot order.
        super(bindingComponent, root, 0,
                (AdmobNativeFullScreenView) bindings[3],
                (ImageView) bindings[2],
                (FrameLayout) bindings[1],
                (ConstraintLayout) bindings[0]);
        // rootLayout is inherited; clearing its tag removes the marker that mapBindings used to
        // find it.
        this.rootLayout.setTag(null);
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
        // Only clears the flag, since there are no bound expressions to apply.
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
