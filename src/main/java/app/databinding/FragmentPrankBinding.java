/*
 * Binds a list screen onto ListScreenBinding: a RecyclerView, a banner area with a shimmer layout,
 * and two nested bindings. These are the inherited toolbarLayout and a private one built from the
 * included item_shimmer_banner layout. The public constructor maps 7 slots; the private one passes
 * six to the parent, keeps slot 3 itself and registers both nested bindings. Only the toolbar is
 * observed, but invalidateAll, hasPendingBindings and executeBindings cover both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.voiceeffect.voicechanger.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public class FragmentPrankBinding extends ListScreenBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ToolbarBinding mboundView3;

  private long mDirtyFlags = -1L;

  public FragmentPrankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentPrankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // There is one observed local field, id 0, the toolbar. onFieldChange has no case for
    // mboundView3, so it is contained but its changes set no bit here.
    super(bindingComponent, root, 1
        , (ConstraintLayout) bindings[0]
        , (LinearLayout) bindings[6]
        , (RelativeLayout) bindings[5]
        , (RecyclerView) bindings[4]
        , (ShimmerFrameLayout) bindings[1]
        , (ToolbarBinding2) bindings[2]
        );
    this.rootLayout.setTag(null);
    // Slot 3 is the include inside slot 1 per sIncludes, so mapBindings stores a binding object
    // there, not a view.
    this.mboundView3 = (ToolbarBinding) bindings[3];
    setContainedBinding(mboundView3);
    // Slot 1 is also the parent view of the banner include; its tag is cleared like the root's.
    this.shimmerBanner.setTag(null);
    setContainedBinding(toolbarLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbarLayout.hasPendingBindings()) {
        return true;
    }
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // bit 0 tracks the toolbar, bit 1 marks a full rebind
        mDirtyFlags = 2L;
    }
    toolbarLayout.invalidateAll();
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarBinding2) variable, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbarLayout);
    ViewDataBinding.executeBindingsOn(mboundView3);
  }

  static {
    // The 7 slots are: 0 the root, 1 the shimmer container, 2 the toolbar, 3 the banner include,
    // and 4 to 6 the RecyclerView and the two banner layouts.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"layout_toolbar"}, new int[] {2}, new int[] {R.layout.layout_toolbar});
    sIncludes.setIncludes(1, new String[] {"item_shimmer_banner"}, new int[] {3}, new int[] {R.layout.item_shimmer_banner});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rvListPrank, 4);
    sViewsWithIds.put(R.id.rlBannerAds, 5);
    sViewsWithIds.put(R.id.lnBannerAds, 6);
  }
  /**
   * Only fieldId 0 counts and it sets bit 0, so a toolbar change after a rebind leaves the flags
   * at 1 and hasPendingBindings true.
   */
  private boolean onChangeToolbar(ToolbarBinding2 ToolbarBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 1;
      }
      return true;
    }
    return false;
  }
}
