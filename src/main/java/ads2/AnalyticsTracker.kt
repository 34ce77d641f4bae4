package ads2

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The app's one door to analytics: events go to Firebase Analytics under their given names. */
class AnalyticsTracker private constructor(private val analytics: FirebaseAnalytics) {

    fun logEvent(name: String, bundle: Bundle?) {
        analytics.logEvent(name, bundle)
    }

    companion object {
        /**
         * Made by the first getInstance with no locking, so two threads racing there could each
         * build one.
         */
        private var tracker: AnalyticsTracker? = null

        @JvmStatic
        fun getInstance(context: Context): AnalyticsTracker =
            tracker ?: AnalyticsTracker(FirebaseAnalytics.getInstance(context)).also { tracker = it }

        /** The tracker once a screen has made it; null before, and events then go nowhere. */
        internal fun current(): AnalyticsTracker? = tracker
    }
}
