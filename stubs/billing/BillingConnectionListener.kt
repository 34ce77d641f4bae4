/* Stand-in for the billing-connector library (on Google Play Billing), not served by any registry: the store answers unpaid. */
package billing

interface BillingConnectionListener {
    fun onConnectionResult(isSuccess: Boolean, responseCode: Int)
}
