package ads2

/** The ad flow settings of this run; NORMAL flow and no mediation swap until set. */
class AppConfig private constructor() {
    var flowState: AdMode = AdMode.NORMAL
    var isMediationSwap: Boolean = false

    companion object {
        val instance = AppConfig()
    }
}
