package app.ads

/** Events of a rewarded ad; each one does nothing unless overridden. */
abstract class AdEventListener {
    open fun onAdFailedToLoad() {}
    open fun onAdFailedToShow() {}
    /**
     * Heard when the reward is earned, separately from the ad being closed.
     */
    open fun onAdCompleted() {}
    open fun onAdClosed() {}
    open fun onPaidEvent(value: Long, currencyCode: String) {}
}
