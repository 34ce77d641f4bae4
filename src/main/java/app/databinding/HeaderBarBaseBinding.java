package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

/**
 * Base binding for a header: a root, two images, three linear layouts, a gradient title and a
 * plain subtitle.
 */
public abstract class HeaderBarBaseBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout thirdLayout;

  /**
   * titleText is a GradientTextView while subtitleText is a plain TextView, so casts in a subclass
   * must follow that.
   */
  @NonNull
  public final GradientTextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * The three LinearLayout parameters share a type, so passing them out of order compiles but
   * swaps the fields.
   */
  protected HeaderBarBaseBinding(Object bindingComponent, View view, int localFieldCount,
      ConstraintLayout rootLayout, ImageView firstImage, ImageView secondImage,
      LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout,
      GradientTextView titleText, TextView subtitleText) {
    super(bindingComponent, view, localFieldCount);
    this.rootLayout = rootLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
