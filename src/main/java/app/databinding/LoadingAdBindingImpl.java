/*
 * Binds a layout holding one Lottie view under a LinearLayout root, with no variables to bind. The
 * public constructor maps the view tree into a two-slot array. The private one hands slot 1 to
 * DialogLoadingBinding, keeps slot 0 itself, then tags the root and requests a first rebind. The
 * remaining overrides only manage one dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.melbeto.voiceeffect.voicechanger.R;

public class LoadingAdBindingImpl extends DialogLoadingBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_loading_ad, 1);
    }
    // views
    private final LinearLayout loadingRoot;

    public LoadingAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LoadingAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        // The root is stored here because DialogLoadingBinding exposes only the animation view.
        this.loadingRoot = (android.widget.LinearLayout) bindings[0];
        // mapBindings has already read the layout's tag from the root, so it is cleared here;
        // setRootTag then attaches this binding to the root view.
        this.loadingRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any variable id is rejected, so a caller setting one gets false back.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
