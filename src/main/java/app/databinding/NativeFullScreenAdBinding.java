/*
 * Holds typed, non-null references to the four views of a full-screen native ad layout, so
 * subclasses can expose them once the views are bound.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.custom.AdmobNativeFullScreenView;

public abstract class NativeFullScreenAdBinding extends ViewDataBinding {

    @NonNull
    public final AdmobNativeFullScreenView adView;
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * The arguments come in a different order from the field declarations. The ImageView comes
     * before the FrameLayout, so a subclass must pass icon second and adContainer third.
     */
    protected NativeFullScreenAdBinding(
        Object baseBinding,
        View root,
        int parent,
        AdmobNativeFullScreenView rowHolder0,
        ImageView rowHolder1,
        FrameLayout rowHolder2,
        ConstraintLayout rowHolder3) {
        super(baseBinding, root, parent);
        adView = rowHolder0;
        icon = rowHolder1;
        adContainer = rowHolder2;
        rootLayout = rowHolder3;
    }
}
