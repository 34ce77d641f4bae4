/*
 * Plays a saved audio file through BASS on the screen shown after a save, and offers share, delete
 * and rename on that file. initViews starts BASS and reads the navigation argument, and
 * prepareAndPlay opens the file, wraps it in a tempo stream, sizes the seek bar and starts
 * playback. updateTimeDisplay then posts a once-a-second tick on the main looper that moves the
 * time text and seek bar while isPlaying is true. streamHandle is the state shared by playback,
 * seeking and the time display. BASS is released in onStop when the screen is removed, and
 * otherwise in onDestroyView.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.media.MediaPlayer
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import callback.AdCallback
import ads.AdShownListener
import app.navigation.args.SaveAudioFragmentArgs
import app.audio.AudioFileManager
import app.ads3.SubscriptionHelper
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseFragment
import com.melbeto.voiceeffect.voicechanger.models.SaveModel
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import com.un4seen.bass.BASS.BASS_ChannelBytes2Seconds
import com.un4seen.bass.BASS.BASS_ChannelGetLength
import com.un4seen.bass.BASS.BASS_ChannelGetPosition
import com.un4seen.bass.BASS.BASS_ChannelPlay
import com.un4seen.bass.BASS.BASS_ChannelSeconds2Bytes
import com.un4seen.bass.BASS.BASS_ChannelSetPosition
import com.un4seen.bass.BASS.BASS_Free
import com.un4seen.bass.BASS.BASS_Init
import com.un4seen.bass.BASS.BASS_MUSIC_PRESCAN
import com.un4seen.bass.BASS.BASS_MUSIC_RAMP
import com.un4seen.bass.BASS.BASS_MusicLoad
import com.un4seen.bass.BASS.BASS_POS_BYTE
import com.un4seen.bass.BASS.BASS_SAMPLE_LOOP
import com.un4seen.bass.BASS.BASS_STREAM_DECODE
import com.un4seen.bass.BASS.BASS_STREAM_PRESCAN
import com.un4seen.bass.BASS.BASS_Pause
import com.un4seen.bass.BASS.BASS_Start
import com.un4seen.bass.BASS.BASS_StreamCreateFile
import com.un4seen.bass.BASS.BASS_StreamFree
import com.un4seen.bass.BASS_FX.BASS_FX_FREESOURCE
import com.un4seen.bass.BASS_FX.BASS_FX_TempoCreate
import com.un4seen.bass.BASS_FX.BASS_FX_TempoGetRateRatio
import app.device.StringUtils.isBlank
import app.device.StringUtils.isNetworkAvailable
import app.device.StringUtils.loadImage
import app.device.ToastUtils.showToastText
import ads2.AdMode
import ads2.AppConfig
import app.databinding.FragmentSaveAudioBinding
import app.dialog.RenameDialog
import app.view.VisibilityUtils.hide
import app.view.VisibilityUtils.show
import app.helper.ViewUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.permission.PermissionChecker
import java.io.File

class SaveAudioFragment : BaseFragment<FragmentSaveAudioBinding>(), AdShownListener {

    /**
     * BASS handle of the current stream, where 0 means none. After prepareAndPlay it is the tempo
     * stream, which owns its decode source through BASS_FX_FREESOURCE.
     */
    private var streamHandle = 0
    private var handler: Handler? = null
    private var progressRunnable: Runnable? = null
    /**
     * Set by startPlayback and resumeBass and cleared by pauseBass and freeBass. The progress tick
     * reposts itself only while this is true.
     */
    private var isPlaying = false
    private var mediaPlayer: MediaPlayer? = MediaPlayer()
    private var saveModel: SaveModel? = null
    private var audioPath = ""
    private var durationText: String = ""

    /**
     * Holds the rename in progress so retryPendingRename can run it again. renameAudio clears both
     * once its callback has run.
     */
    private var pendingPath: String = ""
    private var pendingName: String = ""

    /**
     * Read once when the fragment is built. It chooses the ad card shown in initViews and whether
     * loadAds schedules a native ad.
     */
    private var isCtrSpam = AppConfig.getInstance().flowState == AdMode.CTR_SPAM

    override fun getLayoutId(): Int
        = R.layout.fragment_save_audio

    /**
     * On success the decode handle is replaced by the tempo stream, and the source is freed along
     * with it later. On failure the source is freed here and streamHandle stays 0, so the calls
     * that follow work on handle 0.
     */
    private fun createTempoStream() {
        val source = streamHandle
        streamHandle = BASS_FX_TempoCreate(
            source, BASS_FX_FREESOURCE or BASS_SAMPLE_LOOP
        )
        if (streamHandle == 0) {
            BASS_StreamFree(source)
        }
    }

    /**
     * BASS_Free releases the whole library, streams included. Clearing isPlaying stops a queued
     * tick from posting again.
     */
    private fun freeBass() {
        isPlaying = false
        BASS_Free()
    }

    /**
     * The seek bar counts whole seconds of the stream. A 10.7 s stream gives max 10, because toInt
     * truncates.
     */
    private fun updateSeekMax() {
        val length = BASS_ChannelGetLength(streamHandle, BASS_POS_BYTE)
        val audioDurationSeconds =
            BASS_ChannelBytes2Seconds(streamHandle, length)

        binding.sbMedia.max = audioDurationSeconds.toInt()
    }

    /**
     * Returns null when the resolver gives no cursor or no row, e.g. for a removed media entry.
     * Otherwise it returns the DATA column of the first row.
     */
    private fun getFilePath(uri: Uri): String? {
        val projection = arrayOf(MediaStore.MediaColumns.DATA)
        val cursor = mContext.contentResolver.query(uri, projection, null, null, null)
            ?: return null
        val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
        val s = if (cursor.moveToFirst()) cursor.getString(columnIndex) else null
        cursor.close()
        return s
    }

    /**
     * Device -1 is the default output device, at 44100 Hz.
     */
    private fun initBass() {
        BASS_Init(-1, 44100, 0)
    }

    /**
     * The previous stream is freed first so reloading doesn't leak it. The stream is opened with
     * DECODE because the tempo stream needs a decoding source, and PRESCAN gives an exact length
     * for the seek bar. If neither loader accepts the file, only a toast is shown and streamHandle
     * stays 0.
     */
    private fun loadStream() {
        BASS_StreamFree(streamHandle)
        streamHandle = BASS_StreamCreateFile(
            audioPath,
            0, 0,
            BASS_STREAM_PRESCAN or BASS_STREAM_DECODE
        )
        if (streamHandle == 0) {
            // fall back to loading the file as a MOD music
            streamHandle = BASS_MusicLoad(
                audioPath,
                0, 0,
                BASS_MUSIC_RAMP or BASS_MUSIC_PRESCAN or BASS_STREAM_DECODE, 0
            )
            if (streamHandle == 0) {
                showToastText(mContext.getString(R.string.txt_file_error))
            }
        }
    }

    /**
     * Native ads load only with a network and without premium; otherwise the native block is
     * hidden. In CTR_SPAM mode the current manager is disabled and an ad is scheduled into lnAds.
     * The shimmer hides on load, and the whole block hides on failure.
     */
    private fun loadAds() {
        if (isNetworkAvailable(
                context
            ) && !SubscriptionHelper.isPremium()
        ) {
            lifecycleScope.launch(Dispatchers.Main) {
                if (isCtrSpam) {
                    nativeAdManager?.disable()
                    scheduleNativeAd(
                        binding.lnAds,
                        this@SaveAudioFragment.sessionId,
                        object : AdCallback {
                            override fun onLoaded() {
                                hide(binding.shimmerAds)
                            }

                            override fun onFail() {
                                hide(binding.llNative)
                            }
                        })
                } else {
                    hide(binding.shimmerAds)
                }
            }
        } else {
            hide(binding.llNative)
        }
    }

    /**
     * Swaps the button to the play icon before pausing.
     */
    private fun pausePlayback() {
        loadImage(mContext, binding.imgControlAudio, R.drawable.ic_play_audio)
        pauseBass()
    }

    /**
     * BASS_Pause pauses the whole output, not only this channel.
     */
    private fun pauseBass() {
        isPlaying = false
        BASS_Pause()
    }

    /**
     * Passing false to BASS_ChannelPlay plays on from the current position.
     */
    private fun startPlayback() {
        isPlaying = true
        BASS_ChannelPlay(streamHandle, false)
    }

    /**
     * BASS_Start only resumes output paused by BASS_Pause. It plays the stream only because
     * startPlayback already started the channel.
     */
    private fun resumeBass() {
        isPlaying = true
        BASS_Start()
    }

    /**
     * The order matters: the tempo stream must exist before the seek bar is sized from it.
     * startPlayback must set isPlaying before updateTimeDisplay posts the first tick, or the tick
     * would not repost.
     */
    private fun prepareAndPlay() {
        loadStream()
        createTempoStream()
        updateSeekMax()
        startPlayback()
        updateTimeDisplay()
    }

    private fun resumePlayback() {
        loadImage(mContext, binding.imgControlAudio, R.drawable.ic_stop_audio)
        resumeBass()
    }

    override fun initViews() {
        // BASS must be initialised before prepareAndPlay creates streams. It is released again in
        // onStop when this screen is left, or else in onDestroyView.
        initBass()
        requestInAppReview()
        // consume all touches so they don't reach the views underneath
        binding.constraintLayout.setOnTouchListener { v: View?, event: MotionEvent? -> true }
        if (isCtrSpam) {
            hide(binding.shimmerAdsButtonBinding.root)
            show(binding.cardSecond.root)
        } else {
            hide(binding.cardSecond.root)
            show(binding.shimmerAdsButtonBinding.root)
        }
        (mContext as MainActivity).currentFragment = this
        loadAds()
        // The arguments are read here, after the ads. With no saveModel nothing plays and the
        // title and detail stay empty.
        val navArg: SaveAudioFragmentArgs by navArgs()
        saveModel = navArg.saveModel
        saveModel?.let {
            audioPath = it.path
            prepareAndPlay()
        }

        loadImage(mContext, binding.imgBanner, R.drawable.ic_banner_frg_effects)

        show(binding.toolbarBinding.llHome)
        binding.toolbarBinding.tvName.text = mContext.getString(R.string.txt_congratulations)

        loadImage(mContext, binding.imgThumb, saveModel?.icon)

        binding.tvTitle.isSelected = true
        binding.tvTitle.text = saveModel?.nameSound

        // The detail shows duration and file size only when the uri resolves to a path through the
        // MediaStore. Otherwise it shows just the duration.
        saveModel?.let { model ->
            if (model.uri != null && getFilePath(model.uri!!) != null) {
                binding.tvDetail.text = mContext.getString(
                    R.string.txt_detail,
                    model.duration,
                    ViewUtils.formatFileSize(File(getFilePath(model.uri!!)!!).length())
                )
            } else {
                binding.tvDetail.text = saveModel?.duration
            }
        }
    }

    override fun observeData() {}

    fun setPendingPath(pendingPath: String) {
        this.pendingPath = pendingPath
    }

    fun setPendingName(pendingName: String) {
        this.pendingName = pendingName
    }

    override fun bindListeners() {
        // canClickNow drops rapid repeat taps. Playback is paused before leaving for home.
        binding.toolbarBinding.llHome.setOnClickListener { v: View? ->
            if (!ViewUtils.canClickNow()) return@setOnClickListener
            pausePlayback()
            navigateFromDestination(
                R.id.saveAudioFragment,
                R.id.action_saveAudioFragment_to_homeFragment
            )
        }

        binding.imgControlAudio.setOnClickListener { v: View? ->
            if (isPlaying) {
                pausePlayback()
            } else {
                resumePlayback()
            }
            // Called after a resume so a fresh tick chain starts, since the old one stopped when
            // isPlaying went false.
            updateTimeDisplay()
        }

        binding.toolbarBinding.llBack.setOnClickListener { v: View? ->
            (mContext as MainActivity).onBackPressed()
        }

        binding.sbMedia.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // This fires for user drags and also when the tick sets progress, so the time text
            // follows either way.
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateTimeDisplay()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {}

            // Seeking happens only when the thumb is released. Progress 30 becomes the byte offset
            // of second 30 in streamHandle.
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                if (seekBar == null) return
                val newSec = seekBar.progress

                BASS_ChannelSetPosition(
                    streamHandle,
                    BASS_ChannelSeconds2Bytes(streamHandle, newSec.toDouble()),
                    BASS_POS_BYTE
                )
            }
        })

        // Without read-audio permission this only requests it, and the user must tap again. With
        // it, the MediaStore uri found for the path is shared.
        binding.llShare.setOnClickListener { v: View? ->
            if (PermissionChecker.hasAllPermissions(
                    mContext,
                    PermissionChecker.readAudioPermission
                )
            ) {
                saveModel?.let { model ->
                    val uri =
                        AudioFileManager.findMediaUri(context as MainActivity, model.path)
                    ViewUtils.shareAudio(mContext, uri, false)
                }
            } else {
                (mContext as MainActivity)
                    .permissionRequester
                    .request(arrayOf(PermissionChecker.readAudioPermission))
            }

        }

        // Playback pauses before deletion. deleteLauncher is handed to the manager, and only a
        // successful delete leaves for home.
        binding.llDelete.setOnClickListener { v: View? ->
            pausePlayback()
            saveModel?.let { model ->
                AudioFileManager.deleteAudioFile(
                    mContext, model.path, (mContext as MainActivity).deleteLauncher
                ) { success ->
                    if (success) {
                        showToastText(mContext.getString(R.string.txt_deleted_file_successfully))
                        navigateFromDestination(
                            R.id.saveAudioFragment,
                            R.id.action_saveAudioFragment_to_homeFragment
                        )
                    } else {
                        showToastText(mContext.getString(R.string.txt_deleted_file_error))
                    }
                }
            }
        }

        // The dialog starts with the current name, and its result goes to renameAudio.
        binding.llChangeName.setOnClickListener { v: View ->
            pausePlayback()
            saveModel?.let { model ->
                RenameDialog(
                    mContext as MainActivity, model.nameSound
                ) { newName -> renameAudio(model.path, newName) }.show()
            }
        }
    }

    /**
     * Seek bar values are divided by the tempo rate ratio. For example, max 120 at ratio 1.5 shows
     * 80 s, which is 1:20. A zero ratio returns before any division and before any tick is
     * scheduled.
     */
    fun updateTimeDisplay() {
        val maxSeconds: Float
        val progressSeconds: Float

        if (BASS_FX_TempoGetRateRatio(streamHandle) == 0f) return

        val originalMax = binding.sbMedia.max
        maxSeconds = originalMax / BASS_FX_TempoGetRateRatio(streamHandle)
        val originalProgress = binding.sbMedia.progress
        progressSeconds = originalProgress / BASS_FX_TempoGetRateRatio(streamHandle)

        durationText = mContext.getString(
            R.string.txt_detail_3,
            maxSeconds.toInt() / 60,
            maxSeconds.toInt() % 60
        )
        binding.tvTime.text = mContext.getString(
            R.string.txt_detail_2,
            progressSeconds.toInt() / 60,
            progressSeconds.toInt() % 60,
            maxSeconds.toInt() / 60,
            maxSeconds.toInt() % 60
        )

        // The handler is made once on the main looper. Later calls remove the pending tick first,
        // so an older chain is not left running alongside the new one.
        handler?.let { h -> progressRunnable?.let { h.removeCallbacks(it) } } ?: run {
            handler = Handler(Looper.getMainLooper())
        }
        // Each tick reads the channel position, shows it against the scaled length and moves the
        // seek bar. It then reposts itself after 1000 ms while isPlaying is true.
        progressRunnable = Runnable {
            if (isPlaying) {
                val maxSec =
                    binding.sbMedia.max / BASS_FX_TempoGetRateRatio(streamHandle)
                val currentSec = BASS_ChannelBytes2Seconds(
                    streamHandle,
                    BASS_ChannelGetPosition(streamHandle, BASS_POS_BYTE)
                )
                binding.tvTime.text = mContext.getString(
                    R.string.txt_detail_2,
                    currentSec.toInt() / 60,
                    currentSec.toInt() % 60,
                    maxSec.toInt() / 60,
                    maxSec.toInt() % 60
                )
                // When the whole second changes, this fires onProgressChanged, which calls
                // updateTimeDisplay again.
                binding.sbMedia.progress = currentSec.toInt()
                handler?.postDelayed(progressRunnable!!, 1000)
            }
        }
        handler?.post(progressRunnable!!)
    }

    override fun initData() {
        resizeView(binding.toolbarBinding.imgBack, 64)
        resizeView(binding.toolbarBinding.imgHome, 64)
        resizeView(binding.imgThumb, 160)

        resizeView(binding.imgShare, 120)
        resizeView(binding.imgChangeName, 120)
        resizeView(binding.imgDelete, 120)

        resizeView(binding.imgControlAudio, 80)
    }

    override fun setupViewContent(view: View) {
    }

    /**
     * Returns when ads are off. Otherwise it sets up native ad units, with the list chosen by
     * isMediationSwap.
     */
    override fun onPreViewCreated() {
        if (!isAdEnabled()) {
            return
        }

        if (AppConfig.getInstance().isMediationSwap) {
            initNativeAd(
                arrayOf(
                    "YOUR_NATIVE_AD_UNIT_ID",
                    "YOUR_NATIVE_AD_UNIT_ID"
                )
            )
        } else {
            initNativeAd(
                arrayOf(
                    "YOUR_NATIVE_AD_UNIT_ID",
                    "YOUR_NATIVE_AD_UNIT_ID"
                )
            )
        }
    }

    override fun onAdShown() {
    }

    /**
     * The pending values are stored before the call so retryPendingRename has them while the
     * rename is unresolved. If /music/a.mp3 is renamed to b, saveModel gets path /music/b.mp3 and
     * name b.
     */
    fun renameAudio(pathAudio: String, nameAudio: String) {
        pendingPath = pathAudio
        pendingName = nameAudio
        AudioFileManager.renameAudioFile(
            mContext, pathAudio, nameAudio,
            (mContext as MainActivity).renameLauncher
        ) { success ->
            if (success) {
                saveModel?.let {
                    // The icon, duration, size and uri are carried over; the path follows the
                    // file to its new name, which keeps the old extension.
                    saveModel = SaveModel(
                        nameAudio, it.icon,
                        it.duration, it.size, it.uri,
                        File(it.path).resolveSibling(nameAudio + "." + File(it.path).extension).path
                    )
                }

                binding.tvTitle.text = nameAudio
                showToastText(getString(R.string.txt_rename_file_successfully))
            } else {
                showToastText(getString(R.string.txt_rename_file_error))
            }
            setPendingPath("")
            setPendingName("")
        }
    }

    /**
     * Runs only while both pending values are non-blank, which is only between renameAudio and its
     * callback.
     */
    override fun retryPendingRename() {
        if (!isBlank(pendingPath) && !isBlank(pendingName)) {
            renameAudio(pendingPath, pendingName)
        }
    }

    override fun onStop() {
        // A screen that is being left, by back or to home, lets BASS go here: on the way back the
        // effects screen rebuilds its view and streams before this view is destroyed.
        if (isRemoving) freeBass()
        super.onStop()
    }

    override fun onDestroyView() {
        // Setting isPlaying to false here stops any tick still queued on the handler from posting
        // another one. A removed screen has done so in onStop.
        if (!isRemoving) freeBass()
        super.onDestroyView()
    }

    override fun onDestroy() {
        mediaPlayer?.release()
        super.onDestroy()
    }
}
