/*
 * Lists the user's audio recordings from AudioFileViewModel and sends each pick, or a toolbar back
 * press, through an interstitial and optionally a native full-screen ad before acting. initViews
 * starts the load and wires the adapter, and observeData turns each emission into empty-state,
 * spinner, ad-strip and list updates after a 700 ms pause. Ad units are registered in
 * onPreViewCreated. The full-screen native ad itself belongs to MainActivity, which preloads,
 * shows and releases it for this fragment.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.HomeBinding
import app.device.PrefsHelper
import app.device.StringUtils.isNetworkAvailable
import app.device.StringUtils.loadImage
import app.effects.AudioFileViewModel
import app.helper.ViewUtils
import app.ui.adapters.SoundEffectAdapter
import app.ads3.SubscriptionHelper
import ads2.AdMode
import ads2.AppConfig
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseFragment
import com.melbeto.voiceeffect.voicechanger.custom.AdmobNativeFullScreenView
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.view.VisibilityUtils.hide
import app.view.VisibilityUtils.show
import callback.AdCallback

class SoundFragment : BaseFragment<HomeBinding>() {

    private val viewModel by lazy { ViewModelProvider(this)[AudioFileViewModel::class.java] }
    /**
     * Read once when the fragment is constructed, so a later change to flowState is not seen by
     * this instance.
     */
    private var ctrSpamEnabled = AppConfig.instance.flowState == AdMode.CTR_SPAM
    /**
     * Defaults to true when the preference has never been stored; it is also read only once, at
     * construction.
     */
    private val displayNativeFull = PrefsHelper.getBoolean("IS_DISPLAY_NATIVE_FULL", true)

    /**
     * Shared by every coroutine the observer launches, and each one reads it only after its own
     * 700 ms delay.
     */
    private var dataLoaded = false

    private var adapter: SoundEffectAdapter? = null

    override fun getLayoutId(): Int
        = R.layout.fragment_sound


    override fun initViews() {
        // The observer in observeData receives the results, and the adapter built below is updated
        // only from there.
        viewModel.loadAudio(mContext)

        loadImage(mContext, binding.imgNoRecording, R.drawable.ic_no_recordings)
        binding.toolbarLayout.tvSubtitle.text = mContext.getString(R.string.select_sound)

        adapter = SoundEffectAdapter(
            onClickItem = { action, audio ->
                setFullAdEnabled(ctrSpamEnabled)
                setAdCooldown(7000L)
                showFullAd { shown ->
                    if (shown) initAdConsent()
                    // When the interstitial reports shown but clicks are currently throttled,
                    // stop here so no second navigation is queued.
                    if (!ViewUtils.helper.canClickNow() && shown) return@showFullAd
                    // With the native full-screen ad enabled, navigation waits for its close
                    // callback; otherwise it follows the interstitial directly.
                    if (displayNativeFull) {
                        showFullScreenAd(object : AdmobNativeFullScreenView.AdClosedListener {
                            override fun onAdClosed() {
                                // Navigation runs on the main looper 100 ms after the close
                                // callback, whatever thread delivered that callback.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    navigateWithDirections(
                                        R.id.soundFragment,
                                        SoundFragmentDirections.actionToEffects(audio)
                                    )
                                }, 100)
                            }
                        })
                    } else {
                        Handler(Looper.getMainLooper()).postDelayed({
                            navigateWithDirections(
                                R.id.soundFragment,
                                SoundFragmentDirections.actionToEffects(audio)
                            )
                        }, 100)
                    }
                }
            },
            onDeleteItem = { pathAudio -> },
            onRenameItem = { nameAudio, pathAudio -> },
        )
        binding.rvSounds.apply {
            adapter = this@SoundFragment.adapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    override fun observeData() {
        show(binding.lottieAnimation)
        // The spinner shown above stays visible until a delayed block with dataLoaded set reaches
        // the hide call.
        viewModel.audio.observe(viewLifecycleOwner) { recordings ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                delay(700)
                // The first emission only sets the flag; later ones update the screen.
                if (dataLoaded) {
                    if (recordings.isNotEmpty()) {
                        hide(binding.imgNoRecording)
                        hide(binding.tvEmpty)
                    } else {
                        show(binding.imgNoRecording)
                        show(binding.tvEmpty)
                    }
                    hide(binding.lottieAnimation)

                    // The strip needs more than two recordings, a network and no subscription. For
                    // example, three recordings while online and unsubscribed load and show it,
                    // but two recordings hide it.
                    if (recordings.size > 2 && isNetworkAvailable(context) && !SubscriptionHelper.isSubscribed()) {
                        loadNativeAds()
                        show(binding.llNative)
                    } else {
                        hide(binding.llNative)
                    }
                    adapter?.updateData(recordings)
                }
                dataLoaded = true
            }
        }
    }

    override fun bindListeners() {

        binding.toolbarLayout.layoutLeft.setOnClickListener {
            // This handler reuses the interstitial chain, ending in onBackFragment instead of
            // navigating.
            showAdThenPick()
        }
    }

    override fun initData() {
        resizeView(binding.toolbarLayout.imgBack, 64)
        resizeView(binding.imgNoRecording, 504, 404)
    }

    override fun setupViewContent(view: View) {
    }

    override fun onDestroyView() {
        (mContext as MainActivity).releaseNativeFullScreenAd()
        super.onDestroyView()
    }
    fun showAdThenPick() {
        // A throttled click is dropped before any ad or cooldown is set up.
        if (!ViewUtils.helper.canClickNow()) return

        setAdCooldown(7000L)
        showFullAd { shown ->

            if (shown) {
                initAdConsent()
            }

            // As in the item-click path, a shown interstitial during throttling ends the chain
            // without going back.
            if (!ViewUtils.helper.canClickNow() && shown) {
                return@showFullAd
            }

            if (displayNativeFull) {
                showFullScreenAd(object : AdmobNativeFullScreenView.AdClosedListener {
                    override fun onAdClosed() {
                        Handler(Looper.getMainLooper()).postDelayed({
                            onBackFragment()
                        }, 100)
                    }
                })
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    onBackFragment()

                }, 100)

            }

        }
    }
    override fun onPreViewCreated() {
        // No ad units are registered when ads are disabled, so the later load and show calls run
        // without them.
        if (isAdEnabled()) {
            if (AppConfig.instance.isMediationSwap) {
                initNativeAd(arrayOf("YOUR_NATIVE_AD_UNIT_ID", "YOUR_NATIVE_AD_UNIT_ID"))
                initFullAd(arrayOf("YOUR_FULL_AD_UNIT_ID", "YOUR_FULL_AD_UNIT_ID"))
            } else {
                initNativeAd(arrayOf("YOUR_NATIVE_AD_UNIT_ID", "YOUR_NATIVE_AD_UNIT_ID"))
                initFullAd(arrayOf("YOUR_FULL_AD_UNIT_ID", "YOUR_FULL_AD_UNIT_ID"))

            }
        }
    }
    fun showFullScreenAd(listener: AdmobNativeFullScreenView.AdClosedListener) {
        val activity = activity
        // When the host is not MainActivity nothing is shown and the listener is never called, so
        // the caller's follow-up step does not run.
        if(activity != null && activity is MainActivity) {
            (activity).showNativeFullScreenAd(listener)
        }
    }
    private fun loadNativeAds() {
        // The network and subscription checks from observeData are repeated here because this
        // method may also be called elsewhere.
        if (isNetworkAvailable(context) && !SubscriptionHelper.isSubscribed()) {
            // Only CTR_SPAM mode fills the strip. Outside that mode just the shimmer placeholder
            // is hidden, and the strip set visible by the caller stays shown.
            if (ctrSpamEnabled) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // Any earlier native ad manager is disabled before a new ad is scheduled into
                    // lnAds for this session.
                    nativeAdManager?.disable()
                    scheduleNativeAdSecond(
                        binding.lnAds,
                        sessionId,
                        object : AdCallback {
                            override fun onLoaded() {
                                // A loaded ad only removes the shimmer, and a failed load hides
                                // the whole strip instead.
                                hide(binding.shimmerAds)
                            }

                            override fun onFail() {
                                hide(binding.llNative)
                            }

                        }
                    )
                }
                // The full-screen native ad is preloaded here so it is ready by the time a list
                // item is picked.
                if (displayNativeFull) {
                    (mContext as MainActivity).preloadNativeFullScreenAd()
                }
            } else {
                hide(binding.shimmerAds)
            }
        } else {
            hide(binding.llNative)
        }
    }
}
