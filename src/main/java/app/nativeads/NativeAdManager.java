/*
 * Loads native ads through the Google Mobile Ads SDK and renders them into a caller-supplied
 * container. A public load call records the target container, view, height and cache key, then
 * requests the ad unit at unitIndex. If that unit fails, the next unit is tried, and the listener
 * hears one failure only after the last unit fails. On success the SDK callback stores the ad and,
 * with pendingShow set, binds it into a NativeAdView, caches it under the key and swaps it into
 * the container. All of this works through shared mutable fields, so the most recent load call's
 * targets are the ones used when an ad arrives.
 */
package app.nativeads;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import bazooka.admob.CustomRatingBar;
import bazooka.admob.AdmobDrawables;
import bazooka.admob.AdmobIds;
import bazooka.admob.AdmobLayouts;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.util.HashMap;

import app.device.Logger;
import app.device.StringUtils;
import adflow.AdType;
import adsize.AdHeight;

public class NativeAdManager {
  private final String         logTag          = "NativeAdEcpm";
  private       AdStateListener listener;

  /**
   * Read into VideoOptions on every request; only the field initializer and the constructor assign
   * it, both to true.
   */
  private boolean startMuted                  = true;
  /**
   * Set by load; when a request succeeds, onNativeAdLoaded shows the ad at once if this is set.
   */
  private boolean pendingShow                 = false;
  /**
   * Position in adUnitIds of the unit being requested. It advances on each failure and goes back
   * to 0 on success or after the last unit fails.
   */
  private int     unitIndex                   = 0;
  private AdHeight            adHeight        = AdHeight.HEIGHT_300DP;
  /**
   * Keeps loadAd from starting a second request while one is in flight; the success and failure
   * callbacks clear it.
   */
  private boolean             loading         = false;
  private ViewGroup           container;
  private NativeAdView        adView;
  private String              cacheKey;
  private NativeAd            nativeAd;
  private String              adUnitIds[]     = null;
  private AdType              adType          = AdType.WATERFALL_ECPM;
  private boolean             disabled        = false;
  /**
   * Maps caller-chosen keys to the ads shown under them, so destroyAd can release each one by key.
   */
  private HashMap<String, NativeAd> adCache;

  /**
   * Checks the key count against the type. An empty array throws RuntimeException, WATERFALL_ECPM
   * must match its own keyCount, and every other type must match MEDIATION_DROP's keyCount.
   */
  public static NativeAdManager create(AdType adType, String[] adUnitIds) {
    if (adUnitIds.length == 0) {
      throw new RuntimeException("Keys NOT NULL");
    }
    if (adType == AdType.WATERFALL_ECPM) {
      if (adUnitIds.length != AdType.WATERFALL_ECPM.keyCount) {
        throw new IllegalArgumentException("FlowAd.WATERFALL_ECPM must have (3 keys)");
      }
    }
    else if (adUnitIds.length != AdType.MEDIATION_DROP.keyCount) {
      throw new IllegalArgumentException("FlowAd.MEDIATION_DROP must have (2 keys)");
    }
    return new NativeAdManager(adType, adUnitIds);
  }

  private NativeAdManager(AdType adType, String[] adUnitIds) {

    this.adType     = adType;
    this.adUnitIds  = adUnitIds;
    loading         = false;
    startMuted      = true;

    adCache = new HashMap<>();
  }

  /**
   * Issues one request for adUnitIds[unitIndex]. Results come back asynchronously: a native ad
   * goes to onNativeAdLoaded, and a failure goes to onAdFailedToLoad, which may call this method
   * again for the next unit.
   */
  private void loadAd(Context context) {

    if (loading) {
      return;
    }
    loading = true;

    // Ends the attempt without any listener callback when no id exists at the current index.
    if (adUnitIds == null || adUnitIds.length <= unitIndex) {
      Logger.logDebugWithTag(logTag, "startLoadAd() > AdUnit is NULL or Out of Index");
      return;
    }

    AdLoader.Builder builder = new AdLoader.Builder(context, adUnitIds[unitIndex]);
    // The lambda parameter shadows the nativeAd field; onNativeAdLoaded is what stores it.
    builder.forNativeAd(nativeAd -> NativeAdManager.this.onNativeAdLoaded(context, nativeAd));
    builder.withAdListener(new AdListener() {
      @Override public void onAdClicked() {
        super.onAdClicked();
        Logger.logDebugWithTag(logTag, "startLoadAd > [onAdClicked]");
        // The listener may be unset until setListener runs, so each forward checks it for null
        // first.
        if (NativeAdManager.this.listener != null) {
          NativeAdManager.this.listener.onAdClicked();
        }
      }

      @Override public void onAdClosed() {
        super.onAdClosed();
        Logger.logDebugWithTag(logTag, "startLoadAd > [onAdClosed]");
      }

      // Loading must be cleared before the recursive call, or the guard at the top of loadAd
      // would stop the next unit. With 3 ids, failures at 0 and 1 try 1 and 2, and a failure at 2
      // resets to 0 and reports one failure.
      @Override public void onAdFailedToLoad(LoadAdError loadAdError) {
        int maxSize = adUnitIds.length;
        unitIndex++;
        loading = false;
        if (unitIndex < maxSize) {
          Logger.logDebugWithTag(logTag, "startLoadAd > [onAdFailedToLoad] > NEXT LOAD NEW UNIT ");
          loadAd(context);
        }
        else {
          Logger.logDebugWithTag(logTag, "startLoadAd > [onAdFailedToLoad] > [Without Any Ads in all units] > STOP ");
          unitIndex = 0;
          if (NativeAdManager.this.listener != null) {
            NativeAdManager.this.listener.onAdFailedToLoad();
          }
        }
      }

      @Override public void onAdImpression() {
        super.onAdImpression();
        Logger.logDebugWithTag(logTag, "startLoadAd > [onAdImpression]");
        if (NativeAdManager.this.listener != null) {
          NativeAdManager.this.listener.onAdImpression();
        }
      }

      @Override public void onAdLoaded() {
        super.onAdLoaded();
        Logger.logDebugWithTag(logTag, "startLoadAd > [onAdLoaded]");
      }

      @Override public void onAdOpened() {
        super.onAdOpened();
        Logger.logDebugWithTag(logTag, "startLoadAd > [onAdOpened]");
      }

      @Override public void onAdSwipeGestureClicked() {
        super.onAdSwipeGestureClicked();
        Logger.logDebugWithTag(logTag, "startLoadAd > [onAdSwipeGestureClicked]");
      }

    });
    // The options are rebuilt on every call, so each unit in the sequence is requested with the
    // same muted, image and AdChoices settings.
    VideoOptions videoOptions    = new VideoOptions.Builder().setStartMuted(startMuted).build();
    NativeAdOptions adOptions    =
        new NativeAdOptions.Builder().setVideoOptions(videoOptions).setMediaAspectRatio(1)
            .setRequestMultipleImages(true).setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT).build();
    builder.withNativeAdOptions(adOptions);
    // A new AdLoader is built for every attempt and is not kept.
    builder.build().loadAd(new AdRequest.Builder().build());
    Logger.logDebugWithTag(logTag, "Starting ... Load Native AD");
  }

  /**
   * Binds the ad's assets into adView's child views, picking ids and visibility by adHeight. It
   * then hands the ad to the view and makes that view the container's only child. If the view or
   * ad is null, or the layout has no headline view, it returns before touching the container.
   */
  private void fillAdView(NativeAd nativeAd) {
    if (adView == null || nativeAd == null) {
      Logger.logWarning(logTag, "fillDataAppInstallAdViewLargeDP mAdView = NULL");
      return;
    }

    // MEDIA VIEW
    MediaView mediaView = adView.findViewById(AdmobIds.appinstall_media);
    // The 100dp layout hides the media slot. Other heights register it as the ad's media view.
    if (mediaView != null) {
      if (adHeight == AdHeight.HEIGHT_100DP) {
        mediaView.setVisibility(View.GONE);
      }
      else {
        mediaView.setVisibility(View.VISIBLE);
        adView.setMediaView(mediaView);
      }
    }

    ImageView imgStore = adView.findViewById(AdmobIds.img_icon_store);
    TextView  adBody   = adView.findViewById(AdmobIds.admob_ad_body);

    adView.setHeadlineView(adView.findViewById(AdmobIds.appinstall_headline));
    // Each height layout has its own call-to-action id, so the one matching adHeight is
    // registered.
    if (adHeight == AdHeight.HEIGHT_300DP) {
      adView.setCallToActionView(adView.findViewById(AdmobIds.appinstall_call_to_action_300dp));
    }
    else {
      adView.setCallToActionView(adView.findViewById(AdmobIds.appinstall_call_to_action_100dp));
    }
    adView.setIconView(adView.findViewById(AdmobIds.appinstall_app_icon));
    adView.setStarRatingView(adView.findViewById(AdmobIds.appinstall_stars));
    adView.setStoreView(adView.findViewById(AdmobIds.appinstall_store));

    Bundle extras = nativeAd.getExtras();
    // The social-context text is optional. It is set only when the ad's extras carry the key and
    // the layout has the matching view.
    if (extras.containsKey("social_context")) {
      String socialText = extras.getString("social_context");
      if (adView.findViewById(AdmobIds.native_ad_social_context) != null) {
        TextView socialContextTextView = adView.findViewById(AdmobIds.native_ad_social_context);
        socialContextTextView.setText(socialText);
      }
    }

    // The cast assumes the headline view is an AppCompatTextView. Without a headline view, nothing
    // below runs, including setNativeAd.
    TextView headlineView = (AppCompatTextView) adView.getHeadlineView();
    if (headlineView == null) {
      return;
    }
    headlineView.setText(nativeAd.getHeadline());

    TextView callToActionView = (TextView) adView.getCallToActionView();
    if (nativeAd.getCallToAction() == null) {
      // INVISIBLE rather than GONE keeps the button's space in the layout.
      callToActionView.setVisibility(View.INVISIBLE);
    }
    else {
      callToActionView.setVisibility(View.VISIBLE);
      callToActionView.setText(nativeAd.getCallToAction());
    }

    if (nativeAd.getIcon() == null) {
      adView.getIconView().setVisibility(View.GONE);
    }
    else {
      ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
      adView.getIconView().setVisibility(View.VISIBLE);
    }

    TextView storeView = (TextView) adView.getStoreView();
    if (storeView != null) {
      // Falls back to the advertiser when no store is given. For example, if getStore() is null
      // and getAdvertiser() is "Shop", the text shows "Shop" with the website icon; if both are
      // blank, the text and the icon are hidden.
      String storeName = nativeAd.getStore() == null ? nativeAd.getAdvertiser() : nativeAd.getStore();
      if (StringUtils.isBlank(storeName)) {
        storeView.setVisibility(View.GONE);
        if (imgStore != null) imgStore.setVisibility(View.GONE);
      }
      else {
        // The website icon is set only in the advertiser-fallback case. Otherwise imgStore keeps
        // whatever state the layout gave it.
        if (imgStore != null && nativeAd.getStore() == null && nativeAd.getAdvertiser() != null) {
          // only show is "Advertiser" type
          imgStore.setImageResource(AdmobDrawables.advanced_icon_website);
          imgStore.setVisibility(View.VISIBLE);
        }
        storeView.setVisibility(View.VISIBLE);
        storeView.setText(storeName);
      }
    }

    CustomRatingBar vStarRatingAds = (CustomRatingBar) adView.getStarRatingView();
    if (vStarRatingAds != null) {
      // With no rating, the 100dp layout shows the body in its place. Here a blank body is hidden
      // with INVISIBLE.
      if (nativeAd.getStarRating() == null) {
        vStarRatingAds.setVisibility(View.GONE);
        if (adHeight == AdHeight.HEIGHT_100DP && adBody != null) {
          String body = nativeAd.getBody();
          if (StringUtils.isBlank(body)) {
            adBody.setVisibility(View.INVISIBLE);
          }
          else {
            adBody.setText(body);
            adBody.setVisibility(View.VISIBLE);
          }
        }
      }
      else {
        // With a rating, the 100dp body check is only for null, so an empty body still shows as an
        // empty visible text.
        if (adHeight == AdHeight.HEIGHT_100DP && adBody != null) {
          String body = nativeAd.getBody();
          if (body != null) {
            adBody.setText(body);
            adBody.setVisibility(View.VISIBLE);
          }
          else {
            adBody.setVisibility(View.GONE);
          }
        }
        float rating = nativeAd.getStarRating().floatValue();
        // A rating of zero or less is shown as full stars. For example, 0.0 displays as 5.0, while
        // 4.2 displays as 4.2.
        if (rating > 0.0f) {
          vStarRatingAds.setRating(rating);
        }
        else {
          vStarRatingAds.setRating(5.0f);
        }
        vStarRatingAds.setVisibility(View.VISIBLE);
      }
    }

    // The 300dp layout sets the body here whether or not a rating exists.
    if (adHeight == AdHeight.HEIGHT_300DP) {
      String body = nativeAd.getBody();
      if (adBody != null) {
        if (body != null) {
          adBody.setText(body);
          adBody.setVisibility(View.VISIBLE);
        }
        else {
          adBody.setVisibility(View.GONE);
        }
      }
    }

    // The ad is handed to the view only after every asset view is registered. Then any earlier
    // content in the container is replaced by this view.
    adView.setNativeAd(nativeAd);
    container.removeAllViews();
    container.addView(adView);
  }

  /** @return NativeAdView inflate vs adHeight */
  private NativeAdView getOrInflateAdView(Context context) {

    NativeAdView nativeAdView = adView;
    if (nativeAdView == null) {
      Logger.logWarning(logTag, "nativeAdView != null Inflate Layout");
      if (adHeight == AdHeight.HEIGHT_100DP) {
        nativeAdView = (NativeAdView) LayoutInflater.from(context).inflate(AdmobLayouts.admob_ad_app_install_100dp, null);
      }
      else {
        nativeAdView = (NativeAdView) LayoutInflater.from(context).inflate(AdmobLayouts.admob_ad_app_install_300dp, null);
      }
    }

    return nativeAdView;
  }

  private OnPaidEventListener createPaidEventListener() {
    return new OnPaidEventListener() {
          // The listener field is read when the event fires, so a listener set after the ad loaded
          // still receives paid events.
          @Override public void onPaidEvent(AdValue adValue) {
            if (listener != null) {
              listener.onPaidEvent(adValue.getValueMicros(), adValue.getCurrencyCode());
            }
          }
        };
  }

  /**
   * Runs when any unit fills. It resets the sequence to the first unit and clears loading so a
   * later load can start. The listener is told about the load before the ad is shown.
   */
  private void onNativeAdLoaded(Context context, NativeAd nativeAd) {
    unitIndex = 0;
    loading = false;
    this.nativeAd = nativeAd;
    Logger.logDebugWithTag(logTag, "startLoadAd [LOADED] >  ADD TO STACK");

    if (listener != null) {
      listener.onAdLoaded();
    }
    if (pendingShow) {
      showAd(context);
    }
  }

  /**
   * Keeps the ad under cacheKey so destroyAd can free it later. A null or empty key skips caching,
   * and a repeated key destroys the older ad that it replaces.
   */
  private void cacheAd(NativeAd nativeAd) {
    if (cacheKey != null && cacheKey.length() > 0) {
      NativeAd replaced = adCache.put(cacheKey, nativeAd);
      // The identity check stops the same ad from being destroyed when it is cached again under
      // the same key.
      if (replaced != null && replaced != nativeAd) {
        replaced.destroy();
      }
      Logger.logDebugWithTag(logTag, "Push NativeAd to Cache > keyManager = " + cacheKey + "; size = " + adCache.size());
    }
  }

  /**
   * Caches the ad and attaches the paid-event listener, then gets a view, detaches it from any old
   * parent and fills it. Detaching is needed because Android's addView throws
   * IllegalStateException for a view that already has a parent.
   */
  private void setAdToLayout(Context context) {
    Logger.logInfoWithTag(logTag, ">> setAdToLayout = " + adHeight.getLabel());
    if (this.nativeAd != null) {
      cacheAd(nativeAd);
      this.nativeAd.setOnPaidEventListener(createPaidEventListener());

      // Set NativeAd to NativeAdView
      adView = getOrInflateAdView(context);
      ViewParent parent = adView.getParent();
      if (parent != null) {
        ((ViewGroup) parent).removeView(adView);
      }
      fillAdView(nativeAd);
    }
    else {
      Logger.logWarning(logTag, ">> setAdToLayout > mNativeAd is NULL <<");
    }
  }

  private void showAd(Context context) {
    setAdToLayout(context);
  }


  /**
   * Destroys and forgets the ad cached under the key; an unknown key does nothing.
   */
  public void destroyAd(String keyManager) {
    Logger.logDebugWithTag(logTag, "destroy keyManager = " + keyManager);
    NativeAd natiAd = adCache.get(keyManager);
    if (natiAd != null) {
      natiAd.destroy();
      adCache.remove(keyManager);
      Logger.logDebugWithTag(logTag, "destroy keyManager = " + keyManager + " \t size = " + adCache.size());
    }
  }

  public void setListener(AdStateListener listener) {
    this.listener = listener;
  }

  public void disable() {
    this.disabled = true;
  }

  /**
   * Records the target, then requests the ad. If a request is already in flight, loadAd returns at
   * once, but the container, view, height and key set here still apply when that earlier request's
   * ad arrives.
   */
  public void load(Context context, ViewGroup container, NativeAdView nativeAdView, AdHeight adHeight, String cacheKey) {
    if (listener != null) {
      listener.onAdLoadStarted();
    }
    this.pendingShow = true;
    this.container = container;
    this.adView = nativeAdView;
    this.adHeight = adHeight;
    this.cacheKey = cacheKey;
    loadAd(context);
  }

  public void load(Context context, ViewGroup container, NativeAdView nativeAdView, AdHeight adHeight,
      AdStateListener listener, String cacheKey) {
    // The listener is set first so that it also receives onAdLoadStarted from the overload it
    // delegates to.
    setListener(listener);
    load(context, container, nativeAdView, adHeight, cacheKey);
  }

}
