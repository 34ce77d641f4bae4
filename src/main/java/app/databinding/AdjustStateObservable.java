/*
 * Holds typed references to the views of a layout with three slider groups, pitch, speed and
 * amplify, plus its root layout. Each group has a container row, a label, a SeekBar and min and
 * max texts. The class has no binding logic of its own. ItemViewTypeAdjustBinding in this package
 * finds the views, passes them in, and callers then reach them through these final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

public abstract class AdjustStateObservable extends ViewDataBinding {
  @NonNull
  public final LinearLayout llAmplify;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout llPitch;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final SeekBar sbAmplify;

  @NonNull
  public final SeekBar sbPitch;

  @NonNull
  public final SeekBar sbSpeed;

  @NonNull
  public final GradientTextView tvAmplify;

  @NonNull
  public final GradientTextView tvMaxAmplify;

  @NonNull
  public final GradientTextView tvMaxPitch;

  @NonNull
  public final GradientTextView tvMaxSpeed;

  @NonNull
  public final GradientTextView tvMinAmplify;

  @NonNull
  public final GradientTextView tvMinPitch;

  @NonNull
  public final GradientTextView tvMinSpeed;

  @NonNull
  public final GradientTextView tvPitch;

  @NonNull
  public final GradientTextView tvSpeed;

  /**
   * Forwards the component, root and observed-field count to ViewDataBinding and stores each view.
   * The subclass decides which mapped slot feeds which parameter, so a slot swapped there shows up
   * here as the wrong widget under the right name.
   */
  protected AdjustStateObservable(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAmplify, LinearLayout rootLayout, LinearLayout llPitch, LinearLayout llSpeed,
      SeekBar sbAmplify, SeekBar sbPitch, SeekBar sbSpeed, GradientTextView tvAmplify,
      GradientTextView tvMaxAmplify, GradientTextView tvMaxPitch, GradientTextView tvMaxSpeed,
      GradientTextView tvMinAmplify, GradientTextView tvMinPitch, GradientTextView tvMinSpeed,
      GradientTextView tvPitch, GradientTextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAmplify = llAmplify;
    this.rootLayout = rootLayout;
    this.llPitch = llPitch;
    this.llSpeed = llSpeed;
    this.sbAmplify = sbAmplify;
    this.sbPitch = sbPitch;
    this.sbSpeed = sbSpeed;
    this.tvAmplify = tvAmplify;
    this.tvMaxAmplify = tvMaxAmplify;
    this.tvMaxPitch = tvMaxPitch;
    this.tvMaxSpeed = tvMaxSpeed;
    this.tvMinAmplify = tvMinAmplify;
    this.tvMinPitch = tvMinPitch;
    this.tvMinSpeed = tvMinSpeed;
    this.tvPitch = tvPitch;
    this.tvSpeed = tvSpeed;
  }
}
