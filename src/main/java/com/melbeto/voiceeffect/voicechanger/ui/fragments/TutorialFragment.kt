/*
 * Shows a horizontally paged tutorial inside TutorialActivity and, when the app config's flow
 * state is CTR_SPAM, adds native and full-screen ads before handing control back to the activity.
 * initViews picks which next button and shimmer placeholders are visible, then sets up the pager.
 * The pager loads the bottom native ad and keeps the title, content and button text in step with
 * the selected page. Touches on tvNext or tvNext2 advance one page, and on the last page
 * showAdThenFinish runs the ads and then finishTutorial, which asks the activity to navigate on.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import callbacks.AdResultCallback
import callback.AdCallback
import app.databinding.TutorialBinding
import app.device.PrefsHelper
import app.device.StringUtils.isNetworkAvailable
import app.device.StringUtils.setFadeOnTouch
import viewmodels.TutorialViewModel
import app.helper.ViewUtils
import app.ads3.SubscriptionHelper
import app.ui.adapters.TutorialAdapter
import app.view.VisibilityUtils.hide
import app.view.VisibilityUtils.show
import ads2.AdMode
import ads2.AppConfig
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseFragment
import com.melbeto.voiceeffect.voicechanger.custom.AdmobNativeFullScreenView
import com.melbeto.voiceeffect.voicechanger.ui.activities.TutorialActivity
import ui.touch.ViewTouchHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TutorialFragment : BaseFragment<TutorialBinding>(), ViewTouchHandler {

    /**
     * Scoped to this fragment; its tutorials list feeds both the adapter and the per-page title
     * and content text.
     */
    private val viewModel: TutorialViewModel by lazy {
        ViewModelProvider(this).get(TutorialViewModel::class.java)
    }

    private var isFirstOpen = false
    private lateinit var tutorialAdapter: TutorialAdapter

    /**
     * Read once when the fragment is constructed, so a later change to flowState does not reach
     * this instance.
     */
    private var isCtrSpam = AppConfig.getInstance().flowState == AdMode.CTR_SPAM

    /**
     * Both next buttons are disabled while the full ad runs so it cannot be requested twice;
     * outside CTR_SPAM the tutorial finishes straight away.
     */
    private fun showAdThenFinish() {
        if (!ViewUtils.helper.canClickNow()) return
        if (isCtrSpam) {
            binding.tvNext.isEnabled = false
            binding.tvNextAds.isEnabled = false
            setFullAdEnabled(true)
            setAdCooldown(7000)
            showFullAd(object : AdResultCallback {
                override fun onResult(status: Boolean) {
                    // Consent is started only after a successful full-ad result.
                    if (status) {
                        initAdConsent()
                    }
                    // After a failed ad the flow always continues; after a successful one it
                    // continues only when canClickNow allows it.
                    if (ViewUtils.helper.canClickNow() || !status) {
                        binding.tvNext.isEnabled = true
                        binding.tvNextAds.isEnabled = true
                        // Defaults to true, so the native full-screen ad is shown unless the
                        // preference was stored as false; finishing then waits for that ad to
                        // close.
                        val isDisplayNative = PrefsHelper.getBoolean("IS_DISPLAY_NATIVE_FULL", true)
                        if (isDisplayNative) {
                            showNativeFullScreenAd(object : AdmobNativeFullScreenView.AdClosedListener{
                                override fun onAdClosed() {
                                    finishTutorial()
                                }
                            })
                        }else{
                            finishTutorial()
                        }
                    }
                }
            })
        } else {
            finishTutorial()
        }
    }

    /**
     * Does nothing unless the host is a TutorialActivity.
     */
    private fun finishTutorial() {
        val act = activity
        if (act != null && act is TutorialActivity) {
            act.checkOpenedAndNavigate()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_tutorial

    override fun initViews() {
        // CTR_SPAM shows the ad-styled button and the 200dp shimmer; otherwise the plain button is
        // shown and both shimmers are hidden.
        if (isCtrSpam) {
            hide(binding.tvNext)
            show(binding.tvNextAds)
            hide(binding.shimmerItem150dp.shimmerRootLayout)
            show(binding.shimmerItem200dp.constraintSection)
        } else {
            show(binding.tvNext)
            hide(binding.tvNextAds)
            hide(binding.shimmerItem200dp.constraintSection)
            hide(binding.shimmerItem150dp.shimmerRootLayout)
        }
        activity?.let {
            if (it is TutorialActivity) {
                if (isCtrSpam) {
                    it.initNativeFullAd()
                }
            }
            // The pager and ads are set up only while the activity is still alive.
            if (!it.isDestroyed && !it.isFinishing) {
                setupPager(it)
            }
        }
    }

    override fun observeData() {}

    override fun bindListeners() {
        setFadeOnTouch(binding.tvNext, this)
        setFadeOnTouch(binding.tvNextAds, this)
    }

    override fun initData() {}

    override fun handleTouch(v: View?, event: MotionEvent?) {
        when (v?.id) {
            R.id.tvNext2, R.id.tvNext -> {
                // With three pages, a touch on index 1 gives 2, which is below 3, so the pager
                // advances; on index 2 it gives 3 and the finish flow starts instead.
                val nextIndex = binding.vpTutorial.currentItem + 1
                if (nextIndex < tutorialAdapter.itemCount) {
                    // The click throttle guards only page advances; showAdThenFinish checks it
                    // again itself.
                    if (!ViewUtils.helper.canClickNow()) return
                    binding.vpTutorial.currentItem += 1
                } else {
                    showAdThenFinish()
                }
            }
        }
    }

    private fun setupPager(activity: Activity) {
        // The cast requires the fragment's context to be a TutorialActivity.
        tutorialAdapter = TutorialAdapter(mContext as TutorialActivity, viewModel.tutorials)
        loadAds(activity)
        binding.vpTutorial.apply {
            adapter = tutorialAdapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL

            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Each tutorial stores string resource ids, which are resolved against
                    // mContext for the selected position.
                    binding.tvTitle.text = mContext.getString(viewModel.tutorials[position].title)
                    binding.tvContent.text = mContext.getString(viewModel.tutorials[position].content)
                    // The first page is selected while the pager lays out, too late for the text's
                    // new height to be measured: it is measured again on the next frame.
                    binding.tvContent.post { binding.tvContent.requestLayout() }

                    // With three tutorials, positions 0 and 1 show the next label and position 2
                    // shows the continue label.
                    if (position < viewModel.tutorials.size - 1) {
                        binding.tvNext.text = mContext.getString(R.string.text_next)
                        binding.tvNextAds.text = mContext.getString(R.string.text_next)
                    } else {
                        binding.tvNext.text = mContext.getString(R.string.text_continue)
                        binding.tvNextAds.text = mContext.getString(R.string.text_continue)
                    }
                }
            })
        }

        // Bound after the adapter is attached so the indicator sees the page count.
        binding.dotIndicator.setViewPager2(binding.vpTutorial)
        if (isFirstOpen) {
            binding.vpTutorial.apply {
                currentItem = tutorialAdapter.itemCount
            }
        }
    }

    private fun loadAds(activity: Activity) {
        // Native ads load only with a network, no premium subscription and CTR_SPAM; every other
        // case starts the shimmer and hides rlAd.
        if (isNetworkAvailable(activity) && !SubscriptionHelper.isPremium()) {
            if (isCtrSpam) {
                // Launched in lifecycleScope on the main thread, so the request is cancelled with
                // the fragment's lifecycle and the callbacks can touch views.
                lifecycleScope.launch(Dispatchers.Main) {
                    scheduleNativeAdThird(binding.lnAds, sessionId, object : AdCallback {
                        override fun onLoaded() {
                            ViewUtils.helper.startShimmer(binding.shimmerAds)
                            show(binding.lnAds)
                        }

                        override fun onStart() {
                            ViewUtils.helper.stopShimmer(binding.shimmerAds)
                        }

                        override fun onFail() {
                            ViewUtils.helper.startShimmer(binding.shimmerAds)
                            hide(binding.rlAd)
                        }

                    })
                }
            } else {
                ViewUtils.helper.startShimmer(binding.shimmerAds)
                hide(binding.rlAd)
            }
        } else {
            ViewUtils.helper.startShimmer(binding.shimmerAds)
            hide(binding.rlAd)
        }
    }

    /**
     * If the host is not a TutorialActivity, nothing is shown and the listener is never called.
     */
    fun showNativeFullScreenAd(listener: AdmobNativeFullScreenView.AdClosedListener) {
        activity?.let { activity ->
            if (activity is TutorialActivity) {
                activity.showNativeFullScreenAd(listener)
            }
        }
    }

    override fun setupViewContent(view: View) {
    }

    override fun onDestroyView() {
        // The activity preloads its next native ad before the base class tears down the view.
        activity?.let { activity ->
            if (activity is TutorialActivity) {
                activity.preloadNativeAd()
            }
        }
        super.onDestroyView()
    }

    override fun onPreViewCreated() {
        // Two native and two full-screen unit ids are registered, only in CTR_SPAM, before the
        // view exists so that later ad calls have units to use.
        if (isCtrSpam) {
            initNativeAd(arrayOf("YOUR_AD_UNIT_ID","YOUR_AD_UNIT_ID"))
           initFullAd(arrayOf("YOUR_AD_UNIT_ID","YOUR_AD_UNIT_ID"))
        }
    }
}
