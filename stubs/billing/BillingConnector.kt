/* Stand-in for the billing-connector library (on Google Play Billing), not served by any registry: the store answers unpaid. */
package billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import app.billing.PurchaseInfo
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener

/**
 * Connects the app's product keys to the store. This store sells nothing: the owned list is
 * empty and each purchase attempt ends without a purchase. Only a call of onPurchasesUpdated
 * with a purchase (the store's own door, which nothing in the app uses) adds one.
 */
class BillingConnector(
    context: Context,
    private val nonConsumableKeys: List<String> = emptyList(),
    private val subscriptionKeys: List<String> = emptyList(),
    enableLogging: Boolean = false,
    autoAck: Boolean = true
) : PurchasesUpdatedListener {
    private val handler = Handler(Looper.getMainLooper())
    private val owned = mutableListOf<PurchaseInfo>()
    private var purchaseListener: PurchaseListener? = null
    private var subscriptionListener: SubscriptionListener? = null

    /** The store answers; it has no prices to give. */
    fun connect(listener: BillingConnectionListener) {
        handler.post { listener.onConnectionResult(true, BillingResponseCode.OK) }
    }

    /** Hears the owned purchases once, restored from the store. */
    fun setPurchaseListener(listener: (List<PurchaseInfo>) -> Unit) {
        handler.post { listener(owned.toList()) }
    }

    fun setPurchaseListener(listener: PurchaseListener) {
        purchaseListener = listener
    }

    fun setSubscriptionListener(listener: SubscriptionListener) {
        subscriptionListener = listener
    }

    fun subscribe(activity: Activity, sku: String) = startPurchase()

    fun subscribeYearly(activity: Activity, sku: String) = startPurchase()

    fun purchaseInApp(activity: Activity, sku: String) = startPurchase()

    private fun startPurchase() {
        handler.post {
            onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.BILLING_UNAVAILABLE).build(), null)
        }
    }

    /** A token that this connector owns is consumed; any other is not owned. */
    fun consume(token: String, callback: (BillingResult, String) -> Unit) {
        val consumed = owned.removeAll { it.purchaseToken == token }
        val code = if (consumed) BillingResponseCode.OK else BillingResponseCode.ITEM_NOT_OWNED
        handler.post { callback(BillingResult.newBuilder().setResponseCode(code).build(), token) }
    }

    /** Purchases from the store: a bought product or subscription goes to its listener. */
    override fun onPurchasesUpdated(result: BillingResult, purchases: List<Purchase>?) {
        if (result.responseCode != BillingResponseCode.OK || purchases == null) return
        for (purchase in purchases) {
            val info = PurchaseInfo(purchase.products.first(), purchase.orderId.orEmpty(), purchase.purchaseToken)
            when {
                purchase.purchaseState == Purchase.PurchaseState.PENDING -> purchaseListener?.onPurchasePending(info)
                purchase.purchaseState != Purchase.PurchaseState.PURCHASED -> {}
                info.sku in subscriptionKeys -> {
                    owned += info
                    subscriptionListener?.onSubscriptionPurchased(info)
                }
                info.sku in nonConsumableKeys -> {
                    owned += info
                    purchaseListener?.onProductPurchased(info)
                }
            }
        }
    }

    fun disconnect() {
        purchaseListener = null
        subscriptionListener = null
        handler.removeCallbacksAndMessages(null)
    }
}
