/*
 * Binds a control layout with two LinearLayouts, a SeekBar and three GradientTextView labels, with
 * no variables or observables. The public constructor maps the tree into six slots. The private
 * one casts them into ObservableToggleState's constructor, clears the tag on layoutTop, attaches
 * the binding and requests a first rebind. Later passes only clear a single dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.melbeto.voiceeffect.voicechanger.R;

public class PitchControlBindingImpl extends ObservableToggleState  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids start at index 1, leaving 0 for the root, so the five ids need six slots.
        sViewsWithIds.put(R.id.llPitch, 1);
        sViewsWithIds.put(R.id.tvPitch, 2);
        sViewsWithIds.put(R.id.sbVolume, 3);
        sViewsWithIds.put(R.id.tvMinPitch, 4);
        sViewsWithIds.put(R.id.tvMaxPitch, 5);
    }

    public PitchControlBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PitchControlBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments go in the order 0, 1, 3, 5, 4, 2: the parent's parameter order differs
        // from the index order, so each cast names its own slot.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.SeekBar) bindings[3]
            , (com.melbeto.voiceeffect.voicechanger.custom.GradientTextView) bindings[5]
            , (com.melbeto.voiceeffect.voicechanger.custom.GradientTextView) bindings[4]
            , (com.melbeto.voiceeffect.voicechanger.custom.GradientTextView) bindings[2]
            );
        this.layoutTop.setTag(null);
        setRootTag(root);
        // This runs last, so the first rebind is scheduled only after the fields and tags are in
        // place.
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
