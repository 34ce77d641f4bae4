package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class MainMenuBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgPrimary;
    @NonNull
    public final ImageView imgSecondary;
    @NonNull
    public final ImageView imgTertiary;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final LinearLayout layoutThird;

    @NonNull
    public final LinearLayout layoutFourth;

    /**
     * Arguments are stored in the order received. Swapping two of the same type still compiles but
     * crosses the references.
     */
    protected MainMenuBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgPrimary, ImageView imgSecondary, ImageView imgTertiary,
                                  LinearLayout layoutFirst, LinearLayout layoutSecond,
                                  LinearLayout layoutThird, LinearLayout layoutFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgPrimary = imgPrimary;
        this.imgSecondary = imgSecondary;
        this.imgTertiary = imgTertiary;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.layoutFourth = layoutFourth;
    }
}
