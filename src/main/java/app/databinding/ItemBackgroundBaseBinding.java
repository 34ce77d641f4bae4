/*
 * Stores the three typed views of an item layout, a ConstraintLayout root, an image and a
 * GradientTextView, as public final fields that a subclass such as ItemFrankBinding fills in.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

public abstract class ItemBackgroundBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView imgBackground;
    @NonNull
    public final GradientTextView tvName;

    /**
     * Each view is stored as passed, and the observed-field count goes to ViewDataBinding.
     */
    protected ItemBackgroundBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
       , ConstraintLayout rootLayout, ImageView imgBackground, GradientTextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.imgBackground = imgBackground;
        this.tvName = tvName;
    }
}
