/* Stand-in for the com.bazooka app-open ad library (on Google Mobile Ads), not served by any registry: no open ad ever arrives. */
package bazooka.optimizeEcpm.openad;

import android.app.Activity;

/**
 * The app-open ad shown when the app comes back to the front. Nothing loads, so it is never
 * available, and a show goes straight to onAdFailed. The settings only steer a loaded ad.
 */
public final class OpenAdEcpm {
    public static final long DEFAULT_BETWEEN_SHOW_TIME = 30_000L;

    private static final OpenAdEcpm instance = new OpenAdEcpm();

    private OpenAdListener callback;
    private Activity activity;

    private OpenAdEcpm() {
    }

    public static OpenAdEcpm getInstance() {
        return instance;
    }

    public void loadAd() {
    }

    public boolean isAvailable() {
        return false;
    }

    public void showAd() {
        if (callback != null) {
            callback.onAdFailed();
        }
    }

    public void setCallback(OpenAdListener callback) {
        this.callback = callback;
    }

    public Activity getActivity() {
        return activity;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setBetweenShowTime(long betweenShowTime) {
    }

    public void setPurchased(boolean purchased) {
    }

    public void setEnabled(boolean enabled) {
    }

    public void setOpenAdEnabled(boolean enabled) {
    }

    public void setFullAdState(boolean fullAdShowing) {
    }

    public void release() {
        callback = null;
        activity = null;
    }
}
