/*
 * Base for a binding with a single image view, stored as a public final field after
 * ViewDataBinding is built with the given local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgPicture;

    protected ImageItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imgPicture) {
        super(bindingComponent, root, localFieldCount);
        this.imgPicture = imgPicture;
    }
}
