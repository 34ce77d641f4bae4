/*
 * Binds a layout with a ConstraintLayout root and two CardViews, cardView2 and shimmer_ads_button,
 * which go to the CardPairBinding constructor. It has no variables; the dirty flag goes to 1 on
 * invalidateAll and back to 0 in executeBindings, which binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.R;

public class ItemShimmerAds250dpBottomBinding extends CardPairBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is the root, so the two ids take slots 1 and 2.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView2, 1);
    sViewsWithIds.put(R.id.shimmer_ads_button, 2);
  }

  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public ItemShimmerAds250dpBottomBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 is the array size: the root plus the two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes,
        sViewsWithIds));
  }

  private ItemShimmerAds250dpBottomBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means nothing is observed; onFieldChange returns false whatever it
    // is given.
    super(bindingComponent, root, 0, (CardView) bindings[1], (CardView) bindings[2]);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // The root is kept in a private field because the base constructor takes only the two cards.
    this.mboundView0.setTag(null);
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
      // hasPendingBindings stays true from here until executeBindings resets the flag to 0.
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id; this binding takes no variables.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Nothing to bind, so the pass only clears the flag.
      this.mDirtyFlags = 0;
    }
  }
}
