/*
 * Abstract binding for one sound list item that holds five views as public final fields. The
 * fields are set once through the protected constructor, and SoundItemBindingImpl fills them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SoundItemBinding extends ViewDataBinding {
    public final ImageView imgDetail;

    public final ImageView imgThumb;

    public final RelativeLayout rootLayout;

    public final TextView tvDetail;

    public final TextView tvTitle;

    /**
     * Arguments are matched by position. imgDetail and imgThumb are both ImageView, and tvDetail
     * and tvTitle are both TextView, so swapped arguments still compile and run.
     */
    protected SoundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView imgDetail,
                               ImageView imgThumb,
                               RelativeLayout rootLayout,
                               TextView tvDetail,
                               TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgDetail = imgDetail;
        this.imgThumb = imgThumb;
        this.rootLayout = rootLayout;
        this.tvDetail = tvDetail;
        this.tvTitle = tvTitle;
    }
}
