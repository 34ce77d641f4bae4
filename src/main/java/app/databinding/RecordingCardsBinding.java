/*
 * Exposes two CardViews and a ConstraintLayout as public final fields, stored once by the
 * protected constructor; SettingsBinding holds an instance of it as a nested binding.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class RecordingCardsBinding extends ViewDataBinding {
    public final CardView cardFirst;

    public final androidx.constraintlayout.widget.ConstraintLayout constraintSection;

    public final CardView cardSecond;

    /**
     * The parameters mirror the order in which the fields are declared.
     */
    protected RecordingCardsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardFirst
        , androidx.constraintlayout.widget.ConstraintLayout constraintSection
        , CardView cardSecond
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardFirst = cardFirst;
        this.constraintSection = constraintSection;
        this.cardSecond = cardSecond;
    }

}
