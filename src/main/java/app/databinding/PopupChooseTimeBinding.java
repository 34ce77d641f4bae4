/*
 * Gives typed access to the RecyclerView of the choose-time popup layout, and static factories
 * that inflate that layout through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melbeto.voiceeffect.voicechanger.R;

public abstract class PopupChooseTimeBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected PopupChooseTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Delegates to the two-argument form, using whatever default component DataBindingUtil holds.
   */
  public static PopupChooseTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PopupChooseTimeBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and attachToParent false, so the root of the returned binding is
    // detached and the caller must place it, for example inside a PopupWindow.
    return ViewDataBinding.<PopupChooseTimeBinding>inflateInternal(inflater, R.layout.layout_popup_choose_time, null, false, component);
  }
}
