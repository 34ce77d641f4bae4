package ads2

/** The ad flow of the app: NORMAL, or CTR_SPAM where full-screen ads follow taps and the splash banner. */
enum class AdMode {
    NORMAL,
    CTR_SPAM
}
