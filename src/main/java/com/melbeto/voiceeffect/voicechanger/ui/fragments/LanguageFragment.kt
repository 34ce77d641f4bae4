/*
 * Lets the user pick one of eight app languages and saves the choice to preferences. The saved
 * code seeds languageCode, and initViews marks the matching row as selected. Each row's click
 * handler moves the highlight through selectLanguageView and overwrites languageCode. Only the
 * done button saves the code, calls restartMain on the host activity and then navigates to home
 * for premium users or to the VIP screen for everyone else. The ad mode read at construction
 * decides which header and ad placeholders show, and loadAds is where the done button becomes
 * visible; onPreViewCreated sets up the native ad units and onDestroyView clears them.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import callback.AdCallback
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseFragment
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import ads2.AdMode
import ads2.AppConfig
import app.databinding.FragmentLanguageBinding
import app.device.StringUtils
import app.device.PrefsHelper
import app.view.VisibilityUtils.enable
import app.view.VisibilityUtils.hide
import app.view.VisibilityUtils.show
import app.helper.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import managers.ActionTracker
import app.ads3.SubscriptionHelper
import app.navigation.args.LanguageFragmentArgs

class LanguageFragment : BaseFragment<FragmentLanguageBinding>() {

    private val navArgs by navArgs<LanguageFragmentArgs>()
    /**
     * Read once when the fragment is created. A code other than the eight handled in initViews
     * leaves no row selected, and pressing done without tapping a row writes that code back
     * unchanged.
     */
    private var languageCode = PrefsHelper.getString("LANGUAGE_CODE", "en")
    private var backEnabled = false
    /**
     * Evaluated once at construction, so a later change of the flow state has no effect on this
     * instance.
     */
    private val ctrSpam = AppConfig.instance.flowState == AdMode.CTR_SPAM

    override fun getLayoutId(): Int
        = R.layout.fragment_language

    override fun initViews() {
        // In CTR_SPAM mode the header shows the menu icon instead of the title, and the recording
        // cards replace the shimmer ad button; outside that mode it is the reverse.
        if (ctrSpam) {
            show(binding.shimmerBanner.imgMenu)
            hide(binding.shimmerBanner.tvTitle)
            hide(binding.shimmerAdsButton.shimmerRootLayout)
            show(binding.recordingCards.constraintSection)
        } else {
            hide(binding.shimmerBanner.imgMenu)
            show(binding.shimmerBanner.tvTitle)
            hide(binding.recordingCards.constraintSection)
            show(binding.shimmerAdsButton.shimmerRootLayout)
        }
        enable(this.binding.shimmerBanner.layoutCenter)

        when (languageCode) {
            "en" -> binding.clEngland.isSelected = true
            "ko" -> binding.clKorean.isSelected = true
            "vi" -> binding.clVietNam.isSelected = true
            "ja" -> binding.clJapan.isSelected = true
            "fr" -> binding.clFrance.isSelected = true
            "es" -> binding.clTbn.isSelected = true
            "it" -> binding.clItaly.isSelected = true
            "hi" -> binding.clHindi.isSelected = true
        }

        // Back is offered only when the screen was opened from settings. goBack checks the same
        // flag, so a back call on the first-run path does nothing.
        backEnabled = navArgs.isFromSetting
        if (backEnabled) {
            show(binding.shimmerBanner.layoutLeft)
        } else {
            hide(binding.shimmerBanner.layoutLeft)
        }

        // Every branch of loadAds ends by showing layoutCenter, either at once or from an ad
        // callback. In CTR_SPAM mode, done appears only after onLoaded or onFail fires.
        loadAds()

        binding.shimmerBanner.tvSubtitle.text = getString(R.string.language)
        binding.shimmerBanner.imgBack.resizeView(64)
        binding.shimmerBanner.imgMenu.resizeView(64)
        binding.imgEngland.resizeView(64)
        binding.imgKorean.resizeView(64)
        binding.imgJapan.resizeView(64)
        binding.imgVietNam.resizeView(64)
        binding.imgFrance.resizeView(64)
        binding.imgItaly.resizeView(64)
        binding.imgTbn.resizeView(64)
        binding.imgHindi.resizeView(64)

        binding.imgCheckEngland.resizeView(50)
        binding.imgCheckKorean.resizeView(50)
        binding.imgCheckJapan.resizeView(50)
        binding.imgCheckVietNam.resizeView(50)
        binding.imgCheckFrance.resizeView(50)
        binding.imgCheckItaly.resizeView(50)
        binding.imgCheckTbn.resizeView(50)
        binding.imgCheckHindi.resizeView(50)
    }

    // The done button is shown once the native ad has been handled
    private fun loadAds() {
        // Offline or premium users get no native ad, so the whole ad block is hidden and done is
        // shown immediately.
        if (!StringUtils.isNetworkAvailable(context) || SubscriptionHelper.isPremium()) {
            hide(binding.llNative)
            show(binding.shimmerBanner.layoutCenter)
            return
        }

        lifecycleScope.launch(Dispatchers.Main) {
            if (ctrSpam) {
                // The native ad manager is disabled before the ad is scheduled into lnAds for this
                // sessionId. On success only the shimmer is hidden; on failure the entire native
                // block is hidden.
                nativeAdManager?.disable()
                scheduleNativeAdThird(binding.lnAds, sessionId, object : AdCallback {
                    override fun onLoaded() {
                        hide(binding.shimmerAds)
                        show(binding.shimmerBanner.layoutCenter)
                    }

                    override fun onFail() {
                        hide(binding.llNative)
                        show(binding.shimmerBanner.layoutCenter)
                    }
                })
            } else {
                // Outside CTR_SPAM no ad is scheduled here; the shimmer is removed and done is
                // shown straight away.
                hide(binding.shimmerAds)
                show(binding.shimmerBanner.layoutCenter)
            }
        }
    }

    override fun observeData() {

    }

    override fun bindListeners() {
        binding.shimmerBanner.layoutCenter.setOnClickListener(::onDoneClicked)
        binding.shimmerBanner.layoutLeft.setOnClickListener(::onBackClicked)

        binding.clEngland.setOnClickListener(::onEnglandClicked)
        binding.clKorean.setOnClickListener(::onKoreanClicked)
        binding.clVietNam.setOnClickListener(::onVietnamClicked)
        binding.clJapan.setOnClickListener(::onJapanClicked)
        binding.clFrance.setOnClickListener(::onFranceClicked)
        binding.clTbn.setOnClickListener(::onSpanishClicked)
        binding.clItaly.setOnClickListener(::onItalyClicked)
        binding.clHindi.setOnClickListener(::onHindiClicked)
    }

    private fun onDoneClicked(view: View) {
        // Returns early when canClickNow is false, so a blocked tap saves nothing and does not
        // navigate.
        if (!ViewUtils.canClickNow()) return

        ActionTracker.trackLanguageDone()
        // Both values are written before restartMain and navigateNext run. The cast on the next
        // line requires the host to be MainActivity; any other host throws ClassCastException.
        PrefsHelper.putBoolean("INSTALLED_SYSTEM_LANGUAGE", true)
        PrefsHelper.putString("LANGUAGE_CODE", languageCode)
        (mContext as MainActivity).restartMain()
        navigateNext()
    }

    private fun onBackClicked(view: View) {
        goBack()
    }

    private fun onEnglandClicked(view: View) {
        selectLanguageView(binding.clEngland)
        // A row tap changes only the in-memory code; nothing is persisted until done is pressed.
        languageCode = "en"
    }

    private fun onKoreanClicked(view: View) {
        selectLanguageView(binding.clKorean)
        languageCode = "ko"
    }

    private fun onVietnamClicked(view: View) {
        selectLanguageView(binding.clVietNam)
        languageCode = "vi"
    }

    private fun onJapanClicked(view: View) {
        selectLanguageView(binding.clJapan)
        languageCode = "ja"
    }

    private fun onFranceClicked(view: View) {
        selectLanguageView(binding.clFrance)
        languageCode = "fr"
    }

    private fun onSpanishClicked(view: View) {
        selectLanguageView(binding.clTbn)
        languageCode = "es"
    }

    private fun onItalyClicked(view: View) {
        selectLanguageView(binding.clItaly)
        languageCode = "it"
    }

    private fun onHindiClicked(view: View) {
        selectLanguageView(binding.clHindi)
        languageCode = "hi"
    }

    override fun initData() {
    }

    private fun navigateNext() {
        // Premium users go straight to home with the arguments false and true, while other users
        // are routed to the VIP member screen.
        if (SubscriptionHelper.isPremium()) {
            navigateWithDirections(
                R.id.languageFragment, LanguageDirections.actionLanguageFragmentToHomeFragment(false, true)
            )
            return
        }

        navigateFromDestination(R.id.languageFragment, R.id.action_languageFragment_to_vipMemberFragment)
    }

    private fun selectLanguageView(viewSelected: ConstraintLayout) {
        // With no attached context the highlight stays as it was, but the calling handler still
        // updates languageCode afterwards.
        if (context == null) return

        // Clearing all eight rows before marking the chosen one keeps exactly one row highlighted.
        binding.clEngland.isSelected = false
        binding.clKorean.isSelected = false
        binding.clVietNam.isSelected = false
        binding.clJapan.isSelected = false
        binding.clFrance.isSelected = false
        binding.clTbn.isSelected = false
        binding.clItaly.isSelected = false
        binding.clHindi.isSelected = false
        viewSelected.isSelected = true
    }

    override fun setupViewContent(view: View) {

    }

    fun goBack() {
        if (backEnabled) {
            onBackFragment()
        }
    }

    override fun onPreViewCreated() {
        // Native ad units are initialised only when ads are enabled, and the mediation swap flag
        // picks which two-unit array is passed.
        if (isAdEnabled()) {
            if (AppConfig.instance.isMediationSwap) {
                initNativeAd(arrayOf("ca-app-pub-0000000000000000/0000000000", "ca-app-pub-0000000000000000/0000000000"))
            } else {
                initNativeAd(arrayOf("ca-app-pub-0000000000000000/0000000000", "ca-app-pub-0000000000000000/0000000000"))
            }
        }
    }

    override fun onDestroyView() {
        // The ad tied to sessionId is cleared before the base class tears down the view.
        clearNativeAd(sessionId)
        super.onDestroyView()
    }

}
