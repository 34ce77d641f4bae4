/*
 * Holds six typed views of a theme item layout, a CardView, a ConstraintLayout root and four
 * ImageViews, as public final fields that a subclass sets once through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ThemeItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imgBgTheme;
    @NonNull
    public final ImageView imgDownload;
    @NonNull
    public final ImageView imgVip;
    @NonNull
    public final ImageView imgSelected;

    /**
     * Values are stored in parameter order without checks. ItemViewThemeBinding passes 0 as the
     * observed-field count.
     */
    protected ThemeItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
       , CardView cardView, ConstraintLayout rootLayout, ImageView imgBgTheme,
                                   ImageView imgDownload, ImageView imgVip, ImageView imgSelected) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.rootLayout = rootLayout;
        this.imgBgTheme = imgBgTheme;
        this.imgDownload = imgDownload;
        this.imgVip = imgVip;
        this.imgSelected = imgSelected;
    }
}
