/* Stand-in for the billing-connector library (on Google Play Billing), not served by any registry: the store answers unpaid. */
package billing

import app.billing.ProductDetails
import app.billing.PurchaseInfo

/** Events of the one-time products. */
interface PurchaseListener {
    fun onPricesLoaded(iapKeyPrices: Map<String, ProductDetails>)
    fun onProductPurchased(purchaseInfo: PurchaseInfo)
    fun onPurchasePending(purchaseInfo: PurchaseInfo)
}
