/*
 * Binds a toolbar layout as a ToolbarBinding2. The root and nine id-tagged views are mapped into
 * ten slots and passed to the base constructor, with the root passed as an argument rather than
 * kept here. Nothing is observed and no variables are accepted, so executeBindings only clears the
 * dirty flag that invalidateAll sets.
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

public class LayoutToolbarBinding extends ToolbarBinding2 {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // R is written out in full because this file does not import it; slot 0 is the root.
    sViewsWithIds.put(com.melbeto.voiceeffect.voicechanger.R.id.llBack, 1);
    sViewsWithIds.put(com.melbeto.voiceeffect.voicechanger.R.id.imgBack, 2);
    sViewsWithIds.put(com.melbeto.voiceeffect.voicechanger.R.id.tvName, 3);
    sViewsWithIds.put(com.melbeto.voiceeffect.voicechanger.R.id.clBtn, 4);
    sViewsWithIds.put(com.melbeto.voiceeffect.voicechanger.R.id.llDone, 5);
    sViewsWithIds.put(com.melbeto.voiceeffect.voicechanger.R.id.tvApply, 6);
    sViewsWithIds.put(com.melbeto.voiceeffect.voicechanger.R.id.imgDone, 7);
    sViewsWithIds.put(com.melbeto.voiceeffect.voicechanger.R.id.llShare, 8);
    sViewsWithIds.put(com.melbeto.voiceeffect.voicechanger.R.id.tvShare, 9);
  }

  /**
   * Starts at -1 and is set to 1 by the constructor's invalidateAll.
   */
  private long mDirtyFlags = -1L;

  public LayoutToolbarBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root plus the nine ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
        sViewsWithIds));
  }

  private LayoutToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the base constructor: bindings[4] (clBtn) comes before bindings[0], the
    // root. tvApply, slot 6, is passed as a plain TextView, while tvShare, slot 9, is cast to
    // GradientTextView.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[7], (LinearLayout) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[8], (TextView) bindings[6], (TextView) bindings[3], (com.melbeto.voiceeffect.voicechanger.custom.GradientTextView) bindings[9]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding as the root view's tag; invalidateAll then schedules the first pass.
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
      // Marks the whole binding dirty; hasPendingBindings reports true until executeBindings sets
      // the flags back to 0.
      this.mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for any variable id.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0;
    }
  }
}
