package callbacks

/** Told once when a full-screen ad request ends: shown is true only if the ad was on screen. */
fun interface AdResultCallback {
    fun onResult(shown: Boolean)
}
