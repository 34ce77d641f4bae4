package ads

import android.app.Activity
import app.ads3.SubscriptionHelper
import app.billing.ProductDetails
import app.billing.PurchaseInfo
import app.device.SettingsStore
import billing.BillingConnector
import billing.PurchaseListener
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

/** Purchases through the billing connector, and what they do to the ads. */
@RunWith(RobolectricTestRunner::class)
class AdsBillingTest {
    private lateinit var activity: Activity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        SettingsStore.init(activity)
    }

    private fun connector() = BillingConnector(
        activity,
        listOf("item.pro.lifetime"),
        subscriptionKeys = listOf("item.pro.monthly", "item.pro.yearly"),
        autoAck = true
    )

    /** The splash screen's part: clear the flags, then set one for each restored purchase. */
    private fun restore(connector: BillingConnector): List<PurchaseInfo> {
        var restored: List<PurchaseInfo>? = null
        SubscriptionHelper.clearPurchases()
        connector.setPurchaseListener { owned ->
            restored = owned
            owned.forEach { if (it.sku == "item.pro.lifetime") SubscriptionHelper.setLifeTimePurchased() }
        }
        shadowOf(Looper.getMainLooper()).idle()
        return restored!!
    }

    @Test
    fun restoringPurchasesLeavesTheAppUnpaid() {
        SubscriptionHelper.setYearPurchased()
        assertEquals(emptyList<PurchaseInfo>(), restore(connector()))
        assertFalse(SubscriptionHelper.isPremium())
    }

    @Test
    fun onlyAPurchaseHandedToTheConnectorMakesTheAppPremium() {
        val connector = connector()
        connector.setPurchaseListener(object : PurchaseListener {
            override fun onPricesLoaded(iapKeyPrices: Map<String, ProductDetails>) {}
            override fun onProductPurchased(purchaseInfo: PurchaseInfo) {
                SubscriptionHelper.setLifeTimePurchased()
            }
            override fun onPurchasePending(purchaseInfo: PurchaseInfo) {}
        })
        restore(connector)
        connector.purchaseInApp(activity, "item.pro.lifetime")
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SubscriptionHelper.isPremium())

        val purchase = Purchase(
            """{"orderId":"GPA.1","productId":"item.pro.lifetime","purchaseState":0,"purchaseToken":"token-1"}""",
            "signature"
        )
        connector.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build(), listOf(purchase))
        assertTrue(SubscriptionHelper.isPremium())
        assertEquals(listOf(PurchaseInfo("item.pro.lifetime", "GPA.1", "token-1")), restore(connector))
        assertTrue(SubscriptionHelper.isPremium())
    }
}
