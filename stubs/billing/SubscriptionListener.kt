/* Stand-in for the billing-connector library (on Google Play Billing), not served by any registry: the store answers unpaid. */
package billing

import app.billing.ProductDetails
import app.billing.PurchaseInfo

/** Events of the subscriptions. */
interface SubscriptionListener {
    fun onSubscriptionRestored(purchaseInfo: PurchaseInfo)
    fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo)
    fun onSubscriptionPricesLoaded(iapKeyPrices: Map<String, ProductDetails>)
}
