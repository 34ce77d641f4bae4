/*
 * Exposes four views of an update dialog layout, an ImageView, a GradientTextView and two
 * TextViews, as final fields that subclasses fill through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

public abstract class DialogUpdateAppBinding extends ViewDataBinding {
  public final ImageView updateImage;

  public final GradientTextView laterText;

  public final TextView updateText;

  public final TextView whatNewText;

  /**
   * Callers pass views by position, so swapping the two TextView arguments compiles but binds
   * updateText and whatNewText to each other's view.
   */
  protected DialogUpdateAppBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView updateImage, GradientTextView laterText, TextView updateText,
      TextView whatNewText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.updateImage = updateImage;
    this.laterText = laterText;
    this.updateText = updateText;
    this.whatNewText = whatNewText;
  }
}
