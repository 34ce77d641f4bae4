/*
 * Runs a recording screen: tapping the record image creates a new file under
 * filesDir/RecordChanger, starts a MediaRecorder on the microphone and runs a once-per-second
 * coroutine that updates the counter and hint and stops the take past maxDuration. A stop tap is
 * accepted only after minDuration seconds. Stopping releases the recorder, then runs an
 * interstitial and an optional native fullscreen ad before navigating to the effects screen with
 * the file path and elapsed seconds. When the view is built, the ad views are chosen from
 * AppConfig's flow state, premium status and network availability, with a static banner image as
 * the fallback. isRecordingStarted is shared by start, stop and onDestroyView to decide whether a
 * live recorder must be stopped or released.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.Manifest
import android.app.Activity
import android.media.MediaRecorder
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.databinding.MainScreenBinding
import app.device.PrefsHelper
import app.device.StringUtils
import app.device.ToastUtils
import app.permission.PermissionChecker
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseFragment
import com.melbeto.voiceeffect.voicechanger.custom.AdmobNativeFullScreenView
import com.melbeto.voiceeffect.voicechanger.models.AudioModel
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.ads3.SubscriptionHelper
import app.view.VisibilityUtils.hide
import app.view.VisibilityUtils.invisible
import app.view.VisibilityUtils.show
import callback.AdCallback
import callbacks.AdResultCallback
import app.helper.ViewUtils
import ads2.AdMode
import ads2.AppConfig

class RecordingFragment : BaseFragment<MainScreenBinding>() {

    // ================= RECORDER =================
    private var recorder: MediaRecorder? = null

    // ================= STATE =================
    private var isRecording = false
    /**
     * Whole seconds counted by the timer loop for the current take; it is reset to 0 for each
     * take, compared against the duration limits below and handed to the next screen as the take's
     * length.
     */
    private var elapsedSeconds = 0L
    /**
     * True only between a successful prepare() and start() and the next stop or release;
     * stopRecording does nothing while it is false, so a stop never reaches a recorder that did
     * not start.
     */
    private var isRecordingStarted = false
    private var timerJob: Job? = null

    // ================= FILE =================
    private var fileName: String = ""
    /**
     * Absolute path set by createRecordFile, used both as the MediaRecorder output and as the path
     * passed to the effects screen.
     */
    private var filePath: String = ""

    // ================= CONFIG =================
    private var maxDuration = 300L
    /**
     * Compared with elapsedSeconds by strict greater-than, as maxDuration is: a stop tap is
     * accepted from 6 seconds on, and the loop ends a take itself once the counter reaches 301.
     */
    private var minDuration = 5L
    /**
     * Hint switch point: from 6 to 199 seconds the end prompt shows, and from 201 on the limit
     * prompt shows; at exactly 200 neither branch runs and the text stays as it was.
     */
    private var warningDuration = 200L

    // ================= NATIVE ADS =================
    private val isCtrSpam = AppConfig.instance.flowState == AdMode.CTR_SPAM
    /**
     * Both ad flags are read once, when the fragment instance is constructed, so later changes to
     * AppConfig or the stored preference are not seen by this instance.
     */
    private val isDisplayNativeFull = PrefsHelper.getBoolean("IS_DISPLAY_NATIVE_FULL", true)

    // ================= FILE =================

    private fun deleteRecordDir() {
        // initViews calls this each time the view is built, so files from earlier visits are gone
        // before a new take starts.
        val recordDir = File(mContext.filesDir.toString(), "RecordChanger")
        if (recordDir.exists() && recordDir.isDirectory) {
            recordDir.deleteRecursively()
        }
    }

    private fun createRecordFile() {
        fileName = "RecordChanger${System.currentTimeMillis()}.wav"
        val rootPath = mContext.filesDir.toString()
        val recordDir = File(rootPath, "RecordChanger")

        if (!recordDir.exists()) recordDir.mkdirs()

        val file = File(recordDir.absolutePath, fileName)
        // The directory must exist before this call. createNewFile returns false instead of
        // failing when the name already exists, and an IOException here is not caught anywhere in
        // this class.
        file.createNewFile()

        filePath = file.absolutePath
    }

    // ================= NATIVE ADS =================

    private fun loadNativeAds() {

        // Users who are offline or premium get the static banner image instead of a native ad, and
        // the record button is shown at once.
        if (!StringUtils.isNetworkAvailable(context) || SubscriptionHelper.isPremium()) {

            hide(binding.llNative)

            show(binding.imgBannerAds)
            hide(binding.imgLoading)
            show(binding.imgRecording)

            StringUtils.loadImage(mContext, binding.imgBannerAds, R.drawable.ic_banner_ads)
            return
        }

        // The branch runs on the main dispatcher of the lifecycle scope, so every view change
        // below happens on the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {

            // A native ad is requested only in the CTR_SPAM flow; the other flow falls through to
            // the same static banner that offline users get.
            if (isCtrSpam) {
                nativeAdManager?.disable()

                // Every outcome hides imgLoading and shows imgRecording, so the record button
                // appears only after the ad loads or fails.
                scheduleNativeAd(binding.lnAds, sessionId, object : AdCallback {

                    override fun onLoaded() {
                        hide(binding.shimmerAds)
                        invisible(binding.imgBannerAds)

                        hide(binding.imgLoading)
                        show(binding.imgRecording)
                    }

                    override fun onFail() {

                        // Skip UI updates once the host activity is going away
                        val activity = mContext as Activity
                        if (activity.isDestroyed || activity.isFinishing) return


                        hide(binding.llNative)
                        show(binding.imgBannerAds)

                        hide(binding.imgLoading)
                        show(binding.imgRecording)

                        StringUtils.loadImage(
                            mContext,
                            binding.imgBannerAds,
                            R.drawable.ic_banner_ads
                        )
                    }
                })

                // The native fullscreen ad is preloaded here so that showFullScreenAd has one
                // ready after a take stops or on back.
                if (isDisplayNativeFull) {
                    (mContext as MainActivity).preloadNativeFullScreenAd()
                }

            } else {

                hide(binding.llNative)

                show(binding.imgBannerAds)

                hide(binding.imgLoading)
                show(binding.imgRecording)

                StringUtils.loadImage(mContext, binding.imgBannerAds, R.drawable.ic_banner_ads)
            }
        }

    }

    // ================= AD FLOW =================

    private fun showAdAndNavigateToResult() {

        // Returns early when ViewUtils.canClickNow() is false, so neither the ad nor the
        // navigation starts.
        if (!ViewUtils.canClickNow()) return

        // On this path the interstitial is enabled only in the CTR_SPAM flow; showAdAndPopBack
        // does not set this flag.
        setFullAdEnabled(isCtrSpam)
        setAdCooldown(7000L)

        showFullAd(object : AdResultCallback {

            override fun onResult(success: Boolean) {

                if (success) initAdConsent()

                // Navigation goes on when the interstitial failed, or when it succeeded and
                // canClickNow() is true again; a success while canClickNow() is false ends here
                // without navigating.
                if (ViewUtils.canClickNow() || !success) {

                    if (isDisplayNativeFull) {

                        showFullScreenAd(object : AdmobNativeFullScreenView.AdClosedListener {
                            override fun onAdClosed() {
                                // Navigation is posted 100 ms later on the main looper instead of
                                // running inside the ad callback.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    navigateToResult()
                                }, 100)
                            }
                        })

                    } else {

                        Handler(Looper.getMainLooper()).postDelayed({
                            navigateToResult()
                        }, 100)
                    }
                }
            }
        })
    }

    private fun navigateToResult() {
        // The effects screen gets an AudioModel built from filePath and elapsedSeconds; the other
        // fields are -1L, empty strings and Uri.EMPTY.
        navigateWithDirections(
            R.id.recordingFragment,
            RecordingFragmentDirections.actionToEffects(
                AudioModel(
                    -1L,
                    filePath,
                    "",
                    elapsedSeconds,
                    "",
                    "",
                    Uri.EMPTY
                )
            )
        )
    }

    // ================= RECORDER FLOW =================

    private fun onRecordClick(v: View) {
        // A full ad is requested for each take, so one can be loaded by the time the take stops.
        loadFullAd()
        // The file must exist before startRecording, which passes filePath to setOutputFile.
        createRecordFile()

        hide(binding.imgRecording)
        show(binding.tvRecording)

        binding.tvHint.text = mContext.getString(R.string.warning_recording)

        startRecording()
        // No recorder started (no permission, or prepare or start failed): the screen stays
        // ready to record.
        if (!isRecordingStarted) {
            show(binding.imgRecording)
            hide(binding.tvRecording)
        }
    }

    private fun onStopClick(v: View) {

        // Example: with minDuration 5, a tap at 5 seconds only shows the toast, while a tap at 6
        // stops the take.
        if (elapsedSeconds > minDuration) {

            show(binding.imgRecording)
            hide(binding.tvRecording)

            // Clearing isRecording first makes the timer loop exit at its next check, after the
            // current one-second delay.
            isRecording = false
            stopRecording()

        } else {
            ToastUtils.showToastText(mContext.getString(R.string.warning_recording))
        }
    }

    private fun onBackClick(v: View) {
        showAdAndPopBack()
    }

    // ================= RECORDER LOGIC =================

    private fun startRecording() {

        // Returning here starts no recorder or timer; onRecordClick then switches the UI back.
        if (!PermissionChecker.hasRecordAudioPermission(mContext)) {
            return
        }

        // A second permission check for readAudioPermission; when it is missing, no recorder is
        // created either.
        if (!PermissionChecker.hasAllPermissions(mContext, arrayOf(PermissionChecker.readAudioPermission))){
            return
        }

        // On API 31 and up the constructor that takes a context is used; older versions only have
        // the no-argument one.
        recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(mContext)
        } else {
            MediaRecorder()
        }

        // MediaRecorder needs the audio source before the output format, and the encoder and
        // output file after the format, all before prepare(); this order meets that.
        recorder?.apply {
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP)
            setOutputFile(filePath)
            setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB)

            try {
                // isRecordingStarted becomes true only when both prepare() and start() return; any
                // of the three caught exceptions leaves it false.
                prepare()
                start()
                isRecordingStarted = true
            } catch (e: IllegalStateException) {
                Log.e("VoiceRecorder", "prepare() failed")
            } catch (e: IOException) {
            } catch (e: RuntimeException) {
            }
        }

        // A recorder that failed to prepare or start is let go, and no timer runs for it.
        if (!isRecordingStarted) {
            recorder?.release()
            recorder = null
            return
        }

        // Each take counts from 0. The loop runs in the view's scope, so it ends with the view,
        // and the previous take's loop is cancelled before this one starts.
        elapsedSeconds = 0
        timerJob?.cancel()
        timerJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {

            isRecording = true

            // The loop ticks once per second on the main thread.
            while (isRecording) {

                when {
                    elapsedSeconds > warningDuration -> {
                        binding.tvHint.text =
                            mContext.getString(R.string.txt_touch_to_limit)
                    }

                    elapsedSeconds < warningDuration && elapsedSeconds > minDuration -> {
                        binding.tvHint.text =
                            mContext.getString(R.string.txt_touch_to_end)
                    }
                }

                // Once the counter passes maxDuration, the loop stops the take itself, and that
                // also starts the ad and navigation flow.
                if (elapsedSeconds > maxDuration) {
                    isRecording = false
                    stopRecording()
                } else {

                    // The counter is raised before the one-second delay, so the display shows 1
                    // second right after the take starts.
                    elapsedSeconds++
                    binding.tvRecording.text = ViewUtils.formatSecondsAsMmSs(elapsedSeconds)

                    delay(1000)
                }
            }
        }
    }

    private fun stopRecording() {

        try {
            // Only a started recorder is stopped; a stop that succeeds hands over to the ad flow
            // and the effects screen.
            if (isRecordingStarted) {
                // stop(), reset() and release() run in that order; if stop() throws (no data
                // captured), the catch below still releases the recorder.
                recorder?.stop()
                recorder?.reset()
                recorder?.release()

                recorder = null
                isRecordingStarted = false

                showAdAndNavigateToResult()
            }

        } catch (e: IOException) {
        } catch (e: RuntimeException) {
            // When stop() throws, the recorder is still dropped so that neither a later take nor
            // onDestroyView reuses it, and the ad flow and navigation are skipped.
            recorder?.release()
            recorder = null
            isRecordingStarted = false
        }
    }

    // ================= LIFECYCLE =================

    override fun getLayoutId() = R.layout.fragment_recording

    override fun initViews() {

        // The shimmer shown is chosen by flow: the 250 binding for CTR_SPAM and the 200 binding
        // otherwise.
        if (isCtrSpam) {

            hide(binding.itemShimmerAds200Binding.root)
            show(binding.itemShimmerAds250Binding.root)

        } else {

            hide(binding.itemShimmerAds250Binding.root)
            show(binding.itemShimmerAds200Binding.root)
        }

        // Earlier takes are deleted before the ads load and before any new take can be recorded.
        deleteRecordDir()
        loadNativeAds()
        // The microphone and audio read permissions that startRecording needs are asked when the
        // screen opens.
        val recordPermissions = arrayOf(Manifest.permission.RECORD_AUDIO, PermissionChecker.readAudioPermission)
        if (!PermissionChecker.hasAllPermissions(mContext, recordPermissions)) {
            (mContext as MainActivity).permissionRequester.request(recordPermissions)
        }

        binding.toolbarBinding.tvName.text =
            mContext.getString(R.string.txt_recording)

        StringUtils.loadImage(mContext, binding.imgBgRecording, R.drawable.ic_bg_item_recording)
        StringUtils.loadImage(mContext, binding.imgBanner, R.drawable.ic_banner_bottom_setting)

        binding.tvHint.isSelected = true
    }

    override fun observeData() {}

    override fun bindListeners() {

        // The record image starts a take and the running counter text stops it; the two views swap
        // visibility as a take begins and ends.
        binding.imgRecording.setOnClickListener { v: View ->
            onRecordClick(v)
        }

        binding.tvRecording.setOnClickListener { v: View ->
            onStopClick(v)
        }

        binding.toolbarBinding.llBack.setOnClickListener { v: View ->
            onBackClick(v)
        }
    }

    override fun initData() {
        resizeView(binding.toolbarBinding.imgBack, 64)
        resizeView(binding.imgBgRecording, 300)
        resizeView(binding.imgLoading, 400)
        resizeView(binding.imgRecording, 123, 177)
        resizeView(binding.lavWave, 1080, 300)
        resizeView(binding.imgBanner, 1080, 300)
        resizeView(binding.imgBannerAds, 661, 584)
        resizeView(binding.imgChatBox, 646, 186)
    }

    override fun setupViewContent(view: View) {}

    /**
     * The fullscreen listener is cleared first so the activity does not call back into this
     * destroyed view. A take still recording is dropped, and its recorder lets the microphone go.
     */
    override fun onDestroyView() {
        (mContext as MainActivity).releaseNativeFullScreenAd()
        clearNativeAd(sessionId)
        recorder?.release()
        recorder = null
        isRecordingStarted = false
        super.onDestroyView()
    }

    override fun onPreViewCreated() {

        // Both unit-ID arrays are registered before the view exists, and in the CTR_SPAM flow a
        // full ad is loaded right away for the first stop or back tap.
        initFullAd(
            arrayOf(
                "YOUR_INTERSTITIAL_AD_UNIT_ID",
                "YOUR_INTERSTITIAL_AD_UNIT_ID"
            )
        )

        initNativeAd(
            arrayOf(
                "YOUR_NATIVE_AD_UNIT_ID",
                "YOUR_NATIVE_AD_UNIT_ID"
            )
        )

        if (isCtrSpam) loadFullAd()
    }

    /**
     * Same ad flow as showAdAndNavigateToResult, but it ends with onBackFragment, and the full-ad
     * enabled flag keeps whatever value it last had.
     */
    fun showAdAndPopBack() {

        if (!ViewUtils.canClickNow()) return

        setAdCooldown(7000L)

        showFullAd(object : AdResultCallback {

            override fun onResult(success: Boolean) {

                if (success) initAdConsent()

                // Going back follows the same rule: it runs when the ad failed or when
                // canClickNow() is true again.
                if (ViewUtils.canClickNow() || !success) {

                    if (isDisplayNativeFull) {

                        showFullScreenAd(object : AdmobNativeFullScreenView.AdClosedListener {
                            override fun onAdClosed() {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    returnToPreviousScreen()
                                }, 100)
                            }
                        })

                    } else {

                        Handler(Looper.getMainLooper()).postDelayed({
                            returnToPreviousScreen()
                        }, 100)
                    }
                }
            }
        })
    }

    private fun returnToPreviousScreen() {
        onBackFragment()
    }

    /**
     * When the activity is null or not a MainActivity, the cast gives null and no ad shows, so the
     * listener is never called and the navigation it carries does not run.
     */
    fun showFullScreenAd(listener: AdmobNativeFullScreenView.AdClosedListener) {
        (activity as? MainActivity)?.showNativeFullScreenAd(listener)
    }

}
