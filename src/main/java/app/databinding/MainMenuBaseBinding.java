/*
 * Holds typed references to seven views of a layout, three ImageViews and four LinearLayouts
 * including the root, as public final fields. A subclass constructor sets them once and passes the
 * rest through to ViewDataBinding, which handles rebinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainMenuBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgChangeName;
    @NonNull
    public final ImageView imgDelete;
    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final LinearLayout llChangeName;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final LinearLayout llShare;

    /**
     * Subclasses must pass views in this parameter order. Each value is stored unchanged and none
     * is checked for null.
     */
    protected MainMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgChangeName, ImageView imgDelete, ImageView imgShare,
                                  LinearLayout llChangeName, LinearLayout llDelete,
                                  LinearLayout rootLayout, LinearLayout llShare) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgChangeName = imgChangeName;
        this.imgDelete = imgDelete;
        this.imgShare = imgShare;
        this.llChangeName = llChangeName;
        this.llDelete = llDelete;
        this.rootLayout = rootLayout;
        this.llShare = llShare;
    }
}
