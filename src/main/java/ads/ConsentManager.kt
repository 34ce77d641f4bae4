package ads

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.UserMessagingPlatform

/** Asks the user's consent for ads (Google's consent SDK) before any ad is requested. */
object ConsentManager {

    enum class ConsentResult {
        /** Ads may be requested. */
        CONSENT,
        /** The user was asked and ads may still not be requested. */
        DO_NOT_CONSENT,
        /**
         * The consent state could not be updated, or the form failed to load or show.
         */
        LOAD_ERROR,
        /** A request was already running; its own callback tells the result. */
        IGNORE
    }

    private var consentInformation: ConsentInformation? = null
    /**
     * Blocks a second request while one runs. Both callbacks clear it, so a later call can try
     * again.
     */
    private var requesting = false

    /** The application, once consent has been asked; AdsInitializer starts the SDK with it. */
    var context: Context? = null
        private set

    /** True once consent allows ads to be requested. */
    val isReady: Boolean
        get() = consentInformation?.canRequestAds() == true

    /**
     * Updates the consent state and shows the form when one is required, then tells cb once.
     * Without force an earlier consent answers at once.
     */
    fun showConsent(activity: Activity, force: Boolean, cb: (ConsentResult) -> Unit) {
        // force skips this shortcut, so the state is updated again and a required form can show.
        if (!force && isReady) {
            cb(ConsentResult.CONSENT)
            return
        }
        if (requesting) {
            cb(ConsentResult.IGNORE)
            return
        }
        requesting = true
        // The application context, not the activity, is kept, so this object does not hold a
        // closed screen.
        context = activity.applicationContext
        val information = UserMessagingPlatform.getConsentInformation(activity)
        consentInformation = information
        information.requestConsentInfoUpdate(activity, ConsentRequestParameters.Builder().build(), {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity) { formError ->
                requesting = false
                cb(
                    when {
                        // A form error wins even when ads could already be requested.
                        formError != null -> ConsentResult.LOAD_ERROR
                        information.canRequestAds() -> ConsentResult.CONSENT
                        else -> ConsentResult.DO_NOT_CONSENT
                    }
                )
            }
        }, {
            requesting = false
            cb(ConsentResult.LOAD_ERROR)
        })
    }
}
