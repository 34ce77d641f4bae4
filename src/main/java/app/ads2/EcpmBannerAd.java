/*
 * Loads one AdMob banner by trying a list of ad unit ids in order, and places it in a container
 * the caller gives. showOrLoad either shows a view that is already loaded, or stores the container
 * and size mode and starts loadAd. Each failure advances unitIndex and retries with the next id. A
 * success resets the index, marks the view loaded and, if a show was requested, moves it into the
 * container. The loading, loaded and unitIndex fields are shared between the public calls and the
 * AdMob callbacks, and each load that starts replaces the previous AdView; events are relayed to
 * an optional BannerAdListener.
 */
package app.ads2;

import static banner.BannerSize.HEIGHT_100DP;
import static banner.BannerSize.HEIGHT_50DP;
import static banner.BannerSize.HEIGHT_ADAPTIVE_BANNER;
import static banner.BannerSize.HEIGHT_COLLAPSIBLE_BOTTOM;
import static banner.BannerSize.HEIGHT_COLLAPSIBLE_TOP;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowMetrics;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;

import adflow.AdType;
import banner.BannerSize;
import app.device.Logger;
import app.device.StringUtils;

/**
 * Instances come only from create, which checks the key count; the constructor is private.
 */
public class EcpmBannerAd {

    private static final String TAG = "BannerAdEcpm";

    /**
     * Set by showOrLoad before a load; when true, onAdLoaded moves the new view into the
     * container.
     */
    private boolean waitingToShow = false;
    private BannerAdListener listener;
    private ViewGroup container;
    private AdType flowType = AdType.WATERFALL_ECPM;
    /**
     * Index into adUnitIds of the unit being tried; each failure advances it, and it returns to 0
     * on success or after the last unit fails.
     */
    private int unitIndex = 0;
    /**
     * Keeps loadAd from starting a second request while one is in flight; both load callbacks
     * clear it.
     */
    private boolean loading = false;
    private boolean loaded = false;
    /**
     * Chooses the AdSize and the collapsible extras in loadAd; each showOrLoad that starts a load
     * replaces it.
     */
    private BannerSize heightMode = HEIGHT_ADAPTIVE_BANNER;
    private AdView adView = null;
    private boolean noFill = false;
    private String[] adUnitIds = null;

    private EcpmBannerAd(AdType flowType, String[] adUnitIds) {
        this.flowType = flowType;
        this.adUnitIds = adUnitIds;
        init();
    }

    private void init() {
        this.loaded = false;
        this.noFill = false;
    }

    /**
     * Rejects an empty array, then requires the length to equal the flow type's keyCount. Any type
     * other than WATERFALL_ECPM is checked against MEDIATION_DROP's count. The array is kept as
     * given, and its order is the try order.
     */
    public static EcpmBannerAd create(AdType flowAd, String[] keys) {
        if (keys.length == 0) {
            throw new RuntimeException("Keys NOT NULL");
        }
        if (flowAd == AdType.WATERFALL_ECPM) {
            if (keys.length != AdType.WATERFALL_ECPM.keyCount) {
                throw new IllegalArgumentException("FlowAd.WATERFALL_ECPM must have (3 keys)");
            }
        } else {
            if (keys.length != AdType.MEDIATION_DROP.keyCount) {
                throw new IllegalArgumentException("FlowAd.MEDIATION_DROP must have (2 keys)");
            }
        }
        return new EcpmBannerAd(flowAd, keys);
    }

    /**
     * Builds a fresh AdView for adUnitIds[unitIndex], sizes it from heightMode, wires the
     * callbacks and sends the request; the outcome arrives through onAdFailedToLoad or onAdLoaded.
     */
    private void loadAd(final Context context) {
        // While a request is in flight this call does nothing, and callers wait for that request's
        // callbacks.
        if (this.loading) {
            return;
        }
        Logger.logDebugWithTag(TAG, "startLoadAd() > start load ad: " + unitIndex);
        this.loading = true;
        if (this.adUnitIds == null || this.adUnitIds.length <= unitIndex) {
            Logger.logDebugWithTag(TAG, "startLoadAd() > AdUnit is NULL or Out of Index");
            return;
        }
        // Destroys the previous view first, loaded or not, so a unit that failed leaves no view
        // behind.
        destroy();
        this.adView = new AdView(context);
        this.adView.setAdUnitId(this.adUnitIds[unitIndex]);
        // A null mode falls back to the standard banner; any mode not named in these branches gets
        // the medium rectangle.
        if (this.heightMode == null || this.heightMode == HEIGHT_50DP) {
            this.adView.setAdSize(AdSize.BANNER);
        } else if (this.heightMode == HEIGHT_100DP) {
            this.adView.setAdSize(AdSize.LARGE_BANNER);
        } else if (this.heightMode == HEIGHT_ADAPTIVE_BANNER || this.heightMode == BannerSize.HEIGHT_COLLAPSIBLE_TOP || this.heightMode == BannerSize.HEIGHT_COLLAPSIBLE_BOTTOM) { //FOR ADAPTIVE
            this.adView.setAdSize(getAdaptiveSize(context));
        } else {
            this.adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
        }
        //AD LISTENER
        this.adView.setAdListener(new AdListener() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                Logger.logDebugWithTag(TAG, "onAdClicked()");
                if (listener != null) {
                    listener.onClicked();
                }
            }
            //The following callbacks are available: onAdClicked(), onAdClosed(), onAdFailedToLoad(), onAdImpression(), onAdLoaded(), and onAdOpened().

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                // Try the next ad unit; after the last one, report no fill
                unitIndex++;
                // loading must be cleared before the retry below, or loadAd's guard would return
                // at once. With three ids, failures on units 0, 1 and 2 move unitIndex to 1, 2,
                // then 3, which equals the length, so it resets to 0 and onNoFill fires.
                loading = false;
                loaded = false;
                Logger.logWarning(TAG, "startLoadAd > [onAdFailedToLoad] > MSG = " + loadAdError.getMessage());
                if (unitIndex < adUnitIds.length) {
                    Logger.logDebugWithTag(TAG, "startLoadAd > [onAdFailedToLoad] > NEXT LOAD NEW UNIT ");
                    loadAd(context);
                } else {
                    Logger.logDebugWithTag(TAG, "startLoadAd > [onAdFailedToLoad] > [Without Any Ads in all units] > STOP ");
                    unitIndex = 0;
                    if (listener != null) {
                        listener.onNoFill();
                    }
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
                Logger.logDebugWithTag(TAG, "onAdImpression()");
                if (listener != null) {
                    listener.onImpression();
                }
            }

            @Override
            public void onAdLoaded() {
                // The listener hears onLoaded, and onCollapsible if the view reports it, before
                // the flags below change, so isAdAvailable still returns false inside those
                // callbacks.
                if (listener != null) {
                    listener.onLoaded();
                    if (isCollapsible()) {
                        listener.onCollapsible();
                    }
                }
                loading = false;
                // With the index reset, the next load starts again from the first unit.
                unitIndex = 0;
                loaded = true;
                Logger.logDebugWithTag(TAG, "onAdLoaded() " + waitingToShow + noFill);
                // waitingToShow is set only by loads started through showOrLoad, which stored the
                // container this view is placed into.
                if (waitingToShow && !noFill) {
                    fillToLayout();
                } else {
                    Logger.logDebugWithTag(TAG, "onAdLoaded > no fill");
                }
            }

            //The following callbacks are available: onAdClicked(), onAdClosed(), onAdFailedToLoad(), onAdImpression(), onAdLoaded(), and onAdOpened().
        });
        this.adView.setOnPaidEventListener(new OnPaidEventListener() {
            @Override
            public void onPaidEvent(AdValue adValue) {
                Logger.logDebugWithTag(TAG, "onPaidEvent()");
                if (listener != null) {
                    // The value stays in micros as AdValue reports it, so 0.0025 in the currency
                    // arrives as 2500.
                    listener.onPaidEvent(adValue.getValueMicros(), adValue.getCurrencyCode());
                }
            }
        });

        if (adView != null) {
            AdRequest.Builder builder = new AdRequest.Builder();
            // Collapsible modes add the AdMob network extra "collapsible" set to the anchoring
            // edge, bottom or top; other modes send a plain request.
            if (heightMode == HEIGHT_COLLAPSIBLE_BOTTOM) {
                Bundle extras = new Bundle();
                extras.putString("collapsible", "bottom");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            } else if (heightMode == HEIGHT_COLLAPSIBLE_TOP) {
                Bundle extras = new Bundle();
                extras.putString("collapsible", "top");
                builder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
            }
            AdRequest adRequest = builder.build();
            this.adView.loadAd(adRequest);
        }
    }

    /**
     * Does nothing when there is no view or no container.
     */
    private void fillToLayout() {
        if (this.adView != null && container != null) {
            if (this.adView.getResponseInfo() != null) {
                Logger.logDebugWithTag(TAG, "MEDIATION ADAPTER = " + this.adView.getResponseInfo().getMediationAdapterClassName());
            }
            // A view can have only one parent, so it is first detached from any earlier container;
            // otherwise addView would throw.
            ViewGroup parentViewGroup = ((ViewGroup) this.adView.getParent());
            if (parentViewGroup != null) {
                parentViewGroup.removeView(this.adView);
            }
            // Clears whatever the container held, including an earlier banner.
            container.removeAllViews();
            container.addView(this.adView);
            Logger.logDebugWithTag(TAG, "fillToLayout > Fill Ad to Layout");
        }
    }

    /**
     * In portrait the width in pixels comes from the container, or from the screen while the
     * container reports 0 because it is not laid out yet; dividing by density gives dp. For
     * example, 1080 px at density 2.75 gives (int) 392.7 = 392. The container must already be set,
     * which showOrLoad does before it calls loadAd.
     */
    private AdSize getAdaptiveSize(Context context) {
        int adWidthPixels = this.container.getWidth();
        if (adWidthPixels <= 0) {
            adWidthPixels = this.getScreenWidth(context);
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        int orientation = context.getResources().getConfiguration().orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            int heightPixels = displayMetrics.heightPixels;
            int widthPixels = displayMetrics.widthPixels;
            int adHeightPixels = Math.max(heightPixels, widthPixels);
            int finalHeightPixels = (int) (adHeightPixels / density);
            return AdSize.getLandscapeAnchoredAdaptiveBannerAdSize(context, finalHeightPixels);
        } else {
            int finalWidthPixels = (int) (adWidthPixels / density);
            return AdSize.getPortraitAnchoredAdaptiveBannerAdSize(context, finalWidthPixels);
        }
    }

    /**
     * Android R and later read the current window bounds; older versions read the default display
     * metrics. Contexts that are not an Activity use StringUtils.getDisplayMetrics.
     */
    private int getScreenWidth(Context context) {
        if (context instanceof Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowMetrics windowMetrics = ((Activity) context).getWindowManager().getCurrentWindowMetrics();
                Rect bounds = windowMetrics.getBounds();
                return bounds.width();
            } else {
                DisplayMetrics outMetrics = new DisplayMetrics();
                ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
                return outMetrics.widthPixels;
            }
        } else {
            return StringUtils.getDisplayMetrics().widthPixels;
        }
    }

    /**
     * The listener may be null; every callback checks it before use.
     */
    public void setListener(BannerAdListener listener) {
        this.listener = listener;
    }

    /**
     * Destroys the view, loaded or not; afterwards isAdAvailable is false and the next load builds
     * a new view.
     */
    public void destroy() {
        if (adView != null) {
            Logger.logInfoWithTag(TAG, "Destroy Ad ...");
            adView.destroy();
            this.adView = null;
            this.loaded = false;
        }
    }

    /**
     * True only between a successful load and the next destroy, failure or new load.
     */
    public boolean isAdAvailable() {
        return adView != null && this.loaded;
    }

    /**
     * Reads the AdView's own flag; false when there is no view.
     */
    public boolean isCollapsible() {
        return adView != null && adView.isCollapsible();
    }

    /**
     * The listener is set first so that the onLoadStarted or onLoaded calls made in showOrLoad
     * reach it.
     */
    public void startLoadAndShowWithListener(Context context, ViewGroup container, BannerSize heightMode, BannerAdListener listener) {
        Logger.logDebugWithTag(TAG, "startLoadAndShow > Loading ....");
        this.setListener(listener);
        showOrLoad(context, container, heightMode);
    }

    /**
     * With a loaded ad, it replays onLoaded, and onCollapsible if the view reports it, then shows
     * the view. On that path the container and heightMode arguments are ignored, so the view goes
     * into the container stored by the earlier loading call.
     */
    public void showOrLoad(final Context context, final ViewGroup container, final BannerSize heightMode) {
        Logger.logDebugWithTag(TAG, "startLoadAndShow ");
        if (this.loaded) {
            Logger.logDebugWithTag(TAG, "startLoadAndShow > Ad is Available > Show Ad");
            if (this.listener != null) {
                listener.onLoaded();
                if (isCollapsible()) {
                    listener.onCollapsible();
                }
            }
            fillToLayout();
        } else {
            Logger.logDebug("startLoadAndShow > Load AD ....");
            if (this.listener != null) {
                listener.onLoadStarted();
            }
            // Container and mode must be stored before loadAd, which reads heightMode for the size
            // and the container for the adaptive width.
            this.waitingToShow = true;
            this.container = container;
            this.heightMode = heightMode;
            this.loadAd(context);
        }
    }

}
