package managers

import ads2.AnalyticsTracker

/** Logs the user's milestones in the app's flow. */
object ActionTracker {
    fun trackLanguageDone() {
        // The event is dropped when no tracker is current. A null bundle sends no parameters.
        AnalyticsTracker.current()?.logEvent("language_done", null)
    }
}
