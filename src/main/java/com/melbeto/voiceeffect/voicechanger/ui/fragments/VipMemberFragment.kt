/*
 * Runs a subscription screen. It connects to the billing library, shows the yearly price, starts
 * the yearly purchase from the continue control, and routes to home or another VIP screen. Billing
 * callbacks fill keyPrices, set the yearly price text and record purchases through
 * SubscriptionHelper. A yearly purchase opens a confirmation dialog whose callback navigates home.
 * The continue tap needs iapConnector, which is assigned only inside setupBilling while an
 * activity is attached.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import billing.BillingConnector
import billing.BillingConnectionListener
import app.billing.ProductDetails
import billing.PurchaseListener
import app.billing.PurchaseInfo
import billing.SubscriptionListener
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseFragment
import com.melbeto.voiceeffect.voicechanger.models.LogEvents
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import app.databinding.PremiumBinding
import app.dialog.BecomeVipDialog
import app.device.StringUtils.loadImage
import app.device.StringUtils.setScaleOnTouch
import app.helper.ViewUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ads3.SubscriptionHelper
import vip.VipPlan

class VipMemberFragment : BaseFragment<PremiumBinding>() {

    /**
     * Reading this before setupBilling has assigned it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iapConnector: BillingConnector
    /**
     * Entries are nullable because a lookup for an absent product id adds null rather than being
     * skipped.
     */
    private val keyPrices = ArrayList<ProductDetails?>()
    private var selectedPlan: VipPlan = VipPlan.VIPOneYear
    private val pricePattern = "#,###.##"
    /**
     * Uses a fixed '.' decimal separator and ',' grouping separator whatever the device locale.
     * With pattern #,###.##, 1234.5 formats as "1,234.5" and 1234.567 as "1,234.57".
     */
    private var priceFormat =
        (NumberFormat.getInstance() as DecimalFormat).apply {
            val symbol =
                DecimalFormatSymbols().apply {
                    decimalSeparator = '.'
                    groupingSeparator = ','
                }
            decimalFormatSymbols = symbol
            applyPattern(pricePattern)
        }

    /**
     * Empty until onPurchasePending stores the token of the latest pending purchase.
     */
    private var purchaseToken = ""

    private fun startButtonAnimation() {
        activity?.let { activity ->
            val scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_button_vip)
            // Reverse mode with an infinite count makes the scale pulse back and forth
            // indefinitely. Nothing starts if the fragment has no activity.
            scaleAnimation.repeatMode = Animation.REVERSE
            scaleAnimation.repeatCount = Animation.INFINITE
            binding.llBtnContinue.startAnimation(scaleAnimation)
        }
    }

    private fun setupBilling() {
        activity?.let {
            // The lifetime id is registered as non-consumable and the two plan ids as
            // subscriptions. These strings must match the ids checked in the listeners below.
            iapConnector =
                BillingConnector(
                    it,
                    nonConsumableKeys = listOf("item.pro.lifetime"),
                    subscriptionKeys = listOf(
                        "item.pro.monthly",
                        "item.pro.yearly"
                    ),
                    enableLogging = true
                )
            iapConnector.connect(object : BillingConnectionListener {
                override fun onConnectionResult(isConnected: Boolean, responseCode: Int) {
                    Log.d(
                        className,
                        "This is the status: $isConnected and response code is: ${responseCode}"
                    )
                }
            })
            iapConnector.setPurchaseListener(object : PurchaseListener {
                override fun onProductPurchased(purchaseInfo: PurchaseInfo) {
                    if (purchaseInfo.sku == "item.pro.lifetime") {
                        val orderId = purchaseInfo.orderId
                        Log.d(
                            className,
                            "onProductPurchased ITEM_IAP_LIFE_TIME: ${purchaseInfo.orderId}"
                        )
                        if (purchaseInfo.sku == "item.pro.lifetime") {
                            // Only the lifetime id records a purchase; any other one-time product
                            // is ignored.
                            SubscriptionHelper.setLifeTimePurchased()
                        }
                    }
                }

                override fun onPricesLoaded(iapKeyPrices: Map<String, ProductDetails>) {
                    if (iapKeyPrices.entries.isNotEmpty()) {
                        // An empty map leaves keyPrices untouched. Otherwise the lifetime entry is
                        // appended, or null if the map lacks that key.
                        keyPrices.add(iapKeyPrices["item.pro.lifetime"])

                    }
                }

                override fun onPurchasePending(purchaseInfo: PurchaseInfo) {
                    purchaseToken = purchaseInfo.purchaseToken
                }
            })

            iapConnector.setSubscriptionListener(object : SubscriptionListener {
                override fun onSubscriptionPricesLoaded(iapKeyPrices: Map<String, ProductDetails>) {
                    if (iapKeyPrices.entries.isNotEmpty()) {
                        // Clearing first replaces earlier contents, including a lifetime entry,
                        // leaving monthly at index 0 and yearly at index 1.
                        keyPrices.clear()
                        keyPrices.add(iapKeyPrices["item.pro.monthly"])
                        keyPrices.add(iapKeyPrices["item.pro.yearly"])

                        val priceItemMonth = iapKeyPrices["item.pro.monthly"]?.priceAmount
                        val priceCurrencyCodeItemMonth = iapKeyPrices["item.pro.monthly"]?.priceCurrencyCode


                        val priceItemYear = iapKeyPrices["item.pro.yearly"]?.priceAmount
                        val priceCurrencyCodeItemYear = iapKeyPrices["item.pro.yearly"]?.priceCurrencyCode
                        // Here `it` is the activity captured in setupBilling, whose resources
                        // format the yearly price into avgYear. A missing yearly entry passes
                        // null.
                        binding.tvPriceYears.text =
                            it.resources.getString(R.string.avgYear, iapKeyPrices["item.pro.yearly"]?.price)
                    }
                }

                override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) {
                    Log.i(className, "onSubscriptionRestored: ${purchaseInfo.sku}")
                }

                override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {
                    // Only the yearly id records the purchase, logs the event and shows the
                    // dialog. A monthly purchase triggers none of these.
                    if (purchaseInfo.sku == "item.pro.yearly") {
                        SubscriptionHelper.setYearPurchased()
                        sendLog(LogEvents.IN_APP_YEAR)
                        showConfirmDialog()
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_vip_member

    fun showConfirmDialog() {
        activity?.apply {
            // Launching on the main dispatcher makes the dialog get created on the UI thread.
            CoroutineScope(Dispatchers.Main).launch {
                // this@apply is the activity, used as the dialog's context.
                BecomeVipDialog(this@apply) {
                    navigateToPremium()
                }.show()
            }

        }
    }

    fun navigateToPremium() {
        // Navigates from the vipMemberFragment destination, passing false then true to
        // actionToHome.
        navigateWithDirections(
            R.id.vipMemberFragment,
            VipMemberFragmentDirections.actionToHome(false, true)
        )
    }

    override fun initViews() {
        setupBilling()
        startButtonAnimation()

        loadImage(mContext, binding.imgBannerVip, R.drawable.banner_vip)
    }

    override fun observeData() {}

    override fun bindListeners() {

        binding.llClose.setOnClickListener {
            // Closing takes the same route home as confirming the dialog.
            navigateToPremium()
        }

        setScaleOnTouch(binding.llBtnContinue) { _, _ ->
            if (ViewUtils.canClickNow()) {
                sendLog(LogEvents.VIP_CLICK_BUY_NOW_YEAR)
                // mContext is cast to MainActivity, so this tap fails with a ClassCastException if
                // the fragment sits in any other activity.
                iapConnector.subscribe(mContext as MainActivity, "item.pro.yearly")
            }
        }

        setScaleOnTouch(binding.llOther) { _, _ ->
            if (ViewUtils.canClickNow()) {
                // Opens another VIP screen with isBecomeVipMember set to true; canClickNow gates
                // repeated taps.
                navigateWithDirections(
                    R.id.vipMemberFragment,
                    VipMemberFragmentDirections.actionToVip(isBecomeVipMember = true)
                )
            }
        }
    }

    override fun initData() {
        binding.llBtnBuyNow.resizeView(800, 160)
        binding.shimmer.resizeView(800, 160)

        binding.imgClose.resizeView(64)
        binding.imgDiamond.resizeView(209, 187)
        binding.imgRemoveAds.resizeView(209)
        binding.imgUnlockSound.resizeView(209)
        binding.imgUnlockPrankSound.resizeView(209)
        binding.imgUnlockVipFeatures.resizeView(209)
        binding.imgOther.resizeView(64)
    }

    override fun setupViewContent(view: View) {}
}
