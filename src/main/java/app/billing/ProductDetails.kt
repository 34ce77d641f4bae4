package app.billing

/** A product's price as the store gives it: text, amount and currency code. */
data class ProductDetails(
    val price: String?,
    val priceAmount: Double?,
    val priceCurrencyCode: String?
)
