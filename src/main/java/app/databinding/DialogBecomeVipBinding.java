/*
 * Abstract data-binding base that keeps six typed view references for a dialog layout as public
 * final fields. The fields are set once through the protected constructor, and
 * RateDialogBindingImpl fills them from the views that mapBindings finds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

public abstract class DialogBecomeVipBinding extends ViewDataBinding {
    public final Button btnDone;

    public final ConstraintLayout rootLayout;

    public final ImageView imgPremium;

    public final LottieAnimationView becomeAVipAnimation;

    public final LinearLayout llTop;

    public final GradientTextView tvRateTitle;

    /**
     * Arguments are matched by position and stored straight into the final fields, so a subclass
     * must pass them in exactly this order. _localFieldCount goes on to ViewDataBinding, and
     * RateDialogBindingImpl passes 0.
     */
    protected DialogBecomeVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                Button btnDone,
                                ConstraintLayout rootLayout,
                                ImageView imgPremium,
                                LottieAnimationView becomeAVipAnimation,
                                LinearLayout llTop,
                                GradientTextView tvRateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDone = btnDone;
        this.rootLayout = rootLayout;
        this.imgPremium = imgPremium;
        this.becomeAVipAnimation = becomeAVipAnimation;
        this.llTop = llTop;
        this.tvRateTitle = tvRateTitle;
    }
}
