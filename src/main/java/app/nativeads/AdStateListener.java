package app.nativeads;

/**
 * Receives load, click, impression and paid events from NativeAdManager. Click and impression have
 * empty defaults.
 */
public abstract class AdStateListener {
    public abstract void onAdFailedToLoad();
    public abstract void onAdLoaded();

    public void onAdClicked() {
        // Optional to override
    }

    public void onAdImpression() {
        // Optional to override
    }

    public abstract void onAdLoadStarted();

    /**
     * Called when the shown ad reports a paid event.
     * @param value    earned value in micros
     * @param currency currency code of the value
     */
    public abstract void onPaidEvent(long value, String currency);
}
