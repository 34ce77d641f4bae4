/*
 * Holds final references to the tutorial screen's views: a ViewPager2 with a DotsIndicator, three
 * GradientTextViews and a TextView, layouts for the indicator and ads, a shimmer frame, and two
 * nested shimmer bindings. The constructor passes the base arguments to ViewDataBinding and copies
 * each argument into a field; a subclass must supply them in parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.melbeto.voiceeffect.voicechanger.custom.GradientTextView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public abstract class TutorialBinding extends ViewDataBinding {

    public final DotsIndicator dotIndicator;
    /**
     * Filled from the layoutTab parameter, not from a parameter of the same name.
     */
    public final LinearLayout indicatorLayout;
    public final LinearLayout linearLayout3;
    public final LinearLayout lnAds;
    public final RelativeLayout rlAd;
    public final ConstraintLayout tutorialRootLayout;
    public final ShimmerFrameLayout shimmerAds;
    /**
     * Same nested binding types as the edit-sound screen's two shimmer slots.
     */
    public final ShimmerAdsButtonBinding2 shimmerItem150dp;
    public final RecordingCardsBinding shimmerItem200dp;
    public final TextView tvContent;
    public final GradientTextView tvNext;
    public final GradientTextView tvNextAds;
    public final GradientTextView tvTitle;
    public final ViewPager2 vpTutorial;

    /**
     * Parameter order does not follow field order. linearLayout3 comes before layoutTab, which
     * fills indicatorLayout, and rlAds fills rlAd, so callers must match by position.
     */
    protected TutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              DotsIndicator dotIndicator, LinearLayout linearLayout3, LinearLayout layoutTab,
                              LinearLayout lnAds, RelativeLayout rlAds, ConstraintLayout tutorialRootLayout,
                              ShimmerFrameLayout shimmerAds, ShimmerAdsButtonBinding2 includeAdsLoading150,
                              RecordingCardsBinding includeAdsLoading200, TextView tvContent,
                              GradientTextView tvNext, GradientTextView tvNextAds, GradientTextView tvTitle,
                              ViewPager2 vpTutorial) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dotIndicator = dotIndicator;
        this.indicatorLayout = layoutTab;
        this.linearLayout3 = linearLayout3;
        this.lnAds = lnAds;
        this.rlAd = rlAds;
        this.tutorialRootLayout = tutorialRootLayout;
        this.shimmerAds = shimmerAds;
        this.shimmerItem150dp = includeAdsLoading150;
        this.shimmerItem200dp = includeAdsLoading200;
        this.tvContent = tvContent;
        this.tvNext = tvNext;
        this.tvNextAds = tvNextAds;
        this.tvTitle = tvTitle;
        this.vpTutorial = vpTutorial;

    }
}
