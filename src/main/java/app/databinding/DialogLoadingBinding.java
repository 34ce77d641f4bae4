/*
 * Exposes one Lottie animation view as a public final field; a subclass locates the view in the
 * inflated layout and passes it to the protected constructor, which stores it once.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class DialogLoadingBinding extends ViewDataBinding {
    public final LottieAnimationView imgLoadingAd;

    protected DialogLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LottieAnimationView imgLoadingAd
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgLoadingAd = imgLoadingAd;
    }

}
