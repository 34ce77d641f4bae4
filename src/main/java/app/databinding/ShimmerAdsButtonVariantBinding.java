/*
 * Holds a single CardView reference for its layout; the constructor forwards the binding arguments
 * to ViewDataBinding and stores that card.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerAdsButtonVariantBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  protected ShimmerAdsButtonVariantBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
  }
}
