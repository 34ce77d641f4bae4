/*
 * Binds a layout with pitch, speed and amplify sliders onto AdjustStateObservable. The public
 * constructor maps 16 slots, the root plus 15 ids, and the private one hands each slot to the
 * matching parent parameter. There are no variables, observed fields or includes. invalidateAll
 * sets one dirty bit and requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.R;
import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

public class ItemViewTypeAdjustBinding extends AdjustStateObservable {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Each group takes five consecutive slots in the order container, label, SeekBar, min text, max
   * text: pitch uses 1 to 5, speed 6 to 10 and amplify 11 to 15.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
      sViewsWithIds.put(R.id.llPitch, 1);
      sViewsWithIds.put(R.id.tvPitch, 2);
      sViewsWithIds.put(R.id.sbPitch, 3);
      sViewsWithIds.put(R.id.tvMinPitch, 4);
      sViewsWithIds.put(R.id.tvMaxPitch, 5);
      sViewsWithIds.put(R.id.llSpeed, 6);
      sViewsWithIds.put(R.id.tvSpeed, 7);
      sViewsWithIds.put(R.id.sbSpeed, 8);
      sViewsWithIds.put(R.id.tvMinSpeed, 9);
      sViewsWithIds.put(R.id.tvMaxSpeed, 10);
      sViewsWithIds.put(R.id.llAmplify, 11);
      sViewsWithIds.put(R.id.tvAmplify, 12);
      sViewsWithIds.put(R.id.sbAmplify, 13);
      sViewsWithIds.put(R.id.tvMinAmplify, 14);
      sViewsWithIds.put(R.id.tvMaxAmplify, 15);
  }

  private long mDirtyFlags = -1L;
  public ItemViewTypeAdjustBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
      // 16 is the slot count, one root plus the 15 ids above, so a new id needs both a larger size
      // and a new entry.
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ItemViewTypeAdjustBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The parent's parameter order differs from the slot order, so slots are picked out of
    // sequence. The amplify container 11 comes first, then root 0, pitch 1 and speed 6. For
    // example, sbPitch comes from slot 3 and tvMaxSpeed from slot 10.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[11]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[6]
        , (SeekBar) bindings[13]
        , (SeekBar) bindings[3]
        , (SeekBar) bindings[8]
        , (GradientTextView) bindings[12]
        , (GradientTextView) bindings[15]
        , (GradientTextView) bindings[5]
        , (GradientTextView) bindings[10]
        , (GradientTextView) bindings[14]
        , (GradientTextView) bindings[4]
        , (GradientTextView) bindings[9]
        , (GradientTextView) bindings[2]
        , (GradientTextView) bindings[7]
        );
    this.rootLayout.setTag(null);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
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
  }
}
