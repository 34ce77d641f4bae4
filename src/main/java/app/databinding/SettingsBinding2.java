/*
 * Declares the settings screen's views and its nested toolbar binding as public final fields,
 * filled once from a subclass constructor. FragmentSettingBinding is such a subclass. It builds
 * the slot array and passes slot 16 as btnRemoveIap, slots 6, 8, 10, 12 and 14 as the five setting
 * rows, their icons from the odd slots 7 to 15, and slot 1 as the toolbar binding. The class keeps
 * no dirty mask and overrides no binding method.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;

public abstract class SettingsBinding2 extends ViewDataBinding {

    public final Button btnRemoveIap;
    @NonNull
    public final LinearLayout llSettingGuide;
    @NonNull
    public final LinearLayout llSettingLang;
    @NonNull
    public final LinearLayout llSettingPolicy;
    @NonNull
    public final LinearLayout llSettingRate;
    @NonNull
    public final LinearLayout llSettingShare;
    /**
     * In FragmentSettingBinding, imgBanner comes from slot 17 and imgDown from slot 5.
     */
    @NonNull
    public final ImageView imgBanner;
    @NonNull
    public final ImageView imgDown;
    @NonNull
    public final ImageView imgSettingGuide;
    @NonNull
    public final ImageView imgSettingLang;
    @NonNull
    public final ImageView imgSettingPolicy;
    @NonNull
    public final ImageView imgSettingRate;
    @NonNull
    public final ImageView imgSettingShare;
    /**
     * imgTitle receives slot 2, which FragmentSettingBinding maps from the layout_title id.
     */
    @NonNull
    public final ImageView imgTitle;
    @NonNull
    public final LinearLayout llTryNow;
    /**
     * This field is a nested binding, not a View. FragmentSettingBinding tracks its changes under
     * local field id 0 and calls invalidateAll and hasPendingBindings on it.
     */
    @NonNull
    public final ToolbarBinding2 toolbarLayout;
    @NonNull
    public final TextView tvTitle;
    /**
     * In FragmentSettingBinding, tvTryNow takes slot 4 and llTryNow slot 3.
     */
    @NonNull
    public final GradientTextView tvTryNow;

    protected SettingsBinding2(Object bindingComponent, View root, int localFieldCount,
                               Button btnRemoveIap,
                               LinearLayout llSettingGuide,
                               LinearLayout llSettingLang,
                               LinearLayout llSettingPolicy,
                               LinearLayout llSettingRate,
                               LinearLayout llSettingShare,
                               ImageView imgBanner,
                               ImageView imgDown,
                               ImageView imgSettingGuide,
                               ImageView imgSettingLang,
                               ImageView imgSettingPolicy,
                               ImageView imgSettingRate,
                               ImageView imgSettingShare,
                               ImageView imgTitle,
                               LinearLayout llTryNow,
                               ToolbarBinding2 toolbarLayout,
                               TextView tvTitle,
                               GradientTextView tvTryNow) {
        // localFieldCount goes straight to ViewDataBinding. FragmentSettingBinding passes 1, which
        // matches its single onFieldChange case.
        super(bindingComponent, root, localFieldCount);
        // Fields are assigned in parameter order after the superclass is built. The parameter
        // order, not the slot order, decides which view lands in which field, so a caller passing
        // views out of order would put them under the wrong names.
        this.btnRemoveIap = btnRemoveIap;
        this.llSettingGuide = llSettingGuide;
        this.llSettingLang = llSettingLang;
        this.llSettingPolicy = llSettingPolicy;
        this.llSettingRate = llSettingRate;
        this.llSettingShare = llSettingShare;
        this.imgBanner = imgBanner;
        this.imgDown = imgDown;
        this.imgSettingGuide = imgSettingGuide;
        this.imgSettingLang = imgSettingLang;
        this.imgSettingPolicy = imgSettingPolicy;
        this.imgSettingRate = imgSettingRate;
        this.imgSettingShare = imgSettingShare;
        this.imgTitle = imgTitle;
        this.llTryNow = llTryNow;
        this.toolbarLayout = toolbarLayout;
        this.tvTitle = tvTitle;
        this.tvTryNow = tvTryNow;
    }
}
