/*
 * Holds typed references to a layout with a top and a bottom LinearLayout, a SeekBar, and three
 * gradient texts named for start, centre and end. The constructor forwards the binding arguments
 * to ViewDataBinding and stores each view. The fields are final and marked non-null, so a subclass
 * must supply every view.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

public abstract class ObservableToggleState extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final GradientTextView textStart;

  @NonNull
  public final GradientTextView textCenter;

  @NonNull
  public final GradientTextView textEnd;

  protected ObservableToggleState(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTop, LinearLayout layoutBottom, SeekBar seekBar, GradientTextView textStart,
      GradientTextView textCenter, GradientTextView textEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.seekBar = seekBar;
    this.textStart = textStart;
    this.textCenter = textCenter;
    this.textEnd = textEnd;
  }
}
