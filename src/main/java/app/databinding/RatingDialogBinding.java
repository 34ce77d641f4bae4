package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.willy.ratingbar.ScaleRatingBar;

/**
 * Rating dialog binding; ratingBar is a ScaleRatingBar from an external library, and the rest are
 * platform views.
 */
public abstract class RatingDialogBinding extends ViewDataBinding {
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

    public final ImageView imgFirst;

    public final ImageView imgSecond;

    public final ScaleRatingBar ratingBar;

    public final TextView tvFirst;

    public final TextView tvSecond;

    public final TextView tvThird;

    /**
     * Three TextViews and two ImageViews share types, so the argument order decides which view
     * each field holds; the compiler cannot catch a swap.
     */
    protected RatingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout2
        , ImageView imgFirst
        , ImageView imgSecond
        , ScaleRatingBar ratingBar
        , TextView tvFirst
        , TextView tvSecond
        , TextView tvThird
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintLayout2 = constraintLayout2;
        this.imgFirst = imgFirst;
        this.imgSecond = imgSecond;
        this.ratingBar = ratingBar;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
    }

}
