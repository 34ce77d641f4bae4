/* Stand-in for the Google Mobile Ads SDK (not served by any registry): no ad ever arrives. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    /** The answer of every request here: nothing to show. */
    static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message) {
        super(code, message);
    }

    /** Runs the failure on the main thread after the caller returns, as a network answer would. */
    public static void postNoFill(Callback callback) {
        new Handler(Looper.getMainLooper()).post(
                () -> callback.onFailed(new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show.")));
    }

    public interface Callback {
        void onFailed(LoadAdError error);
    }
}
