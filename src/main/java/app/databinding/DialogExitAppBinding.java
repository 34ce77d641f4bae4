/*
 * Binds an exit dialog layout onto ExitDialogBinding and owns a nested ShimmerAdsBaseBinding for
 * the included item_shimmer_ads_300dp layout. The public constructor maps 12 slots. The private
 * one passes nine of them to the parent and keeps the root, a LinearLayout and the nested binding
 * itself. Every state call also reaches the nested binding: invalidateAll invalidates it,
 * hasPendingBindings asks it, and executeBindings runs it after clearing this binding's own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.R;
import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public class DialogExitAppBinding extends ExitDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final LinearLayout mboundView1;

  @NonNull
  private final ShimmerAdsBaseBinding mboundView3;

  private long mDirtyFlags = -1L;

  public DialogExitAppBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private DialogExitAppBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (GradientTextView) bindings[10]
        , (TextView) bindings[11]
        , (ConstraintLayout) bindings[9]
        , (ImageView) bindings[7]
        , (ConstraintLayout) bindings[3]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[6]
        , (ShimmerFrameLayout) bindings[4]
        , (TextView) bindings[8]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tag removes the layout's binding marker from the view once it has been mapped.
    this.mboundView0.setTag(null);
    this.mboundView1 = (LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView3 = (ShimmerAdsBaseBinding) bindings[2];
    // Registers the nested binding as a child, so a rebind it requests is routed through this
    // binding.
    setContainedBinding(mboundView3);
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
    // Pending work in the included layout counts as pending here, so callers get one answer for
    // the whole dialog.
    if (mboundView3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    mboundView3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(mboundView3);
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(12);
    // Records that the view in slot 1 contains the include whose binding lands in slot 2.
    // mapBindings therefore puts a binding object there rather than a plain view, which is why
    // bindings[2] can be cast to ShimmerAdsBaseBinding.
    sIncludes.setIncludes(1, new String[] {"item_shimmer_ads_300dp"}, new int[] {2}, new int[] {R.layout.item_shimmer_ads_300dp});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llBanner, 3);
    sViewsWithIds.put(R.id.shimmerExitDialog, 4);
    sViewsWithIds.put(R.id.lnAds, 5);
    sViewsWithIds.put(R.id.lnPhoto, 6);
    sViewsWithIds.put(R.id.imgExitApp, 7);
    sViewsWithIds.put(R.id.textView14, 8);
    sViewsWithIds.put(R.id.constraintLayout2, 9);
    sViewsWithIds.put(R.id.btnCancel, 10);
    sViewsWithIds.put(R.id.btnExit, 11);
  }
}
