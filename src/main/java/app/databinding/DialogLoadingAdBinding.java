/*
 * Holds the single Lottie animation view of its layout; the constructor forwards the binding
 * arguments to ViewDataBinding and stores that view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogLoadingAdBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  protected DialogLoadingAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }
}
