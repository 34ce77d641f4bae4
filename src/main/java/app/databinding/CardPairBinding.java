/*
 * Holds two CardView references from an inflated layout as final fields, assigned once in the
 * protected constructor after ViewDataBinding has stored the binding component and root.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardPairBinding extends ViewDataBinding {
  public final CardView cardView1;

  public final CardView cardView2;

  protected CardPairBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView1, CardView cardView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView1 = cardView1;
    this.cardView2 = cardView2;
  }
}
