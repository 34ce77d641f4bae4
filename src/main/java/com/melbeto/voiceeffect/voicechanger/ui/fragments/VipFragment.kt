/*
 * Shows a paywall where the user picks a monthly, yearly or lifetime plan and buys it through a
 * BillingConnector. initViews connects billing, and its listeners fill the price labels when
 * product details arrive. When a purchase completes, they record it in SubscriptionHelper and open
 * BecomeVipDialog, whose callback closes the screen with the back-VIP flag set. selectedPlan is
 * the shared state between the plan-card click handlers and the Continue button. Those handlers
 * rely on iapConnector, which setupBilling assigns first.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.navArgs
import billing.BillingConnectionListener
import billing.BillingConnector
import app.billing.ProductDetails
import billing.PurchaseListener
import app.billing.PurchaseInfo
import billing.SubscriptionListener
import app.databinding.VipFragmentBinding
import app.device.StringUtils
import app.dialog.BecomeVipDialog
import app.navigation.args.VipFragmentArgs
import vip.VipPlan
import app.ads3.SubscriptionHelper
import app.view.VisibilityUtils
import com.android.billingclient.api.BillingResult
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseFragment
import com.melbeto.voiceeffect.voicechanger.models.LogEvents
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat

class VipFragment : BaseFragment<VipFragmentBinding>() {

    /**
     * Assigned only in setupBilling, so every click handler that reaches it depends on that method
     * having found an attached activity.
     */
    private lateinit var iapConnector: BillingConnector
    /**
     * The default plan; initViews reads it to highlight the yearly card before any tap.
     */
    private var selectedPlan = VipPlan.VIPOneYear
    /**
     * Filled by the price callbacks with product details, which are null for any key missing from
     * the loaded map.
     */
    private val prices: ArrayList<ProductDetails?> = ArrayList()
    private val numberPattern = "#,###.##"

    // Custom setup for number formatter
    private val priceFormat: DecimalFormat = (NumberFormat.getInstance() as DecimalFormat).apply {
        decimalFormatSymbols = DecimalFormatSymbols().apply {
            decimalSeparator = '.'
            groupingSeparator = ','
        }
        applyPattern(numberPattern)
    }
    /**
     * Purchase token of the latest pending purchase, written by onPurchasePending and later passed
     * to consume.
     */
    private var pendingToken = ""
    val navArgs: VipFragmentArgs by navArgs()

    override fun getLayoutId(): Int = R.layout.fragment_vip

    override fun initViews() {
        // The two buttons whose handlers call subscribeYearly and consume start hidden.
        hideSubscriptionButtons()
        setupBilling()
        startButtonAnimation()

        StringUtils.loadImage(mContext, binding.imgBannerVip, R.drawable.banner_vip_2)
        // Copies selectedPlan onto its card so the initial highlight matches the plan that
        // Continue would buy.
        when (selectedPlan) {
            VipPlan.VIPLifeTime -> binding.clLifetime.isSelected = true
            VipPlan.VIPOneMonth -> binding.clMonth.isSelected = true
            VipPlan.VIPOneYear -> binding.clYears.isSelected = true
        }
    }

    override fun observeData() {
    }
    override fun initData() {
        resizeView(binding.llBtnBuyNow, 800, 160)
        resizeView(binding.shimmer, 710, 140)
        resizeView(binding.imgCheckMonth, 70)
        resizeView(binding.imgCheckYears, 70)
        resizeView(binding.imgCheckLifetime, 70)
        resizeView(binding.imgClose, 64)

        resizeView(binding.imgRemoveAds, 209)
        resizeView(binding.imgUnlockSound, 209)
        resizeView(binding.imgUnlockPrankSound, 209)
        resizeView(binding.imgUnlockVipFeatures, 209)

        // Plan card sizes
        resizeView(binding.clMonth, 968, 200)
        resizeView(binding.clYears, 968, 200)
        resizeView(binding.clLifetime, 968, 200)

        // Decorative leaves
        resizeView(binding.imgLeaf1, 104, 194)
        resizeView(binding.imgLeaf2, 104, 194)

        // Premium feature banners
        resizeView(binding.imgUnlockNoAds, 954, 276)
        resizeView(binding.imgUnlockSounds, 954, 276)
        resizeView(binding.imgUnlockPrankSounds, 954, 276)
    }

    override fun setupViewContent(view: View) {}

    private fun hideSubscriptionButtons() {
        VisibilityUtils.hide(binding.btnUnsub)
        VisibilityUtils.hide(binding.btnUnLifeTime)
    }

    override fun bindListeners() {
        // Each card tap both moves the highlight and changes selectedPlan, which
        // purchaseSelectedPlan reads later.
        binding.clMonth.setOnClickListener{ onMonthSelected(it) }
        binding.clYears.setOnClickListener { onYearSelected(it) }
        binding.clLifetime.setOnClickListener { onLifetimeSelected(it) }
        binding.llBtnContinue.setOnClickListener { onBuyNowClick(it) }
        binding.llClose.setOnClickListener { onCloseClick(it) }
        binding.btnUnsub.setOnClickListener { onSubscribeYearlyClick(it) }
        binding.btnUnLifeTime.setOnClickListener { onConsumeClick(it) }
    }

    private fun purchaseSelectedPlan() {
        // The event is sent before the network check, so a tap while offline is still logged but
        // starts no purchase.
        sendLog(LogEvents.VIP_CLICK_BUY_NOW)
        if (!StringUtils.isNetworkAvailable(context)) return

        // Each plan maps to a product id that must match the lists in setupBilling: the two
        // subscriptions use subscribe, and the lifetime item uses purchaseInApp. If the fragment
        // has no activity, nothing is bought.
        activity?.let { activity ->
            when (selectedPlan) {
                VipPlan.VIPOneMonth -> iapConnector.subscribe(activity, "item.pro.monthly")
                VipPlan.VIPOneYear -> iapConnector.subscribe(activity, "item.pro.yearly")
                VipPlan.VIPLifeTime -> iapConnector.purchaseInApp(activity, "item.pro.lifetime")
            }
        }
    }

    private fun onMonthSelected(view: View) {
        // The cast throws ClassCastException if this handler is attached to a view that is not a
        // ConstraintLayout.
        selectPlanLayout(view as ConstraintLayout)
        selectedPlan = VipPlan.VIPOneMonth
    }

    private fun onYearSelected(view: View) {
        selectPlanLayout(view as ConstraintLayout)
        selectedPlan = VipPlan.VIPOneYear
    }

    private fun onLifetimeSelected(view: View) {
        selectPlanLayout(view as ConstraintLayout)
        selectedPlan = VipPlan.VIPLifeTime
    }

    private fun onBuyNowClick(view: View) {
        purchaseSelectedPlan()
    }

    private fun onCloseClick(view: View) {
        closeScreen()
    }

    /**
     * The isBecomeVipMember argument is checked first, so it decides the exit even after a
     * purchase and navigates home with (false, true). Otherwise, a post-purchase close stores true
     * under "IS_BACK_VIP" as a result for the previous screen before popping. A plain close just
     * pops.
     */
    fun closeScreen(isBackVip: Boolean = false) {
        if (navArgs.isBecomeVipMember) {
            navigateWithDirections(R.id.vipFragment, VipFragmentDirections.actionToHome(false, true))
        } else if (isBackVip) {
            setNavResult(R.id.vipFragment, true, "IS_BACK_VIP")
            onBackFragment()
        } else {
            onBackFragment()
        }
    }

    private fun onSubscribeYearlyClick(view: View) {
        iapConnector.subscribeYearly(requireActivity(), "item.pro.yearly")
    }

    private fun onConsumeClick(view: View) {
        // Consumes whatever token onPurchasePending stored; the callback only logs the response
        // code and the token.
        iapConnector.consume(pendingToken) { result, token ->
            logConsumeResponse(result, token)
        }
    }

    private fun logConsumeResponse(result: BillingResult, token: String) {
        Log.i(className, "onConsumeResponse: ${result.responseCode}  | $token")
    }

    private fun selectPlanLayout(layout: ConstraintLayout) {
        // Clearing all three cards before selecting one keeps exactly one card highlighted; the
        // context check skips this when the fragment is detached.
        context?.let {
            binding.clMonth.isSelected = false
            binding.clYears.isSelected = false
            binding.clLifetime.isSelected = false
            layout.isSelected = true
        }
    }

    private fun startButtonAnimation() {
        activity?.let { act ->
            val scanAnim = AnimationUtils.loadAnimation(act, R.anim.scale_button_vip)
            scanAnim.repeatMode = Animation.REVERSE
            scanAnim.repeatCount = Animation.INFINITE
            binding.llBtnContinue.startAnimation(scanAnim)
        }
    }

    fun showRatingDialog() {
        activity?.let { act ->
            CoroutineScope(Dispatchers.Main).launch {
                BecomeVipDialog(act) { closeScreen(true) }.show()
            }
        }
    }

    private fun setupBilling() {
        val act = activity
        // Without an activity, no connector is created and no listeners are registered.
        if (act == null ) {
            return
        }

        // The listeners below index these lists, so order matters: iapKeys[0] is the lifetime
        // product, subscriptionIds[0] is monthly and subscriptionIds[1] is yearly.
        val iapKeys = listOf("item.pro.lifetime")
        val subscriptionIds = listOf("item.pro.monthly", "item.pro.yearly")

        iapConnector = BillingConnector(
            act,
            iapKeys,
            subscriptionKeys = subscriptionIds,
            enableLogging = true
        )

        // The connection result is only logged; nothing here retries or disables the buttons on
        // failure.
        iapConnector.connect(object : BillingConnectionListener {
            override fun onConnectionResult(isSuccess: Boolean, responseCode: Int) {
                val result = "This is the status: $isSuccess and response code is: $responseCode"
                Log.d(className, result)
            }
        })

        iapConnector.setPurchaseListener(
            object : PurchaseListener {
                override fun onPricesLoaded(iapKeyPrices: Map<String, ProductDetails>) {
                    // The prices of all the products are ready.
                    if (iapKeyPrices.isNotEmpty()) {
                        // A null entry is added when the lifetime key is absent. The elvis return
                        // then leaves the lifetime label unchanged.
                        prices.add(iapKeyPrices[iapKeys[0]])
                        binding.tvPriceLifetime.text = iapKeyPrices[iapKeys[0]]?.price ?: return
                    }
                }

                override fun onProductPurchased(purchaseInfo: PurchaseInfo) {
                    //Called when requested PurchaseInfo was purchased.
                    if (purchaseInfo.sku == iapKeys[0]) {
                        //Give entitlement for IAP
                        val orderId = purchaseInfo.orderId
                        Log.d(className, "onProductPurchased ITEM_IAP_LIFE_TIME: $orderId")
                        if (purchaseInfo.sku == iapKeys[0]) {
                            SubscriptionHelper.setLifeTimePurchased()
                        }
                        showRatingDialog()
                    }
                }

                override fun onPurchasePending(purchaseInfo: PurchaseInfo) {
                    // Saved so the consume button can act on this purchase later.
                    pendingToken = purchaseInfo.purchaseToken
                }
            }
        )
        iapConnector.setSubscriptionListener(
            object : SubscriptionListener {
                override fun onSubscriptionRestored(purchaseInfo: PurchaseInfo) {
                    Log.i(className, "onSubscriptionRestored: ${purchaseInfo.sku}")
                }

                override fun onSubscriptionPurchased(purchaseInfo: PurchaseInfo) {
                    // A known sku records its plan, logs its event and opens the dialog; any other
                    // sku falls through with no effect.
                    when (purchaseInfo.sku) {
                        subscriptionIds[0] -> {
                            SubscriptionHelper.setMonthPurchased()
                            sendLog(LogEvents.IN_APP_MONTH)
                            showRatingDialog()
                        }

                        subscriptionIds[1] -> {
                            SubscriptionHelper.setYearPurchased()
                            sendLog(LogEvents.IN_APP_YEAR)
                            showRatingDialog()
                        }
                    }
                }

                override fun onSubscriptionPricesLoaded(iapKeyPrices: Map<String, ProductDetails>) {
                    if (iapKeyPrices.isNotEmpty()) {
                        prices.run {
                            // Clearing first means that afterwards prices holds exactly the
                            // monthly then the yearly details. Any lifetime entry added earlier by
                            // onPricesLoaded is dropped.
                            clear()
                            add(iapKeyPrices[subscriptionIds[0]])
                            add(iapKeyPrices[subscriptionIds[1]])

                            val monthlyPriceValue =
                                iapKeyPrices[subscriptionIds[0]]?.priceAmount
                            val monthlyCurrency = iapKeyPrices[subscriptionIds[0]]?.priceCurrencyCode
                            val yearlyPriceValue =
                                iapKeyPrices[subscriptionIds[1]]?.priceAmount
                            val yearlyCurrency = iapKeyPrices[subscriptionIds[1]]?.priceCurrencyCode

                            // The store's already formatted price strings are inserted into the
                            // avgMonth and avgYear resources; priceFormat is not applied to them.
                            binding.tvAveragePriceMonth.text = act.resources.getString(
                                R.string.avgMonth,
                                iapKeyPrices[subscriptionIds[0]]?.price
                            )

                            binding.tvAveragePriceYears.text = act.resources.getString(
                                R.string.avgYear,
                                iapKeyPrices[subscriptionIds[1]]?.price
                            )

                        }
                    }
                }
            })
    }
}
