/*
 * Holds the one TextView of a layout as a public final field and passes the rest to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TimeStringBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvTimeString;

    protected TimeStringBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTimeString) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTimeString = tvTimeString;
    }
}
