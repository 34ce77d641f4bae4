/*
 * A single shared instance starts the Mobile Ads SDK at most once, and only after consent.
 */
package ads

import com.google.android.gms.ads.MobileAds

/** Starts the Mobile Ads SDK once, when consent allows ads. */
class AdsInitializer private constructor() {
    private var initialized = false

    fun initialize() {
        val context = ConsentManager.context
        // Calls made before consent is ready leave the flag unset, so a later call still starts
        // the SDK.
        if (initialized || context == null || !ConsentManager.isReady) return
        MobileAds.initialize(context)
        initialized = true
    }

    companion object {
        private val instance = AdsInitializer()

        @JvmStatic
        fun getInstance() = instance
    }
}
