package callback

/**
 * Told how a native ad placement ends: onLoaded when the ad is in (hide the placeholder), onFail
 * when there is none (hide the block); onStart when loading begins.
 */
interface AdCallback {
    fun onLoaded() {}
    fun onFail() {}
    fun onStart() {}
}
