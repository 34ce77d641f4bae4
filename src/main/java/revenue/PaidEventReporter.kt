package revenue

import ads2.AnalyticsTracker
import android.os.Bundle

/** Logs what a shown ad earned: micros of the currency become units (1 500 000 → 1.5). */
object PaidEventReporter {
    fun report(revenueMicros: Long, currencyCode: String) {
        AnalyticsTracker.current()?.logEvent("paid_ad_impression", Bundle().apply {
            // The Double divisor keeps the fraction. Dividing by a Long would turn 1 500 000 into
            // 1.
            putDouble("value", revenueMicros / 1_000_000.0)
            putString("currency", currencyCode)
        })
    }
}
