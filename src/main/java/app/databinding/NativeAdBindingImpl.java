/*
 * Concrete binding for a native ad layout. mapBindings walks the inflated tree once and fills a
 * ten-slot array, with the root in slot 0 and the nine ids listed in VIEW_IDS in slots 1 to 9. The
 * private constructor casts those slots into the NativeAdBinding fields, clears the root's tag and
 * stores itself on the root. There are no variables or observed fields, so the cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.R;

public class NativeAdBindingImpl extends NativeAdBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES
            = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Maps each view id to its slot in the bindings array. For example,
        // R.id.appinstall_app_icon goes to slot 5, which the constructor later casts to ImageView.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.admob_fullscreen__nativeAdView, 1);
        VIEW_IDS.put(R.id.appinstall_media, 2);
        VIEW_IDS.put(R.id.txv_ad_text, 3);
        VIEW_IDS.put(R.id.lnl_appinstall__contentTextContainer, 4);
        VIEW_IDS.put(R.id.appinstall_app_icon, 5);
        VIEW_IDS.put(R.id.appinstall_headline, 6);
        VIEW_IDS.put(R.id.admob_ad_body, 7);
        VIEW_IDS.put(R.id.appinstall_call_to_action_300dp, 8);
        VIEW_IDS.put(R.id.imb_admob_closeAd, 9);
    }

    /**
     * Starts with every bit set, so hasPendingBindings returns true even before the constructor's
     * invalidateAll. That call narrows the value to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;


    public NativeAdBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the array size: one root slot plus the nine VIEW_IDS entries. INCLUDES is null
        // because no included layout is mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    private NativeAdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the parameter order of the NativeAdBinding constructor, not
        // slot order. For example, the headline, bindings[6], is passed first.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[6]
                , (com.google.android.gms.ads.nativead.NativeAdView) bindings[1]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (com.google.android.gms.ads.nativead.MediaView) bindings[2]
                , (android.widget.ImageButton) bindings[9]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
