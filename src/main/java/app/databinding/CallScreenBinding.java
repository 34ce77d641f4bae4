/*
 * Holds typed, final references to the views of a call screen layout: the root, two ImageViews,
 * three LottieAnimationViews, an ad container and two TextViews. The constructor passes the base
 * arguments to ViewDataBinding and copies each view into its field.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CallScreenBinding extends ViewDataBinding {

    public final ConstraintLayout callRootLayout;
    public final ImageView imgBackground;
    public final ImageView imgBgBell;
    /**
     * Despite the img prefix, both call fields are LottieAnimationView, so ImageView-only methods
     * cannot be called on them.
     */
    public final LottieAnimationView imgCallOff;
    public final LottieAnimationView imgCallOn;
    public final LinearLayout lnAds;
    public final LottieAnimationView lottieAnimationView;
    public final TextView tvName;
    public final TextView tvNumberPhone;

    /**
     * Parameter names differ from the fields: textViewIncomingCall fills tvName and
     * textViewPhoneNumber fills tvNumberPhone, so trace arguments by position.
     */
    protected CallScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ConstraintLayout callRootLayout, ImageView imageBackground, ImageView imageBgBell, LottieAnimationView imageCallOff, LottieAnimationView imageCallOn,
                                LinearLayout llAds, LottieAnimationView lottieAnimationView, TextView textViewIncomingCall, TextView textViewPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callRootLayout = callRootLayout;
        this.imgBackground = imageBackground;
        this.imgBgBell = imageBgBell;
        this.imgCallOff = imageCallOff;
        this.imgCallOn = imageCallOn;
        this.lnAds = llAds;
        this.lottieAnimationView = lottieAnimationView;
        this.tvName = textViewIncomingCall;
        this.tvNumberPhone = textViewPhoneNumber;
    }
}
