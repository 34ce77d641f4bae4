/*
 * Loads and shows a Google Mobile Ads interstitial, trying the configured ad unit IDs in order
 * until one loads. load and loadAndShowAd both go through startLoad, which calls loadFullAd. A
 * failed load moves adUnitIndex forward and calls startLoad again, while a successful one caches
 * the ad, cancels the countdown and reports onReady. One CountDownTimer bounds the whole attempt,
 * and the flags timerStopped and timerCancelled are shared by the timer, the load callbacks,
 * showAd and loadAndShowAd. showAd attaches full-screen and paid-event callbacks to the cached ad
 * and shows it, and onDestroy drops the listener, the ad and the timer.
 */
package ads;

import android.app.Activity;
import android.os.CountDownTimer;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import adflow.AdType;
import app.device.Logger;

public class FullScreenAdLoader {

    private static final String TAG = "FullAdEcpm";

    /**
     * The loaded ad waiting to be shown; null means none is cached, which is what isAdAvailable
     * reports and what lets startLoad begin a new load.
     */
    private InterstitialAd interstitialAd = null;
    /**
     * Null until setCallback and again after onDestroy, so every use goes through hasCallback
     * first.
     */
    private FullScreenAdListener callback = null;

    /**
     * Length of the countdown for one whole load attempt; each new timer reads it when
     * startTimeout creates it.
     */
    private long timeoutMillis = 10_000;

    private CountDownTimer timer;
    /**
     * True when no countdown is running: never started, killed, or expired with no ad. A load
     * result that arrives while it is true is cached but not reported.
     */
    private boolean timerStopped  = true;
    /**
     * Set by killTimer so that a pending onFinish returns without reporting.
     */
    private boolean timerCancelled  = true;
    /**
     * Set only by onDestroy and never cleared; from then on, load results are ignored.
     */
    private boolean destroyed     = false;
    /**
     * When true, a dismissed or failed show starts a new load from the first unit.
     */
    private boolean autoReload    = false;

    /**
     * Set by loadAndShowAd and cleared by load and onDestroy; when it is set, onAdLoaded calls
     * showAd right away.
     */
    private boolean showWhenLoaded = false;
    /**
     * When true, startLoad does nothing and showAd only reports onDismissed.
     */
    private boolean removed      = false;
    /**
     * True from the start of a load until its load callback runs; it blocks a second load in
     * parallel and stops repeated onLoading events.
     */
    private boolean loading      = false;
    private boolean debugLogging = false;

    private AdType mode;
    /**
     * Position in adUnitIds of the unit currently being tried. It returns to 0 after a load
     * succeeds, the list is exhausted, the waterfall is stopped early, or the ad is reloaded.
     */
    private int    adUnitIndex = 0;
    /**
     * Ad unit IDs, tried from index 0 upward.
     */
    private String[] adUnitIds = null;

    //constructor
    private FullScreenAdLoader(AdType mode, String[] keys) {
        // Keeps the caller's array itself, so later changes to that array change which units are
        // tried.
        this.mode = mode;
        this.adUnitIds = keys;
    }

    /**
     * Always uses WATERFALL_ECPM; setMode makes an array of that mode's keyCount, and indexes 0 to
     * 2 are filled, so keyCount must be at least three.
     */
    private FullScreenAdLoader(String adsDrop1, String adsDrop2, String adsDrop3) {
        mode = AdType.WATERFALL_ECPM;

        Logger.logDebugWithTag(TAG, "FullAdEcpm > NEW INSTANCE");

        setMode(mode);

        adUnitIds[0] = adsDrop1;
        adUnitIds[1] = adsDrop2;
        adUnitIds[2] = adsDrop3;
    }

    /**
     * Replaces adUnitIds with a new array of null entries, so the IDs have to be filled in
     * afterwards.
     */
    private void setMode(AdType mode){
        this.mode = mode;
        adUnitIds = new String[mode.keyCount];
    }

    /**
     * Debug and info lines are written only when debugLogging is on; the timer code calls Logger
     * directly and logs in every case.
     */
    private void logDebug(String log){
        if (debugLogging) Logger.logDebugWithTag(TAG, log);
    }

    private void logInfo(String log) {
        if (debugLogging) Logger.logInfoWithTag(TAG, log);
    }

    // Starts a new load unless one is already running or an ad is cached.
    private void startLoad(Activity acti) {
        logInfo("startLoad()");

        if (removed) {
            logInfo("startLoad() > STOP LOAD > Ad REMOVED");
            return;
        }

        if (acti == null) {
            logInfo("startLoad() > Activity NULL");
            return;
        }

        // A new load starts only when none is running and no ad is cached; otherwise the code
        // below reports the current state.
        if (!loading) {
            if (interstitialAd == null) {
                loading = true;

                logDebug("starting New LOAD Full AD >>>");

                loadFullAd(acti);
                return;
            }
        }
        boolean adAvai = (interstitialAd != null);

        logDebug("Ad still Loading > mAdIsLoading = " + loading);
        logDebug("mInterstitialAd AVAILABLE = " + adAvai);

        // Starts a timeout only if none is running: never started, killed or expired.
        if (timerStopped) {
            // If an ad is already cached, this countdown is killed on its next tick.
            startTimeout();
        }

        // With an ad already cached, the listener gets onReady again each time this branch runs.
        if (adAvai && hasCallback()) {
            callback.onReady();
        }
    }

    /**
     * Creates a countdown of timeoutMillis that ticks every second, but only when timerStopped
     * shows none is running; clearing both flags marks it as live. With the default 10 000 ms and
     * three units, all three loads share the same ten seconds, because failures after the first
     * unit find the timer running and do not restart it.
     */
    private void startTimeout() {
        Logger.logInfoWithTag(TAG, "startTimeOut() > Call method");

        if (!timerStopped) {
            Logger.logInfoWithTag(TAG, "startTimeOut > Timer is running....");
        } else {
            timerCancelled = false;
            timerStopped = false;

            timer = new CountDownTimer(timeoutMillis, 1000L) {
                @Override
                public void onFinish() {
                    Logger.logInfoWithTag(TAG, "startTimeOut > onFinish");

                    // Returns at once after killTimer has run.
                    if (timerCancelled) {
                        return;
                    }
                    // A timeout is reported only if no ad arrived in time. timerStopped then stays
                    // true until a new load starts a timeout, which makes load callbacks until then
                    // stop.
                    if (! isAdAvailable()) {

                        timerStopped = true;
                        if (hasCallback()) {
                            callback.onTimeout();
                            callback.onDismissed();
                        }

                    }

                    Logger.logInfoWithTag(TAG, "startTimeOut > [Loading Ad is Timeout!]");
                }

                @Override
                public void onTick(long millisUntilFinished) {
                    // Checks every second, so the timer ends within about a second of an ad being
                    // cached by any path.
                    if (isAdAvailable()) {
                        killTimer();
                    } else {
                        Logger.logInfoWithTag(TAG, "startTimeOut > onTick");
                    }
                }
            };
            timer.start();
        }
    }

    private boolean hasCallback() {
        return  callback != null;
    }

    /**
     * Marks the countdown as both cancelled and stopped, then cancels it if one was ever created;
     * loadAndShowAd relies on this to reset the flags after a timeout.
     */
    private void killTimer() {
        Logger.logDebugWithTag(TAG, "killTimer() > Stop TIMER ...");
        timerCancelled = true;
        timerStopped   = true;

        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Requests the unit at adUnitIndex. Its callback either caches the ad or moves to the next
     * index through startLoad, so one call can walk the whole list.
     */
    private void loadFullAd(Activity acti) {
        logInfo(">>> loadFullAd() <<<");

        if (acti == null) {
            logInfo("loadFullAd() > Activity NULL");
            return;
        }

        logInfo("loadFullAd(): " + acti.getClass().getSimpleName());

        AdRequest adRequest = new AdRequest.Builder().build();

        // An index past the end ends the attempt without telling the listener.
        if (adUnitIds == null || adUnitIds.length <= adUnitIndex) {
            logDebug("loadFullAd() > AdUnit is NULL or Out of Index");
            return;
        }

        // The countdown starts on the first unit only; later units reuse the one already running.
        if (timerStopped) {
            startTimeout();
        }

        logInfo("loadFullAd() > START LOAD new INDEX = " + adUnitIndex);

        InterstitialAd.load(acti, adUnitIds[adUnitIndex], adRequest,
                new InterstitialAdLoadCallback() {

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);

                if (debugLogging) {
                    String adapter = interstitialAd.getResponseInfo().getMediationAdapterClassName();
                    logDebug("loadFullAd > onAdLoaded: MEDIATION ADAPTER = " + adapter);
                }

                // A success resets the waterfall, so the next load begins at the first unit.
                adUnitIndex = 0;
                loading = false;

                // The ad is cached even when it arrives late or after destroy, so isAdAvailable
                // can become true without any onReady.
                FullScreenAdLoader.this.interstitialAd = interstitialAd;

                // An ad that arrives after the timeout, or on a destroyed loader, gets no onReady
                // and is not shown automatically.
                if (timerStopped ||  destroyed) {
                    return;
                }

                killTimer();
                if (hasCallback()) {
                    callback.onReady();
                }

                logDebug("loadFullAd > onAdLoaded: DONE");
                // Uses the activity captured by this load, not the activity field.
                if (showWhenLoaded) {
                    showAd(acti);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError e) {
                super.onAdFailedToLoad(e);

                logDebug("loadFullAd > onAdFailedToLoad > Act = " + acti.getClass().getSimpleName());
                logDebug("loadFullAd > onAdFailedToLoad > Current = " + adUnitIndex + " ; MSG = " + e.toString());

                // After destroy, or once the activity is finishing, the failure is ignored and no
                // further unit is tried; a later load starts again at the first unit.
                if (destroyed || acti.isFinishing()) {
                    logDebug("loadFullAd > Act = Activity destroyed!! Current LOAD: " + adUnitIndex);
                    loading = false;
                    adUnitIndex = 0;
                    return;
                }

                interstitialAd = null;
                loading = false;
                // An expired timeout ends the waterfall at the current unit; the next load starts
                // again at the first unit.
                if (timerStopped) {
                    logDebug("loadFullAd > isTimeExpired (TIMEOUT) > STOP NEW LOAD");
                    adUnitIndex = 0;
                    return;
                }

                // Example with three IDs: failures at 0 and 1 go on to try 1 and then 2; a failure
                // at 2 makes the index 3, which ends the list, cancels the timer and reports
                // onLoadFailed.
                adUnitIndex++;
                if (adUnitIndex < adUnitIds.length) {
                    logDebug("loadFullAd > onAdFailedToLoad > NEXT LOAD NEW UNIT ");
                    // loading was cleared above and no ad is cached, so startLoad begins the next
                    // unit's load.
                    startLoad(acti);
                } else {
                    killTimer();
                    logDebug("loadFullAd > onAdFailedToLoad > [Without Any Ads in all units] > STOP ");
                    adUnitIndex = 0;

                    // killTimer has just set timerStopped, so in practice this depends only on
                    // whether a callback is set.
                    if (hasCallback() && timerStopped) {
                        logDebug("loadFullAd > Result. Return onAdLoadFailed() ");
                        callback.onLoadFailed();
                    }
                }
            }
        });
    }

    /**
     * Checks the key count before building: an empty array is rejected first, WATERFALL_ECPM must
     * match its own keyCount, and every other mode must match MEDIATION_DROP's keyCount.
     */
    public static FullScreenAdLoader create(AdType mode, String[] keys) {
        if (keys.length == 0) {
            throw new RuntimeException("Keys NOT NULL");
        }
        if (mode != AdType.WATERFALL_ECPM) {
            if (keys.length != AdType.MEDIATION_DROP.keyCount) {
                throw new IllegalArgumentException("FlowAd.MEDIATION_DROP must have (2 keys)");
            }
        } else if (keys.length != AdType.WATERFALL_ECPM.keyCount) {
            throw new IllegalArgumentException("FlowAd.WATERFALL_ECPM must have (3 keys)");
        }
        return new FullScreenAdLoader(mode, keys);
    }

    /**
     * Skips the key checks in create and always uses WATERFALL_ECPM.
     */
    public static FullScreenAdLoader createWithUnitIds(String adsDrop1, String adsDrop2, String adsDrop3) {
        return new FullScreenAdLoader(adsDrop1, adsDrop2, adsDrop3);
    }

    public void setCallback(FullScreenAdListener callback) {
        this.callback = callback;
    }

    public void setDebugLogging(boolean debugLogging) {
        this.debugLogging = debugLogging;
    }

    /**
     * Affects the next countdown; one already running keeps its length.
     */
    public void setTimeoutMillis(long timeout) {
        timeoutMillis = timeout;
    }

    /**
     * The last activity passed to load or loadAndShowAd; only onDestroy reads it, and only for
     * logging.
     */
    private Activity activity;

    /**
     * Sets new listeners on the cached ad on each call. With no ad, or with an activity that
     * cannot show it, the listener still gets onDismissed.
     */
    public void showAd(Activity activity) {

        if (removed || activity == null || activity.isFinishing())
        {
            String log = (removed) ? "showAd() > Stop Show > Ad REMOVED" : "showAd() >  activity == null || activity.isFinishing()";
            logInfo(log);
            if (hasCallback()) {
                callback.onDismissed();
            }
            return;
        }

        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                @Override
                public void onAdDismissedFullScreenContent() {
                    logDebug("showAd > onAdClosed()");
                    killTimer();

                    if (hasCallback()) {
                        callback.onDismissed();
                    }

                    // Cleared after onDismissed, so a listener that checks isAdAvailable from
                    // onDismissed still sees the ad that was shown.
                    interstitialAd = null;
                    if (autoReload) {
                        logDebug("showAd > AUTO RELOAD");
                        adUnitIndex = 0;

                        startLoad(activity);
                    }
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError e) {
                    super.onAdFailedToShowFullScreenContent(e);
                    killTimer();
                    // The ad that failed is dropped, so isAdAvailable is false and a new one loads.
                    interstitialAd = null;
                    if (hasCallback()) {
                        callback.onDismissed();
                    }

                    if (autoReload) {
                        logDebug("showAd > AUTO RELOAD");
                        adUnitIndex = 0;
                        startLoad(activity);
                    }

                    if (debugLogging) {
                        logDebug("showAd > onAdFailedToShowFullScreenContent: " + e.getMessage() + "; code = " + e.getCode());
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    if (hasCallback()) {
                        callback.onShown();
                    }

                    logDebug("showAd > onAdShowedFullScreenContent");
                    super.onAdShowedFullScreenContent();
                }
            });

            interstitialAd.setOnPaidEventListener(new OnPaidEventListener() {
                @Override
                public void onPaidEvent(AdValue adValue) {

                    logDebug("showAd > onPaidEvent");
                    if (hasCallback()) {
                        // The value is in micros, for example 1 500 000 for 1.5 units of the given
                        // currency.
                        callback.onPaidEvent(adValue.getValueMicros(), adValue.getCurrencyCode());
                    }
                }
            });

            // The shown ad stays cached until its dismissed or failed callback clears it.
            interstitialAd.show(activity);
        } else {
            if (hasCallback()) {
                callback.onDismissed();
            }

            if (autoReload) {
                startLoad(activity);
                logDebug("showAd > AD NOT AVAILABLE > RELOAD");
            }
        }
    }

    /**
     * Preloads without showing: it clears showWhenLoaded so an earlier loadAndShowAd will not show
     * the ad, and it sends onLoading only when no load is already running.
     */
    public void load(Activity activity) {
        this.activity = activity;
        showWhenLoaded = false;

        if (hasCallback()) {
            if (!loading) {
                callback.onLoading();
            }
        }
        startLoad(activity);
    }

    /**
     * With an ad cached, reports onReady and shows it at once; otherwise it marks the ad to be
     * shown when it arrives and starts a load or joins the one running.
     */
    public void loadAndShowAd(Activity activity) {
        this.activity = activity;
        if (isAdAvailable()) {
            logDebug("startLoadAndShowAd > AD AVAILABLE = TRUE");
            if (hasCallback()) {
                callback.onReady();
            }
            showAd(activity);
        } else {
            showWhenLoaded = true;

            // After an expired timeout, the timer flags are reset so startLoad can start a new
            // countdown.
            if (timerStopped) {
                timerCancelled = true;
                killTimer();
                logDebug("startLoadAndShowAd > Time is Expired > new Counter");
            } else {
                logDebug("startLoadAndShowAd > Time is running > Waiting");
            }

            if (hasCallback()) {
                if (!loading) {
                    callback.onLoading();
                }
            }
            startLoad(activity);
        }
    }

    public boolean isAdAvailable() {

        return interstitialAd != null;
    }

    public boolean isLoading() {
        return loading;
    }

    /**
     * destroyed is never cleared, so after this call any later load result returns early, even if
     * a new callback is set.
     */
    public void onDestroy() {
        if (debugLogging) {
            if (activity != null) {
                logDebug(">>>>>> onDestroy <<<<< " + activity.getClass().getSimpleName());
            }
        }

        destroyed = true;
        autoReload = false;
        showWhenLoaded = false;
        callback = null;
        interstitialAd = null;
        killTimer();
    }
}
