/*
 * Holds typed references to the views of a native ad layout and inflates that layout through data
 * binding. A subclass passes each view to the protected constructor, which stores it in a public
 * final field. The two inflate methods differ only in whether the caller supplies the binding
 * component or the default is used.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.R;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;

public abstract class NativeAdBinding extends ViewDataBinding {
    public final TextView adAdvertiser;
    public final TextView adBody;
    public final TextView adCallToAction;
    public final ImageView adIcon;
    public final NativeAdView adView;
    public final TextView adHeadline;
    public final MediaView adMedia;
    public final RelativeLayout adContainer;
    public final ImageButton closeButton;

    /**
     * Parameters come in a different order from the field declarations, so callers must match
     * arguments by position to this list, not to the fields; swapping two TextView arguments
     * compiles but fills the wrong fields.
     */
    protected NativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextView adHeadline, NativeAdView adView, ImageView adIcon, TextView adBody,
                              TextView adCallToAction, MediaView adMedia, ImageButton closeButton,
                              RelativeLayout adContainer, TextView adAdvertiser) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adHeadline = adHeadline;
        this.adView = adView;
        this.adIcon = adIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adMedia = adMedia;
        this.closeButton = closeButton;
        this.adContainer = adContainer;
        this.adAdvertiser = adAdvertiser;
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passes DataBindingUtil's default component on to the four-argument overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static NativeAdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        // The cast holds only if the binding created for this layout is a NativeAdBinding;
        // otherwise a ClassCastException is thrown.
        return (NativeAdBinding) ViewDataBinding.inflateInternal(inflater, R.layout.admob_custom_ad_app_install_fullscreen, parent, attachToParent, bindingComponent);
    }
}
