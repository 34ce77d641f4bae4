/*
 * Exposes the views of a rating dialog layout as final fields assigned once through the protected
 * constructor: two ConstraintLayout containers, four star ImageViews and four TextViews.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RatingDialogBinding2 extends ViewDataBinding {
  public final ConstraintLayout containerRating;

  public final ConstraintLayout containerContent;

  public final ImageView imgStar1;

  public final ImageView imgStar2;

  public final ImageView imgStar3;

  public final ImageView imgStar4;

  public final TextView tvTitle;

  public final TextView tvMessage;

  public final TextView tvRate;

  public final TextView tvLater;

  /**
   * Subclasses pass views by position, and the four ImageViews and four TextViews each share a
   * type, so a misordered argument compiles yet binds the wrong star or label. _localFieldCount
   * goes to ViewDataBinding, which sizes its observed-field tracking from it.
   */
  protected RatingDialogBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout containerRating, ConstraintLayout containerContent,
      ImageView imgStar1, ImageView imgStar2, ImageView imgStar3, ImageView imgStar4,
      TextView tvTitle, TextView tvMessage, TextView tvRate, TextView tvLater) {
    super(_bindingComponent, _root, _localFieldCount);
    this.containerRating = containerRating;
    this.containerContent = containerContent;
    this.imgStar1 = imgStar1;
    this.imgStar2 = imgStar2;
    this.imgStar3 = imgStar3;
    this.imgStar4 = imgStar4;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvRate = tvRate;
    this.tvLater = tvLater;
  }
}
