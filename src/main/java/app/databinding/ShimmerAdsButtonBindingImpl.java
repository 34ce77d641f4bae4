/*
 * Binds a layout that maps two CardView ids to slots 1 and 2 and keeps the root ConstraintLayout
 * from slot 0 in a private field. With no variables, includes or observed fields, it otherwise
 * only tracks a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.melbeto.voiceeffect.voicechanger.R;

public class ShimmerAdsButtonBindingImpl extends ShimmerAdsButtonBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long pendingFlags = -1L;
    /**
     * Root view of the layout, which the parent class does not expose; it is stored so its tag can
     * be cleared during construction.
     */
    private final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.cardView2, 1);
        sViewsWithIds.put(R.id.shimmer_ads_button, 2);
    }

    public ShimmerAdsButtonBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root plus the two ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ShimmerAdsButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CardView) bindings[1],
                (CardView) bindings[2]);
        // Assigned after super, because Java requires that call first and the parent constructor
        // takes only the two cards.
        this.rootLayout = (ConstraintLayout) bindings[0];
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
        // Nothing to apply; clearing the flag makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized (this) {
            pendingFlags = 0;
        }
    }
}
