/*
 * Exposes the views of a toolbar layout as final fields set once by the protected constructor: two
 * ConstraintLayout containers, back and menu ImageViews, three LinearLayout sections, two
 * TextViews and a GradientTextView title. SoundListBindingImpl holds one of these as an included
 * child, registers it as contained and handles its changes in observed-field slot 0.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

public abstract class ToolbarBinding2 extends ViewDataBinding {
  public final ConstraintLayout containerLeft;

  public final ConstraintLayout containerRight;

  public final ImageView imgBack;

  public final ImageView imgMenu;

  public final LinearLayout layoutLeft;

  public final LinearLayout layoutCenter;

  public final LinearLayout layoutRight;

  public final TextView tvTitle;

  public final TextView tvSubtitle;

  public final GradientTextView tvGradientTitle;

  /**
   * Arguments are positional and several share a type, so a reordered call compiles but swaps
   * fields such as layoutLeft and layoutRight, or tvTitle and tvSubtitle.
   */
  protected ToolbarBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerLeft, ConstraintLayout containerRight,
      ImageView imgBack, ImageView imgMenu, LinearLayout layoutLeft, LinearLayout layoutCenter,
      LinearLayout layoutRight, TextView tvTitle, TextView tvSubtitle,
      GradientTextView tvGradientTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerLeft = containerLeft;
    this.containerRight = containerRight;
    this.imgBack = imgBack;
    this.imgMenu = imgMenu;
    this.layoutLeft = layoutLeft;
    this.layoutCenter = layoutCenter;
    this.layoutRight = layoutRight;
    this.tvTitle = tvTitle;
    this.tvSubtitle = tvSubtitle;
    this.tvGradientTitle = tvGradientTitle;
  }
}
