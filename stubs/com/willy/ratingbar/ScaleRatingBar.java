package com.willy.ratingbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * Stand-in for willy's ScaleRatingBar (not served by a registry): a framework RatingBar of five
 * whole stars that reports each change through the library's listener.
 */
public class ScaleRatingBar extends RatingBar {

  public interface OnRatingChangeListener {
    void onRatingChange(ScaleRatingBar ratingBar, float rating, boolean fromUser);
  }

  /**
   * Five whole stars override any star settings given in attrs.
   */
  public ScaleRatingBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    setNumStars(5);
    setStepSize(1f);
  }

  public void setOnRatingChangeListener(OnRatingChangeListener listener) {
    setOnRatingBarChangeListener(listener == null ? null
        : (bar, rating, fromUser) -> listener.onRatingChange(this, rating, fromUser));
  }
}
