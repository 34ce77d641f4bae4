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
 * Base binding for a header: a root, two images, three linear layouts, a gradient Apply text and
 * a plain name text.
 */
public abstract class HeaderBarBaseBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgHome;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llDone;

  @NonNull
  public final LinearLayout llHome;

  /**
   * tvApply is a GradientTextView while tvName is a plain TextView, so casts in a subclass
   * must follow that.
   */
  @NonNull
  public final GradientTextView tvApply;

  @NonNull
  public final TextView tvName;

  /**
   * The three LinearLayout parameters share a type, so passing them out of order compiles but
   * swaps the fields.
   */
  protected HeaderBarBaseBinding(Object bindingComponent, View view, int localFieldCount,
      ConstraintLayout rootLayout, ImageView imgBack, ImageView imgHome,
      LinearLayout llBack, LinearLayout llDone, LinearLayout llHome,
      GradientTextView tvApply, TextView tvName) {
    super(bindingComponent, view, localFieldCount);
    this.rootLayout = rootLayout;
    this.imgBack = imgBack;
    this.imgHome = imgHome;
    this.llBack = llBack;
    this.llDone = llDone;
    this.llHome = llHome;
    this.tvApply = tvApply;
    this.tvName = tvName;
  }
}
