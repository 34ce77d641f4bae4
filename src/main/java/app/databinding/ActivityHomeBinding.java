package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Holds the home screen's views and its two shimmer placeholder bindings. The 200dp placeholder
 * uses ItemShimmerAds200dpBottomBinding, a different type from the other screens, which use
 * RecordingCardsBinding.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    public final ConstraintLayout clMainLayout;
    public final ConstraintLayout clView;
    public final ImageView imgCall;
    public final ImageView imgContact;
    public final ImageView imgHome;
    public final ImageView imgLockScreen;
    public final ImageView imgMoreIcon;
    public final ImageView imgRecord;
    public final ImageView imgSetting;
    public final ImageView imgSms;
    public final ImageView imgTools;
    public final ImageView imgVoice;
    public final LottieAnimationView lavCall;
    public final LottieAnimationView lavVoice;
    public final LottieAnimationView lavVoiceFool;
    public final ConstraintLayout llLayout;
    public final LinearLayout llSwipeHand;
    public final LinearLayout llSwipeText;
    public final LinearLayout llSwipeUp;
    public final ShimmerAdsButtonBinding2 mIncludeAdsLoading150;
    public final ItemShimmerAds200dpBottomBinding mIncludeAdsLoading200;
    public final ShimmerFrameLayout shimmerAds;
    public final TextView tvAddCall;
    public final TextView tvAddSms;
    public final TextView tvCall;
    public final TextView tvSmsLayout;
    public final TextView tvToolsLayout;
    public final TextView tvUnlockPro;

    /**
     * Several parameter names do not match the fields they fill: textView35 goes to tvAddCall,
     * textView36 to tvAddSms, textView64 to tvCall, textView65 to tvUnlockPro, and ll_swipe to
     * llSwipeHand. Callers must pass views by position, not by name.
     */
    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ConstraintLayout clMainLayout, ConstraintLayout clView, ImageView img_call,
                                  ImageView img_contact, ImageView img_home, ImageView img_lock_screen,
                                  ImageView imgMoreIcon, ImageView img_record, ImageView img_setting,
                                  ImageView img_sms, ImageView img_tools, ImageView img_voice,
                                  LottieAnimationView lav_call, LottieAnimationView lav_voice,
                                  LottieAnimationView lav_voice_fool, ConstraintLayout llLayout,
                                  LinearLayout ll_swipe, LinearLayout ll_swipe_text, LinearLayout ll_swipe_up,
                                  ShimmerAdsButtonBinding2 include_ads_loading,
                                  ItemShimmerAds200dpBottomBinding include_ads_loading_200,
                                  ShimmerFrameLayout shimmerAds, TextView textView35,
                                  TextView textView36, TextView textView64, TextView tvSms,
                                  TextView tvTools, TextView textView65) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMainLayout = clMainLayout;
        this.clView = clView;
        this.imgCall = img_call;
        this.imgContact = img_contact;
        this.imgHome = img_home;
        this.imgLockScreen = img_lock_screen;
        this.imgMoreIcon = imgMoreIcon;
        this.imgRecord = img_record;
        this.imgSetting = img_setting;
        this.imgSms = img_sms;
        this.imgTools = img_tools;
        this.imgVoice = img_voice;
        this.lavCall = lav_call;
        this.lavVoice = lav_voice;
        this.lavVoiceFool = lav_voice_fool;
        this.llLayout = llLayout;
        this.llSwipeHand = ll_swipe;
        this.llSwipeText = ll_swipe_text;
        this.llSwipeUp = ll_swipe_up;
        // The included bindings are stored under mIncludeAdsLoading150 and mIncludeAdsLoading200,
        // not the shimmerItem names used on the other screens.
        this.mIncludeAdsLoading150 = include_ads_loading;
        this.mIncludeAdsLoading200 = include_ads_loading_200;
        this.shimmerAds = shimmerAds;
        this.tvAddCall = textView35;
        this.tvAddSms = textView36;
        this.tvCall = textView64;
        this.tvSmsLayout = tvSms;
        this.tvToolsLayout = tvTools;
        this.tvUnlockPro = textView65;

    }
}
