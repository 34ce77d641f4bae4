package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

/**
 * Holds the views of one prank page (item_detail). Both text views are GradientTextView.
 */
public abstract class SettingsItemBinding extends ViewDataBinding {
    public final ImageView imgBackground;

    public final ImageView imgUnion;

    public final ConstraintLayout clItem;

    public final GradientTextView tvName;

    public final GradientTextView tvUnion;

    /**
     * Matched by position. imgBackground and imgUnion share a type, as do tvName and tvUnion, so
     * swapping them compiles and runs without error.
     */
    protected SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView imgBackground,
                                  ImageView imgUnion,
                                  ConstraintLayout clItem,
                                  GradientTextView tvName,
                                  GradientTextView tvUnion) {
        // The base is set up first, and the fields are final, so they are assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgBackground = imgBackground;
        this.imgUnion = imgUnion;
        this.clItem = clItem;
        this.tvName = tvName;
        this.tvUnion = tvUnion;
    }
}
