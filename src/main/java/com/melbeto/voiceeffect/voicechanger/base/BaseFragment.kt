/*
 * Gives data-bound fragments a shared base: it inflates the layout, runs a fixed sequence of
 * subclass hooks, and wraps ad loading, navigation, analytics and the in-app review prompt.
 * Subclasses first create ad managers with the init methods and their unit keys, then call the
 * load and show methods. The native and full-screen paths give up when offline or premium, act at
 * once when ConsentManager.isReady, and otherwise show the consent form and act on its result.
 * Most methods read mContext, which onAttach sets. onDetach and onDestroy release the managers.
 */
package com.melbeto.voiceeffect.voicechanger.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.models.LogEvents
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import adflow.AdType
import app.ads2.BannerAdListener
import app.ads2.EcpmBannerAd
import ads.AdUnitProvider
import ads.ConsentManager
import ads.ConsentManager.ConsentResult
import ads.FullAdManager
import ads.AdsInitializer
import app.ads3.SubscriptionHelper
import app.device.CallbackScheduler
import app.device.Logger
import app.device.PrefsHelper
import app.device.StringUtils
import app.helper.ViewUtils
import app.view.VisibilityUtils
import app.nativeads.AdStateListener
import app.nativeads.NativeAdManager
import adsize.AdHeight
import banner.BannerSize
import callback.AdCallback
import callbacks.AdResultCallback
import com.melbeto.voiceeffect.voicechanger.base.OpenAdDismissListener
import ads2.AnalyticsTracker
import revenue.PaidEventReporter
import toast.ToastHelper
import bazooka.optimizeEcpm.openad.OpenAdEcpm

/**
 * VB is the generated binding type for the layout id that getLayoutId returns.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment() {
    /**
     * Stays null until initFullAd runs, or if FullAdManager.create returns null, so the
     * full-screen load and show calls then do nothing.
     */
    var fullAdManager: FullAdManager? = null
        private set
    var nativeAdManager: NativeAdManager? = null
        private set
    /**
     * Created by either banner init method and destroyed in onDestroy unless the user is premium.
     */
    private var bannerAdManager: EcpmBannerAd? = null
    private var openAdManager: OpenAdEcpm? = null
    /**
     * Assigned in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
    /**
     * KClass.simpleName is null for anonymous classes, so the debug log tag can be null.
     */
    val className = this::class.simpleName
    /**
     * Assigned in onAttach. The native, full-screen, banner and review calls all read it, so they
     * must run after attach.
     */
    lateinit var mContext: Context
    /**
     * Generated once per fragment instance; it names this screen's native ad.
     */
    val sessionId = ViewUtils.generateRandomId()

    /**
     * Subclasses can override this to change or skip ad SDK initialization.
     */
    open fun initAdConsent() {
        AdsInitializer.getInstance().initialize()
    }

    open fun initBannerAd(keyAds: Array<String>) {
        bannerAdManager = EcpmBannerAd.create(AdType.MEDIATION_DROP, keyAds)
    }

    /**
     * Builds the same MEDIATION_DROP banner manager as initBannerAd and replaces the current one.
     */
    open fun initBannerAdAlt(keyAds: Array<String>) {
        bannerAdManager = EcpmBannerAd.create(AdType.MEDIATION_DROP, keyAds)
    }

    /**
     * The listener passes every full-screen ad state change to the OpenAdEcpm singleton, so the
     * open-ad side can see whether a full-screen ad is active.
     */
    open fun initFullAd(keyAds: Array<String>) {
        fullAdManager =
            FullAdManager.create(AdType.MEDIATION_DROP, keyAds)?.apply {
                setListener(object : OpenAdDismissListener {
                    override fun onStateChanged(state: Boolean) {
                        OpenAdEcpm.getInstance().setFullAdState(state)
                    }
                })
            }
    }

    /**
     * Must run before any scheduleNativeAd variant fires, or the deferred load finds a null
     * manager and the callback never hears back.
     */
    open fun initNativeAd(keyAds: Array<String>) {
        nativeAdManager = NativeAdManager.create(AdType.MEDIATION_DROP, keyAds)
    }

    /**
     * Premium users skip the destroy call, which matches the load paths that never load for them.
     */
    open fun clearNativeAd(nativeKey: String?) {
        if(!SubscriptionHelper.isPremium()){
            nativeAdManager?.destroyAd(nativeKey)
        }
    }

    open fun setFullAdEnabled(enabled: Boolean) {
        fullAdManager?.setEnabled(enabled)
    }

    /**
     * Passes the time straight to the manager. The unit is whatever FullAdManager.setCooldown
     * expects.
     */
    open fun setAdCooldown(time: Long) {
        fullAdManager?.setCooldown(time)
    }

    open fun destroyBannerAd() {
        if(!SubscriptionHelper.isPremium()){
            bannerAdManager?.destroy()
        }
    }

    /**
     * Only detaches the callback; the open-ad manager itself is kept.
     */
    open fun destroyOpenAd() {
        openAdManager?.setCallback(null)
    }

    /**
     * The base always answers true; subclasses override this to turn ads off for their screen.
     */
    open fun isAdEnabled(): Boolean {
        return true
    }

    /**
     * The load is posted through CallbackScheduler instead of running inline. The four schedule
     * variants differ only in which ad unit and listener class the deferred load uses.
     */
    fun scheduleNativeAd(
        nativeContainer: LinearLayout,
        mKeyNative: String,
        callback: AdCallback?
    ) {
        CallbackScheduler.getInstance().postCallback {
            loadNativeAd(callback, nativeContainer, mKeyNative)
        }
    }

    fun scheduleNativeAdSecond(
        nativeContainer: LinearLayout,
        mKeyNative: String,
        callback: AdCallback?
    ) {
        CallbackScheduler.getInstance().postCallback {
            loadNativeAdSecond(callback, nativeContainer, mKeyNative)
        }
    }

    fun scheduleNativeAdThird(
        nativeContainer: LinearLayout,
        mKeyNative: String,
        callback: AdCallback?
    ) {
        CallbackScheduler.getInstance().postCallback {
            loadNativeAdThird(callback, nativeContainer, mKeyNative)
        }
    }

    fun scheduleNativeAdFourth(
        nativeContainer: LinearLayout,
        mKeyNative: String,
        callback: AdCallback?
    ) {
        CallbackScheduler.getInstance().postCallback {
            loadNativeAdFourth(callback, nativeContainer, mKeyNative)
        }
    }

    /**
     * Failing silently, it returns without loading when there is no activity, no network or a
     * premium user.
     */
    open fun loadFullAd() {
        val activity=activity?:return
        if(!StringUtils.isNetworkAvailable(activity)||SubscriptionHelper.isPremium())return
        if(ConsentManager.isReady){
            fullAdManager?.load(activity)
        }else{
            // The true argument is passed to every consent call in this class. Loading goes ahead
            // on consent, refusal or a consent load error.
            ConsentManager.showConsent(activity, true) { result->
                Logger.logDebugWithTag(className, "startLoadFullAd: ${result.name}")
                when(result){
                    ConsentResult.CONSENT, ConsentResult.LOAD_ERROR, ConsentResult.DO_NOT_CONSENT->fullAdManager?.load(activity)
                    // IGNORE and any other result leave the ad unloaded, so a later show call has
                    // nothing to display.
                    ConsentResult.IGNORE->{}
                    else->{}
                }
            }
        }

    }

    /**
     * Checks only premium, not the network. The banner manager must already exist, or nothing
     * happens.
     */
    fun loadAndShowBannerAd(bottomAdContainer: LinearLayout?, shimType: ViewGroup?, loadFull: Boolean=true, bannerSize: BannerSize? = BannerSize.HEIGHT_ADAPTIVE_BANNER){
        if(SubscriptionHelper.isPremium())return
        // Clears the container first, so repeated calls leave only the newest banner in it.
        bottomAdContainer?.removeAllViews()
        bannerAdManager?.startLoadAndShowWithListener(
            mContext,
            bottomAdContainer,
            bannerSize,
            FragmentBannerListener(shimType, this)
        )
    }



    /**
     * Delivers exactly one onFail at once when offline or premium. Otherwise the outcome arrives
     * through the listener, after the consent form if consent is not yet ready.
     */
    private fun loadNativeAd(
        callback: AdCallback?,
        nativeContainer: LinearLayout,
        mKeyNative: String
    ) {
        if(!StringUtils.isNetworkAvailable(mContext) || SubscriptionHelper.isPremium()){
            callback?.onFail()
            return
        }
        // Uses the first ad unit from AdUnitProvider, a 300dp height, and mKeyNative as the key
        // that clearNativeAd later destroys.
        if(ConsentManager.isReady){
            nativeAdManager?.apply {
                load(
                    mContext,
                    nativeContainer,
                    AdUnitProvider.getFirstUnit(mContext),
                    AdHeight.HEIGHT_300DP,
                    NativeAdListener(callback),
                    mKeyNative
                )
            }
        }else{
            // Casting mContext to Activity requires the fragment to be attached to an Activity
            // context, or a ClassCastException is thrown.
            ConsentManager.showConsent(mContext as Activity, true) {
                Logger.logDebugWithTag(className, "showNativeAd: $it")
                // Results other than the four listed fall into else, so the callback then gets no
                // call at all.
                when (it) {
                    ConsentResult.IGNORE -> callback?.onFail()
                    // The ready path uses NativeAdListener and this path uses NativeAdListenerAlt.
                    // Both forward the same events.
                    ConsentResult.CONSENT, ConsentResult.DO_NOT_CONSENT, ConsentResult.LOAD_ERROR -> {
                        nativeAdManager?.apply {
                            load(
                                mContext,
                                nativeContainer,
                                AdUnitProvider.getFirstUnit(mContext),
                                AdHeight.HEIGHT_300DP,
                                NativeAdListenerAlt(callback),
                                mKeyNative
                            )
                        }
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Same flow as loadNativeAd, but with the second ad unit and NativeAdListenerAlt on both the
     * ready and the consent path.
     */
    private fun loadNativeAdSecond(
        callback: AdCallback?,
        nativeContainer: LinearLayout,
        mKeyNative: String
    ) {
        if(!StringUtils.isNetworkAvailable(mContext)|| SubscriptionHelper.isPremium()){
            callback?.onFail()
            return
        }
        if(ConsentManager.isReady){
            nativeAdManager?.apply {
                load(
                    mContext,
                    nativeContainer,
                    AdUnitProvider.getSecondUnit(mContext),
                    AdHeight.HEIGHT_300DP,
                    NativeAdListenerAlt(callback),
                    mKeyNative
                )
            }
        }else{
            ConsentManager.showConsent(mContext as Activity, true) {
                Logger.logDebugWithTag(className, "showNativeAd: $it")
                when (it) {
                    ConsentResult.IGNORE -> callback?.onFail()
                    ConsentResult.CONSENT, ConsentResult.DO_NOT_CONSENT, ConsentResult.LOAD_ERROR -> {
                    nativeAdManager?.apply {
                        load(
                            mContext,
                            nativeContainer,
                            AdUnitProvider.getSecondUnit(mContext),
                            AdHeight.HEIGHT_300DP,
                            NativeAdListenerAlt(callback),
                            mKeyNative
                        )
                    }
                }
                    else -> {}
                }
            }
        }
    }

    /**
     * Same flow with the third ad unit, reporting through NativeAdListenerThird.
     */
    private fun loadNativeAdThird(
        callback: AdCallback?,
        nativeContainer: LinearLayout,
        mKeyNative: String
    ) {

        if(!StringUtils.isNetworkAvailable(mContext)|| SubscriptionHelper.isPremium()){
            callback?.onFail()
            return
        }
        if(ConsentManager.isReady){
            nativeAdManager?.apply {
                load(
                    mContext,
                    nativeContainer,
                    AdUnitProvider.getThirdUnit(mContext),
                    AdHeight.HEIGHT_300DP,
                    NativeAdListenerThird(callback),
                    mKeyNative
                )
            }
        }else{
            ConsentManager.showConsent(mContext as Activity, true) {
                Logger.logDebugWithTag(className, "showNativeAd: $it")
                when(it){
                    ConsentResult.IGNORE->callback?.onFail()
                    ConsentResult.CONSENT, ConsentResult.DO_NOT_CONSENT, ConsentResult.LOAD_ERROR -> {
                    nativeAdManager?.apply {
                        load(
                            mContext,
                            nativeContainer,
                            AdUnitProvider.getThirdUnit(mContext),
                            AdHeight.HEIGHT_300DP,
                            NativeAdListenerThird(callback),
                            mKeyNative
                        )
                    }
                }
                    else->{}
                }
            }
        }
    }
    /**
     * Same flow with the fourth ad unit, reporting through NativeAdListenerFourth.
     */
    private fun loadNativeAdFourth(
        callback: AdCallback?,
        nativeContainer: LinearLayout,
        mKeyNative: String
    ) {
        if(!StringUtils.isNetworkAvailable(mContext)|| SubscriptionHelper.isPremium()){
            callback?.onFail()
            return
        }
        if(ConsentManager.isReady){
            nativeAdManager?.apply {
                load(
                    mContext,
                    nativeContainer,
                    AdUnitProvider.getFourthUnit(mContext),
                    AdHeight.HEIGHT_300DP,
                    NativeAdListenerFourth(callback),
                    mKeyNative
                )
            }
        }else{
            ConsentManager.showConsent(mContext as Activity, true) {
                Logger.logDebugWithTag(className, "showNativeAd: ${it.name}")
                when(it){
                    ConsentResult.IGNORE->callback?.onFail()
                    ConsentResult.CONSENT, ConsentResult.DO_NOT_CONSENT, ConsentResult.LOAD_ERROR -> {
                    nativeAdManager?.apply {
                        load(
                            mContext,
                            nativeContainer,
                            AdUnitProvider.getFourthUnit(mContext),
                            AdHeight.HEIGHT_300DP,
                            NativeAdListenerFourth(callback),
                            mKeyNative
                        )
                    }
                }
                    else->{}
                }
            }
        }
    }

    /**
     * Returns without calling callback when the fragment has no activity, so the caller gets no
     * result in that case. Offline, premium and IGNORE report false.
     */
    fun showFullAd(callback: AdResultCallback) {
        val activity=activity?:return
        if(!StringUtils.isNetworkAvailable(mContext)||SubscriptionHelper.isPremium()){
            callback.onResult(false)
            return
        }
        if(ConsentManager.isReady){
            // With consent ready, the result is reported by FullAdManager.show, not by this
            // method.
            fullAdManager?.show(activity, callback)
        }else{
            ConsentManager.showConsent(activity, true) { result->
                Logger.logDebugWithTag(className, "showFullAd: ${result.name}")
                when(result){
                    ConsentResult.CONSENT, ConsentResult.LOAD_ERROR, ConsentResult.DO_NOT_CONSENT->{
                        // The consent path casts mContext instead of reusing the captured
                        // activity, so it also needs an Activity context.
                        fullAdManager?.show(mContext as Activity, callback)
                    }
                    ConsentResult.IGNORE->callback.onResult(false)
                    else->{}
                }
            }
        }
    }
    /**
     * Like showFullAd, but through showSecondary, both when consent is already ready and after the
     * consent form returns.
     */
    fun showFullAdSecondary(callback: AdResultCallback) {
        val activity=activity?:return
        if(!StringUtils.isNetworkAvailable(mContext)||SubscriptionHelper.isPremium()){
            callback.onResult(false)
            return
        }
        if(ConsentManager.isReady){
            fullAdManager?.showSecondary(activity, callback)
        }else{
            ConsentManager.showConsent(activity, true) { result->
                Logger.logDebugWithTag(className, "showFullAd: ${result.name}")
                when(result){
                    ConsentResult.CONSENT, ConsentResult.LOAD_ERROR, ConsentResult.DO_NOT_CONSENT->{
                        fullAdManager?.showSecondary(mContext as Activity, callback)
                    }
                    ConsentResult.IGNORE->callback.onResult(false)
                    else->{}
                }
            }
        }
    }



    /**
     * Storing the context here is what makes mContext usable in every later lifecycle step.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    /**
     * Inflates with attachToParent false, as the fragment API requires, because the framework
     * attaches the returned root itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        // setupViewContent runs before the view is returned, so it runs ahead of every hook
        // started from onViewCreated.
        setupViewContent(binding.root)
        return (binding.root)
    }

    abstract fun getLayoutId(): Int

    abstract fun setupViewContent(view: View)


    /**
     * The full-screen manager is released when the fragment detaches, later than the banner
     * cleanup in onDestroy.
     */
    override fun onDetach() {
        fullAdManager?.release()
        super.onDetach()
    }

    /**
     * destroyBannerAd skips the banner destroy for premium users; destroyOpenAd always clears the
     * open-ad callback.
     */
    override fun onDestroy() {
        destroyBannerAd()
        destroyOpenAd()
        super.onDestroy()
    }

    /**
     * Subclass hooks always run in this order: onPreViewCreated, initViews, initData,
     * bindListeners, observeData.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onPreViewCreated()
        initViews()
        initData()
        bindListeners()
        observeData()
    }

    /**
     * Null when the view is not created yet or the nav controller has no current destination.
     */
    private fun getCurrentDestinationId(): Int? {
        return view?.let { Navigation.findNavController(it).currentDestination?.id }
    }



    /**
     * Navigates only when the current destination equals destinationId. After a first tap has
     * navigated, a second call sees a different destination and does nothing.
     */
    fun navigateFromDestination(destinationId: Int, action: Int) {
        val currentDestinationId = getCurrentDestinationId()
        if (currentDestinationId != null && currentDestinationId == destinationId) {
            findNavController().navigate(action)
        }
    }

    /**
     * Same guard as navigateFromDestination, but takes generated NavDirections, which can carry
     * arguments.
     */
    fun navigateWithDirections(destinationId: Int, action: NavDirections) {
        val currentDestinationId = getCurrentDestinationId()
        if (currentDestinationId != null && currentDestinationId == destinationId) {
            findNavController().navigate(action)
        }
    }

    abstract fun initViews()
    abstract fun initData()
    abstract fun bindListeners()
    abstract fun observeData()

    // Called by MainActivity once the user has allowed a rename that needed their consent.
    open fun retryPendingRename() {}

    /**
     * Shows the shimType view when the banner loads, logs EFFECTS_AD_CLICKED on clicks, ignores
     * no-fill, and reports paid revenue.
     */
    class FragmentBannerListener(
        private val shimType: ViewGroup?,
        private val fragment: BaseFragment<*>
    ) :
        BannerAdListener() {
        override fun onLoaded() {
            shimType?.let { VisibilityUtils.show(it) }
        }
        override fun onClicked() {
            fragment.sendLog(LogEvents.EFFECTS_AD_CLICKED)
        }

        override fun onNoFill() {}

        override fun onPaidEvent(
            revenue: Long,
            currencyCode: String
        ) {
            PaidEventReporter.report(revenue, currencyCode)
        }
    }
    /**
     * Turns ad state events into AdCallback calls: load start to onStart, loaded to onLoaded,
     * failure to onFail. A null callback silences these, but paid events are still reported.
     */
    class NativeAdListener(private val callback: AdCallback?) : AdStateListener() {
        override fun onAdLoaded() {
            callback?.onLoaded()
        }

        override fun onAdFailedToLoad() {
            callback?.onFail()
        }

        override fun onPaidEvent(
            revenue: Long,
            currencyCode: String
        ) {
            PaidEventReporter.report(revenue, currencyCode)
        }

        override fun onAdLoadStarted() {
            callback?.onStart()
        }

    }
   class NativeAdListenerAlt(private val callback: AdCallback?) : AdStateListener() {
        override fun onAdLoaded() {
            callback?.onLoaded()
        }

        override fun onAdFailedToLoad() {
            callback?.onFail()
        }
        override fun onAdLoadStarted() {
            callback?.onStart()
        }
       override fun onPaidEvent(
           revenue: Long,
           currencyCode: String
       ) {
            PaidEventReporter.report(revenue, currencyCode)
       }

    }
   class NativeAdListenerThird(private val callback: AdCallback?) : AdStateListener() {
        override fun onAdLoaded() {
            callback?.onLoaded()
        }

        override fun onAdFailedToLoad() {
            callback?.onFail()
        }
        override fun onAdLoadStarted() {
            callback?.onStart()
        }
       override fun onPaidEvent(
           revenue: Long,
           currencyCode: String
       ) {
           PaidEventReporter.report(revenue, currencyCode)
       }

    }
    class NativeAdListenerFourth(private val callback: AdCallback?) : AdStateListener() {
        override fun onAdLoaded() {
            callback?.onLoaded()
        }

        override fun onAdFailedToLoad() {
            callback?.onFail()
        }
        override fun onAdLoadStarted() {
            callback?.onStart()
        }
        override fun onPaidEvent(
            revenue: Long,
            currencyCode: String
        ) {
            PaidEventReporter.report(revenue, currencyCode)
        }
    }
    protected fun <T> runAsyncTask(
        scope: CoroutineScope,
        onPreExecute: () -> Unit,
        doInBackground: () -> T,
        onPostExecute: (T) -> Unit
    ): Job {
        // onPreExecute and onPostExecute run on the scope's dispatcher, and only
        // doInBackground runs on IO. Cancelling the returned Job cancels all three.
        return scope.launch {
            onPreExecute.invoke()
            val result = withContext(Dispatchers.IO) {
                doInBackground.invoke()
            }
            // Runs only if the IO block finishes and the job was not cancelled meanwhile, since
            // withContext rethrows cancellation when it returns.
            onPostExecute.invoke(result)
        }
    }

    open fun onPreViewCreated() {}

    /**
     * Takes the first fragment in the parent manager, then that fragment's first child. Both lists
     * must be non-empty, or indexing throws IndexOutOfBoundsException.
     */
    val rootFragment: Fragment get() {
        val rootFragmentHost =
            parentFragmentManager.fragments[0]
        return rootFragmentHost.childFragmentManager.fragments[0]
    }

    /**
     * The destination check uses this BaseFragment's view, but the write goes through the receiver
     * fragment's nav controller into the previous back-stack entry.
     */
    fun Fragment.setNavResult(destinationId: Int, result: Any, key: String) {
        val currentDestinationId = getCurrentDestinationId()
        if (currentDestinationId != null && currentDestinationId == destinationId) {
            // The previous screen reads this value from its own current entry with getNavResult or
            // getNavLiveData under the same key.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(key, result)
        }
    }

    fun Fragment.getNavResult(key: String): Any? {
        return findNavController().currentBackStackEntry?.savedStateHandle?.get<Any>(key)
    }

    /**
     * The live data is tied to the saved state handle, so observers see later writes made by
     * setNavResult under this key.
     */
    fun Fragment.getNavLiveData(key: String): MutableLiveData<Any>? {
        return findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData(key)
    }

    /**
     * Does nothing without an activity. The enum constant's name becomes the analytics event name.
     */
    fun sendLog(action: LogEvents, bundle: Bundle? = null) {
        activity?.let {
            AnalyticsTracker.getInstance(it).logEvent(action.name, bundle)
        }
    }
    // 0 pops the current destination, any other id pops back to that destination.
    fun onBackFragment(destinationId: Int=0) {
        // launchWhenStarted delays the pop until the lifecycle reaches STARTED.
        lifecycleScope.launchWhenStarted {
            if (destinationId == 0) {
                findNavController().popBackStack()
            } else {
                // The false argument keeps destinationId itself on the stack and pops only the
                // entries above it.
                findNavController().popBackStack(destinationId, false)
            }
        }
    }
    /**
     * Runs only while the IS_SHOW_API_RATE preference is true, which is the default. Each step
     * then continues in the completion listener of the step before.
     */
    fun requestInAppReview() {

        if (PrefsHelper.getBoolean("IS_SHOW_API_RATE", true)) {
            val manager: ReviewManager = ReviewManagerFactory.create(mContext)
            val request: Task<ReviewInfo> = manager.requestReviewFlow()
            request.addOnCompleteListener { task -> launchReviewFlow(manager, task) }
        }
    }

    /**
     * A failed review request ends here without any message to the user.
     */
    private fun launchReviewFlow(manager: ReviewManager, task: Task<ReviewInfo>) {
        if (task.isSuccessful) {
            val reviewInfo: ReviewInfo = task.result
            val flow: Task<Void> = manager.launchReviewFlow(mContext as Activity, reviewInfo)
            flow.addOnCompleteListener { task1 -> onReviewFlowComplete(task1) }
        }
    }

    /**
     * On success the flag is cleared, so every later requestInAppReview call does nothing. On
     * failure the flag stays set and the prompt can be tried again.
     */
    private fun onReviewFlowComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            ToastHelper.makeText(
                mContext, mContext.resources.getString(
                    R.string.thanks_for_using_our_app
                )
            )
                .show()
            PrefsHelper.putBoolean("IS_SHOW_API_RATE", false)
        } else {
            ToastHelper.makeError(
                mContext, mContext.resources.getString(
                    R.string.error_cannot_rate_app_now
                )
            )
                .show()
        }
    }

    /**
     * The JvmName gives this member wrapper a different JVM name from the View extension below, so
     * both can be declared without a clash.
     */
    @JvmName("resizeViewOf")
    fun resizeView(view: View, designWidth: Int, designHeight: Int = 0) = view.resizeView(designWidth, designHeight)

    // Scales the view from a 1080px-wide design to the screen width.
    open fun View.resizeView(
        designWidth: Int,
        designHeight: Int = 0
    ) {
        val screenWidth = StringUtils.getDisplayMetrics().widthPixels
        // Integer math: with a 1440px screen and designWidth 540, 1440*540/1080 = 720.
        val newWidth: Int = screenWidth * designWidth / 1080
        // With designHeight 0 the view becomes square, so 720 by 720 in that example.
        val newHeight: Int = if (designHeight == 0) {
            newWidth
        } else {
            // Keeps the design aspect ratio: designHeight 300 gives 300*720/540 = 400. designWidth
            // must be nonzero here, since it is the divisor.
            designHeight * newWidth / designWidth
        }
        // Changes the existing layoutParams in place, so the view must already have params.
        val params = layoutParams
        params.width = newWidth
        params.height = newHeight
    }
}
