/*
 * Callback interface whose only method, onAdShown, reports a shown ad.
 */
package ads

interface AdShownListener {
    fun onAdShown()
}
