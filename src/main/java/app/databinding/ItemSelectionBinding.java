/*
 * Exposes the views of an item layout (three images, a name label and the ConstraintLayout root)
 * as public final fields set once by the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectionBinding extends ViewDataBinding {
    public final ImageView imgCheck;

    public final ImageView imgThumb;

    public final ImageView imgVip;

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public final TextView tvName;

    /**
     * ItemSelectionBindingImpl calls this with views cast from its bindings array, so the
     * parameter order here fixes which array index each field receives.
     */
    protected ItemSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgCheck
        , ImageView imgThumb
        , ImageView imgVip
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , TextView tvName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCheck = imgCheck;
        this.imgThumb = imgThumb;
        this.imgVip = imgVip;
        this.rootLayout = rootLayout;
        this.tvName = tvName;
    }

}
