package ads

import adflow.AdType
import android.app.Activity
import android.os.SystemClock
import callbacks.AdResultCallback
import com.melbeto.voiceeffect.voicechanger.base.OpenAdDismissListener
import revenue.PaidEventReporter

/**
 * A screen's full-screen ad, loaded through FullScreenAdLoader. Full ads keep apart by the reload
 * timer (for all screens, 40 s unless set) and by this manager's cooldown. getInstance holds the
 * shared timer and loads nothing itself.
 */
class FullAdManager private constructor(private val loader: FullScreenAdLoader?) {
    private var listener: OpenAdDismissListener? = null
    private var enabled = true
    /**
     * Milliseconds since the last full ad, on the same clock as the reload timer; 0 adds no hold.
     */
    private var cooldown = 0L

    fun setListener(listener: OpenAdDismissListener) {
        this.listener = listener
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setCooldown(cooldown: Long) {
        this.cooldown = cooldown
    }

    fun setReloadTimer(reloadTimer: Long) {
        // Writes the shared timer, so the gap changes for every manager, not only this one.
        Companion.reloadTimer = reloadTimer
    }

    /** True when the reload timer has run out since the last full ad. */
    fun isAvailable() = elapsedSinceLastAd() >= reloadTimer

    fun load(activity: Activity) {
        loader?.load(activity)
    }

    fun show(activity: Activity, callback: AdResultCallback) {
        show(activity, callback, isAvailable())
    }

    /** Like show, but not held back by the reload timer. */
    fun showSecondary(activity: Activity, callback: AdResultCallback) {
        show(activity, callback, true)
    }

    /**
     * Loads the ad when none is cached and shows it; callback hears once, true only when the ad
     * was on screen.
     */
    private fun show(activity: Activity, callback: AdResultCallback, timerAllows: Boolean) {
        // The shared getInstance manager has no loader, so its show always reports false.
        if (loader == null || !enabled || !timerAllows || elapsedSinceLastAd() < cooldown) {
            callback.onResult(false)
            return
        }
        loader.setCallback(object : FullScreenAdListener() {
            private var shown = false

            override fun onLoading() {}

            override fun onLoadFailed() {
                // Cleared so later loader events do not reach a request that has already been
                // answered.
                loader.setCallback(null)
                callback.onResult(false)
            }

            override fun onShown() {
                shown = true
                // The gap counts from when the ad appeared, on elapsedRealtime, which wall-clock
                // changes do not move.
                lastAdAt = SystemClock.elapsedRealtime()
                listener?.onStateChanged(true)
            }

            override fun onPaidEvent(value: Long, currencyCode: String) {
                PaidEventReporter.report(value, currencyCode)
            }

            override fun onDismissed() {
                loader.setCallback(null)
                if (shown) listener?.onStateChanged(false)
                // False when the ad was dismissed without onShown having run.
                callback.onResult(shown)
            }
        })
        loader.loadAndShowAd(activity)
    }

    fun release() {
        loader?.onDestroy()
    }

    companion object {
        private val shared = FullAdManager(null)
        private var reloadTimer = 40_000L
        /** When the last full ad showed; none yet counts as long ago. */
        private var lastAdAt = Long.MIN_VALUE / 2

        private fun elapsedSinceLastAd() = SystemClock.elapsedRealtime() - lastAdAt

        @JvmStatic
        fun getInstance() = shared

        @JvmStatic
        fun create(type: AdType, keys: Array<String>): FullAdManager? =
            FullAdManager(FullScreenAdLoader.create(type, keys))
    }
}
