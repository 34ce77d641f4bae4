/*
 * Holds typed references to the views of an exit dialog layout: cancel and exit buttons, an image,
 * a text, and an ad area. The ad area is made of a banner container, two LinearLayouts and a
 * shimmer layout. DialogExitAppBinding maps the views and passes them up; this class only stores
 * them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;
import com.facebook.shimmer.ShimmerFrameLayout;

public abstract class ExitDialogBinding extends ViewDataBinding {
  @NonNull
  public final GradientTextView btnCancel;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imgExitApp;

  @NonNull
  public final ConstraintLayout llBanner;

  @NonNull
  public final LinearLayout lnAds;

  @NonNull
  public final LinearLayout lnPhoto;

  @NonNull
  public final ShimmerFrameLayout shimmerExitDialog;

  @NonNull
  public final TextView textView14;

  /**
   * DialogExitAppBinding's super call follows this parameter order slot by slot, for example
   * btnCancel from slot 10 and btnExit from slot 11, so reordering the parameters here means
   * reordering that call.
   */
  protected ExitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientTextView btnCancel, TextView btnExit, ConstraintLayout contentLayout,
      ImageView imgExitApp, ConstraintLayout llBanner, LinearLayout lnAds, LinearLayout lnPhoto,
      ShimmerFrameLayout shimmerExitDialog, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.contentLayout = contentLayout;
    this.imgExitApp = imgExitApp;
    this.llBanner = llBanner;
    this.lnAds = lnAds;
    this.lnPhoto = lnPhoto;
    this.shimmerExitDialog = shimmerExitDialog;
    this.textView14 = textView14;
  }
}
