package ads2

/** The ad flow that the configuration picks: NORMAL, or CTR_SPAM. */
enum class AdMode {
    /**
     * The flow AppConfig starts with until setFlowState names another.
     */
    NORMAL,
    CTR_SPAM
}
