/*
 * Binds a loading screen layout that declares no variables. It pulls the root ConstraintLayout and
 * five views tagged by id out of the inflated tree and passes them to the base class: an animation
 * view, two texts, a linear progress indicator and a LinearLayout. The binding cycle updates no
 * views. invalidateAll sets the single dirty value and asks for a rebind, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.melbeto.voiceeffect.voicechanger.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public class LoadingAdsBinding extends LoadingAdsBaseBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers for the views found by id. Slot 0 goes to the root, so five ids need six
        // slots, which is the count handed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgIcon, 1);
        sViewsWithIds.put(R.id.tvContent, 2);
        sViewsWithIds.put(R.id.tvStarted, 3);
        sViewsWithIds.put(R.id.prgIndicator, 4);
        sViewsWithIds.put(R.id.llAds, 5);
    }

    private long dirtyFlags;

    public LoadingAdsBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                mapBindings(
                        bindingComponent,
                        root,
                        6,
                        sIncludes,
                        sViewsWithIds));
    }

    /**
     * Casts follow the slots set above, not the order of the constructor arguments: bindings[1] is
     * the animation view and bindings[4] is the progress indicator.
     */
    private LoadingAdsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                0,
                (ConstraintLayout) bindings[0],
                (LottieAnimationView) bindings[1],
                (LinearLayout) bindings[5],
                (LinearProgressIndicator) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        // Clears the tag that mapBindings used to find the root, so the view's tag is free again.
        rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound to any view, so running pending bindings only resets the flag that
     * hasPendingBindings reads.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
}
