/*
 * Holds typed references to a list item's root ConstraintLayout, background image and gradient
 * name text. ItemFrankSecondBinding maps them from slots 0, 1 and 2 and passes them in that order;
 * this class adds no binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

public abstract class SoundNameItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final GradientTextView tvName;

  protected SoundNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView imgBackground, GradientTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.imgBackground = imgBackground;
    this.tvName = tvName;
  }
}
