/*
 * Lists the user's saved recordings and lets them open, delete or rename each one, with
 * full-screen and native ads around these actions. initViews builds a SoundEffectAdapter whose
 * callbacks send taps to playback, deletion and renaming. observeData waits 700 ms after each list
 * the LocalAudioViewModel emits, then pushes it into that adapter. Deletion and renaming go
 * through AudioFileManager with launchers held by MainActivity, and each success calls loadFiles
 * again so the observer refreshes the list. MainActivity holds this fragment as currentFragment
 * from initViews until onDestroyView.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ads2.AdMode
import ads2.AppConfig
import app.ads3.SubscriptionHelper
import app.audio.AudioFileManager
import app.databinding.RecordingScreenBaseBinding
import app.device.PrefsHelper
import app.device.StringUtils
import app.device.ToastUtils
import app.effects.LocalAudioViewModel
import app.helper.ViewUtils
import app.ui.adapters.SoundEffectAdapter
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseFragment
import com.melbeto.voiceeffect.voicechanger.custom.AdmobNativeFullScreenView.AdClosedListener
import com.melbeto.voiceeffect.voicechanger.models.AudioModel
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.view.VisibilityUtils
import callbacks.AdResultCallback
import callback.AdCallback
import callbacks.ReloadCallback

class MySoundFragment : BaseFragment<RecordingScreenBaseBinding>(), ReloadCallback {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, which
     * is the loadFiles call in initViews.
     */
    private val viewModel: LocalAudioViewModel by lazy {
        ViewModelProvider(this)[LocalAudioViewModel::class.java]
    }
    private var adapter: SoundEffectAdapter? = null
    /**
     * Stays false until the coroutine for the first files emission finishes; only later emissions
     * update the views.
     */
    private var dataLoaded = false
    /**
     * Read once when the fragment is constructed, so a later change to flowState is not seen. It
     * decides whether item taps enable the full ad and whether loadNativeAd schedules a native ad.
     */
    private var isCtrSpamVariant = AppConfig.instance.flowState == AdMode.CTR_SPAM
    /**
     * Read once at construction and true when the preference is unset; when true, the native
     * full-screen ad is shown after the full ad and before any navigation.
     */
    private val isNativeFullScreen = PrefsHelper.getBoolean("IS_DISPLAY_NATIVE_FULL", true)
    /**
     * Holds the arguments of the rename in progress; empty means nothing is pending.
     */
    var pendingRenamePath = ""
    var pendingRenameName = ""

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_sound
    }

    /**
     * Handles the toolbar back button; a tap is ignored while canClickNow is false.
     */
    fun showBackAd() {
        if (!ViewUtils.canClickNow()) return

        setAdCooldown(7000L)
        showFullAd(object : AdResultCallback {
            override fun onResult(success: Boolean) {
                if (success) {
                    initAdConsent()
                }

                // A failed full ad always falls through to navigation. A shown ad returns here
                // only when canClickNow is now false, which skips the back navigation.
                if (!ViewUtils.canClickNow() && success) return

                // Back navigation runs 100 ms after the native full-screen ad closes, or 100 ms
                // after the full-ad result when that ad is off.
                if (isNativeFullScreen) {
                    showFullScreenAd(object : AdClosedListener {
                        override fun onAdClosed() {
                            Handler(Looper.getMainLooper()).postDelayed(
                                { onBackFragment() },
                                100L
                            )
                        }
                    })
                } else {
                    Handler(Looper.getMainLooper()).postDelayed(
                        { onBackFragment() },
                        100L
                    )
                }
            }
        })
    }

    /**
     * Stores the arguments before calling AudioFileManager so retryPendingRename can repeat the
     * same call; mContext must be a MainActivity or the cast throws.
     */
    fun renameAudio(pathAudio: String, nameAudio: String) {
        pendingRenamePath = pathAudio
        pendingRenameName = nameAudio
        AudioFileManager.renameAudioFile(
            mContext,
            pathAudio,
            nameAudio,
            (mContext as MainActivity).renameLauncher
        ) { result ->
            if (result) {
                // Reloading makes the observer redraw the list with the new name.
                viewModel.loadFiles()
                ToastUtils.showToastText(getString(R.string.txt_rename_file_successfully))
            } else {
                ToastUtils.showToastText(getString(R.string.txt_rename_file_error))
            }
            // Cleared for both outcomes, so a retry can only repeat a rename whose callback has
            // not yet returned.
            pendingRenamePath = ""
            pendingRenameName = ""
        }
    }

    /**
     * Registers this fragment with MainActivity, starts loading files and wires the adapter's
     * callbacks: item tap, a true flag, delete, then rename.
     */
    override fun initViews() {
        (mContext as MainActivity).currentFragment = this
        viewModel.loadFiles()
        StringUtils.loadImage(mContext, binding.imgNoRecording, R.drawable.ic_no_recordings)
        binding.toolbarBinding.tvSubtitle.text = mContext.getString(R.string.txt_my_sound)
        adapter = SoundEffectAdapter(
            { position, item ->
                setFullAdEnabled(isCtrSpamVariant)
                setAdCooldown(7000L)
                showFullAd(object : AdResultCallback {
                    override fun onResult(success: Boolean) {
                        if (success) {
                            initAdConsent()
                        }

                        // Same rule as the back button: a shown ad with canClickNow now false ends
                        // here and the recording is not opened.
                        if (!ViewUtils.canClickNow() && success) return

                        if (isNativeFullScreen) {
                            showFullScreenAd(object : AdClosedListener {
                                override fun onAdClosed() {
                                    Handler(Looper.getMainLooper()).postDelayed(
                                        {
                                            // The file is checked only when navigation runs, so a
                                            // recording removed after the list was built is
                                            // skipped without any message.
                                            if (File(item.mSongPath).exists()) {
                                                val action = PlaySoundDirections.actionMySoundFragmentToPlaySoundFragment(item)
                                                navigateWithDirections(
                                                    R.id.mySoundFragment,
                                                    action
                                                )
                                            }
                                        },
                                        100L
                                    )
                                }
                            })
                        } else {
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    if (File(item.mSongPath).exists()) {
                                        val action = PlaySoundDirections.actionMySoundFragmentToPlaySoundFragment(item)
                                        navigateWithDirections(
                                            R.id.mySoundFragment,
                                            action
                                        )
                                    }
                                },
                                100L
                            )
                        }
                    }
                })
            },
            true,
            {
                // Deletion passes MainActivity's deleteLauncher; a success reloads the files so
                // the deleted item leaves the list.
                AudioFileManager.deleteAudioFile(
                    mContext,
                    it,
                    (mContext as MainActivity).deleteLauncher
                ) { result ->
                    if (result) {
                        viewModel.loadFiles()
                        ToastUtils.showToastText(mContext.getString(R.string.txt_deleted_file_successfully))
                    } else {
                        ToastUtils.showToastText(mContext.getString(R.string.txt_deleted_file_error))
                    }
                }
            },
            { nameAudio, pathAudio ->
                renameAudio(pathAudio, nameAudio)
            }
        )
        binding.recordingList.apply {
            adapter = this@MySoundFragment.adapter
            layoutManager = LinearLayoutManager(binding.recordingList.context)
        }
    }

    /**
     * When the fragment is not attached to a MainActivity, the listener is never passed on, so the
     * navigation waiting on it never runs.
     */
    fun showFullScreenAd(listener: AdClosedListener) {
        if (activity is MainActivity) {
            (activity as MainActivity).showNativeFullScreenAd(listener)
        }
    }

    /**
     * Only asks the view model to reload; the files observer updates the views.
     */
    override fun reloadData() {
        viewModel.loadFiles()
    }

    override fun observeData() {
        // The loading animation stays visible until an emission after the first is handled.
        VisibilityUtils.show(binding.lottieView)
        viewModel.files.observe(viewLifecycleOwner) { listSound ->
            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
                delay(700L)
                // The first emission only marks the data as loaded
                if (dataLoaded) {
                    VisibilityUtils.hide(binding.lottieView)
                    if (listSound.isNotEmpty()) {
                        VisibilityUtils.hide(binding.imgNoRecording)
                        VisibilityUtils.hide(binding.tvNoRecording)
                    } else {
                        VisibilityUtils.show(binding.imgNoRecording)
                        VisibilityUtils.show(binding.tvNoRecording)
                    }

                    // Example: with 3 recordings, network and no subscription, the native area is
                    // shown and loadNativeAd runs; with 2 recordings it is hidden.
                    if (listSound.size > 2 && StringUtils.isNetworkAvailable(context) && !SubscriptionHelper.isSubscribed()) {
                        loadNativeAd()
                        VisibilityUtils.show(binding.llNativeLayout)
                    } else {
                        VisibilityUtils.hide(binding.llNativeLayout)
                    }
                    adapter?.updateData(listSound)
                }
                dataLoaded = true
            }
        }
    }

    override fun bindListeners() {
        binding.toolbarBinding.layoutLeft.setOnClickListener { showBackAd() }
    }

    override fun initData() {
        resizeView(binding.toolbarBinding.imgBack, 64)
        resizeView(binding.imgNoRecording, 504, 404)
    }

    override fun setupViewContent(view: View) {

    }

    /**
     * Repeats the stored rename only when both path and name are non-blank; after a finished
     * rename both are empty, so nothing runs.
     */
    override fun retryPendingRename() {
        if (!StringUtils.isBlank(pendingRenamePath) && !StringUtils.isBlank(pendingRenameName)) {
            renameAudio(pendingRenamePath, pendingRenameName)
        }
    }

    /**
     * The reference is cleared before super so MainActivity no longer points at a fragment whose
     * view is being destroyed.
     */
    override fun onDestroyView() {
        (mContext as MainActivity).currentFragment = null
        super.onDestroyView()
    }

    override fun onPreViewCreated() {
        // Ad units are set up only when isAdEnabled is true; otherwise no native or full ad is
        // initialized here.
        if (isAdEnabled()) {
            if (AppConfig.instance.isMediationSwap) {
                initNativeAd(arrayOf("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000001"))
                initFullAd(arrayOf("ca-app-pub-0000000000000000/0000000002", "ca-app-pub-0000000000000000/0000000002"))
            } else {
                initNativeAd(arrayOf("ca-app-pub-0000000000000000/0000000001", "ca-app-pub-0000000000000000/0000000001"))
                initFullAd(arrayOf("ca-app-pub-0000000000000000/0000000002", "ca-app-pub-0000000000000000/0000000002"))
            }
        }
    }

    private fun loadNativeAd() {
        // Network and subscription are checked again here, so the native area is hidden when
        // either check fails at this point.
        if (!StringUtils.isNetworkAvailable(context) || SubscriptionHelper.isSubscribed()) {
            VisibilityUtils.hide(binding.llNativeLayout)
        } else {
            // Only the CTR_SPAM mode schedules a native ad; in other modes the shimmer is hidden
            // and adsLayout gets nothing from this method.
            if (isCtrSpamVariant) {
                lifecycleScope.launch(Dispatchers.Main) {
                    // The current native ad manager is disabled before the second native ad is
                    // scheduled into adsLayout.
                    nativeAdManager?.disable()
                    scheduleNativeAdSecond(binding.adsLayout, sessionId, object : AdCallback {
                        override fun onLoaded() {
                            // A loaded ad hides only the shimmer placeholder, while a failure
                            // hides the whole native area.
                            VisibilityUtils.hide(binding.shimmerAds)
                        }

                        override fun onFail() {
                            VisibilityUtils.hide(binding.llNativeLayout)
                        }
                    })
                }
                // In CTR_SPAM mode with native full-screen ads on, MainActivity preloads that ad
                // for the next item tap or back press.
                if (isNativeFullScreen) {
                    (mContext as MainActivity).preloadNativeFullScreenAd()
                }
            } else {
                VisibilityUtils.hide(binding.shimmerAds)
            }
        }
    }
}
