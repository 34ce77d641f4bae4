/*
 * Binds the update dialog layout, which declares no variables or observed fields. The public
 * constructor maps five slots, the root ConstraintLayout at 0 and four views with ids at 1 to 4.
 * The private constructor passes them to DialogUpdateAppBinding, clears the root's tag and marks
 * the binding dirty, and executeBindings only clears dirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.R;
import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

public class UpdateDialogBindingImpl extends DialogUpdateAppBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdMap = sparseIntArray;
        // These slot indices feed the casts in the private constructor, and the count of 5 given
        // to mapBindings covers them plus the root. tvLater is slot 4 and becomes the
        // GradientTextView field.
        sparseIntArray.put(R.id.imgUpdate, 1);
        viewIdMap.put(R.id.tvWhatNew, 2);
        viewIdMap.put(R.id.tvUpdate, 3);
        viewIdMap.put(R.id.tvLater, 4);
    }

    public UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 keeps hasPendingBindings true until executeBindings resets it, and
            // requestRebind schedules that pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
            this.dirtyFlags = 0;
        }
    }

    private UpdateDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of numeric order to match the superclass parameters: 1 goes to
        // updateImage, 4 to laterText, 3 to updateText and 2 to whatNewText.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (GradientTextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.dirtyFlags = -1;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }
}
