/*
 * Holds one final CardView reference, set by a subclass through the constructor; localFieldCount
 * is forwarded to ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ShimmerAdsBaseBinding extends ViewDataBinding {

  @NonNull
  public final CardView cardView;

  protected ShimmerAdsBaseBinding(Object bindingComponent, View view, int localFieldCount,
      CardView cardView) {
    super(bindingComponent, view, localFieldCount);
    this.cardView = cardView;
  }
}
