/*
 * Holds final, typed references to a loading screen's views: the root, a Lottie animation, a
 * progress container with a linear progress indicator, and title and message texts. A subclass
 * passes them in the constructor's order, and localFieldCount goes unchanged to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public abstract class LoadingAdsBaseBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * titleText and messageText are both TextViews and adjacent, so swapping them compiles but binds
   * each to the other's view.
   */
  protected LoadingAdsBaseBinding(Object bindingComponent, View view, int localFieldCount,
      ConstraintLayout rootLayout, LottieAnimationView loadingAnimation,
      LinearLayout progressContainer, LinearProgressIndicator progressIndicator,
      TextView titleText, TextView messageText) {
    super(bindingComponent, view, localFieldCount);
    this.rootLayout = rootLayout;
    this.loadingAnimation = loadingAnimation;
    this.progressContainer = progressContainer;
    this.progressIndicator = progressIndicator;
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
