/*
 * Exposes a rating layout's views as public final fields: a ConstraintLayout, two images, a
 * ScaleRatingBar and three text views. A subclass finds the views and passes them to the protected
 * constructor, which stores each one after ViewDataBinding's own setup.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

public abstract class RatingDialogBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

    public final ImageView imgBannerRate;

    public final ImageView imgClose;

    /**
     * Comes from the com.willy.ratingbar library rather than the platform RatingBar, so that
     * library's API applies.
     */
    public final ScaleRatingBar ratingBar;

    public final TextView tvContentRate;

    public final TextView tvRateNow;

    public final TextView tvTitleRate;

    protected RatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , ImageView imgBannerRate
        , ImageView imgClose
        , ScaleRatingBar ratingBar
        , TextView tvContentRate
        , TextView tvRateNow
        , TextView tvTitleRate
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.imgBannerRate = imgBannerRate;
        this.imgClose = imgClose;
        this.ratingBar = ratingBar;
        this.tvContentRate = tvContentRate;
        this.tvRateNow = tvRateNow;
        this.tvTitleRate = tvTitleRate;
    }

}
