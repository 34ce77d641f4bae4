package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

/**
 * Holds the views of one settings row. Both text views are GradientTextView.
 */
public abstract class SettingsItemBinding extends ViewDataBinding {
    public final ImageView imgIcon;

    public final ImageView imgArrow;

    public final ConstraintLayout clItem;

    public final GradientTextView tvTitle;

    public final GradientTextView tvUnion;

    /**
     * Matched by position. imgIcon and imgArrow share a type, as do tvTitle and tvUnion, so
     * swapping them compiles and runs without error.
     */
    protected SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView imgIcon,
                                  ImageView imgArrow,
                                  ConstraintLayout clItem,
                                  GradientTextView tvTitle,
                                  GradientTextView tvUnion) {
        // The base is set up first, and the fields are final, so they are assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIcon = imgIcon;
        this.imgArrow = imgArrow;
        this.clItem = clItem;
        this.tvTitle = tvTitle;
        this.tvUnion = tvUnion;
    }
}
