package app.billing

/** One purchase: the product id (sku), its order and its token. */
data class PurchaseInfo(
    val sku: String,
    val orderId: String,
    val purchaseToken: String
)
