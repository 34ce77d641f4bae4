/*
 * Binds the rate-app dialog layout to its views. A static table maps seven view ids to slots 1 to
 * 7, and mapBindings fills an eight-slot array from the inflated tree. The private constructor
 * hands slots 1 to 7 to the superclass and keeps slot 0 as the root. A dirty mask guarded by the
 * object lock is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is nonzero. With no variables and no local fields, a
 * rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.R;
import com.willy.ratingbar.ScaleRatingBar;

public class DialogRateAppBinding extends RatingDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots run 1 to 7 with no gaps and slot 0 is left for the root, so the array passed to
        // mapBindings needs size 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout3, 1);
        sViewsWithIds.put(R.id.tvTitleRate, 2);
        sViewsWithIds.put(R.id.tvContentRate, 3);
        sViewsWithIds.put(R.id.scaleRatingBar, 4);
        sViewsWithIds.put(R.id.tvRateNow, 5);
        sViewsWithIds.put(R.id.imgClose, 6);
        sViewsWithIds.put(R.id.imgBannerRate, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout2;
    /**
     * Starts at -1, so hasPendingBindings is true until executeBindings first clears the mask.
     */
    private long mDirtyFlags = -1L;

    public DialogRateAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built in the this() argument because the superclass constructor needs the
        // views before any field here can be set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private DialogRateAppBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes slots 1, 7, 6, 4, 3, 5 and 2 in its parameter order. With 0 local
        // fields, onFieldChange always returns false.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[1],
                (ImageView) bindings[7],
                (ImageView) bindings[6],
                (ScaleRatingBar) bindings[4],
                (TextView) bindings[3],
                (TextView) bindings[5],
                (TextView) bindings[2]);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        // Slot 0's mapping tag is cleared once mapBindings has used it, and setRootTag then stores
        // this binding on the root view.
        this.rootLayout2.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.requestRebind();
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
            mDirtyFlags = 0L;
        }
    }
}
