/*
 * Gives callers typed references to a layout's views: two images, a label, a LinearLayout and the
 * ConstraintLayout root. A subclass finds the views and hands them to the protected constructor,
 * which stores each once in a public final field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
    public final ImageView imgFirst;

    public final ImageView imgSecond;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final LinearLayout llRow;

    public final TextView tvLabel;

    /**
     * Arguments arrive in field order, and the first three go straight to ViewDataBinding.
     */
    protected ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgFirst
        , ImageView imgSecond
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , LinearLayout llRow
        , TextView tvLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgFirst = imgFirst;
        this.imgSecond = imgSecond;
        this.rootLayout = rootLayout;
        this.llRow = llRow;
        this.tvLabel = tvLabel;
    }

}
