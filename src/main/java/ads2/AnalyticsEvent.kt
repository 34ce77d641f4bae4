package ads2

/** Ad events tracked under their own names. */
enum class AnalyticsEvent {
    AOA_LOAD_IN_SPLASH
}
