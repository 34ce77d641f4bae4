/*
 * Previews a voice recording through BASS with one chosen effect, an optional looping background
 * sound and tempo, pitch and sample-rate changes, then renders the same settings to a WAV file in
 * the public Music/EffectsChanger folder and opens the save screen. Preview and save use separate
 * stream chains: each effect choice rebuilds a playable looping tempo stream in mainStream, while
 * saving rebuilds mainStream as decode-only channels, inside a mixer with timed copies of the
 * background file when one is chosen, and pulls them through an encoder. The fields shared by both
 * paths (effectType, the enabled flags with their values, mainVolume, environmentVolume,
 * isReversePlayback) are what let applyCurrentEffects repeat the preview on the save chain. BASS
 * is initialised in initViews and released by BASS_Free after a save or in closeScreen. The play
 * position is kept in the seek bar in whole seconds and refreshed once a second by a main-thread
 * handler.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.databinding.ActivityEditSoundBinding
import app.device.Logger
import app.device.PrefsHelper
import app.device.ToastUtils
import app.device.StringUtils.loadImage
import app.device.StringUtils.showSoftInput
import app.dialog.LoadingDialog
import app.navigation.args.EffectsFragmentArgs
import app.ui.adapters.SoundPagerAdapter
import ads2.AdMode
import ads2.AppConfig
import com.melbeto.voiceeffect.voicechanger.base.BaseFragment
import com.melbeto.voiceeffect.voicechanger.custom.AdmobNativeFullScreenView
import com.melbeto.voiceeffect.voicechanger.models.AudioModel
import com.melbeto.voiceeffect.voicechanger.models.EffectsModel
import com.melbeto.voiceeffect.voicechanger.models.SaveModel
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.un4seen.bass.BASS
import com.un4seen.bass.BASS_FX
import com.un4seen.bass.BASSenc
import com.un4seen.bass.BASSmix
import java.io.File
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import banner.BannerSize
import app.view.VisibilityUtils
import app.helper.ViewUtils
import callbacks.AdResultCallback
import com.melbeto.voiceeffect.voicechanger.R

/**
 * Every BASS handle kept here is a plain Int in which 0 means no channel, and most rebuild steps
 * free the old handle before storing a new one, so the fields always name the chain that is
 * playing or being saved.
 */
class EffectsFragment :
    BaseFragment<ActivityEditSoundBinding>() {

    /**
     * The AudioModel passed in supplies mSongPath, which loadSource, prepareStreams and
     * mixEnvironment all open as the voice source.
     */
    private val args: EffectsFragmentArgs by navArgs()

    private var pagerAdapter: SoundPagerAdapter? = null

    /**
     * Holds the looping preview tempo stream while the screen plays; during a save, prepareStreams
     * and mixEnvironment replace it with the decode chain or mixer that encodeToFile pulls from.
     */
    private var mainStream = 0
    /**
     * Holds the looping background tempo stream; when it is nonzero, prepareStreams routes the
     * save through mixEnvironment instead of a plain chain.
     */
    private var environmentStream = 0

    /**
     * Stored by changeTempo and replayed on the save chain by applyCurrentEffects, but only while
     * isTempoEnabled is true; selectEffect clears that flag on every effect change.
     */
    private var tempoValue = 0
    private var tempoOffset = 0
    private var isTempoEnabled = false

    /**
     * Pitch works like tempo: changePitch stores the pair and sets the flag, and selectEffect
     * clears the flag again.
     */
    private var pitchValue = 0
    private var pitchOffset = 0
    private var isPitchEnabled = false

    /**
     * Added to frequencyRange in setFrequency to give the playback rate in Hz.
     */
    private var frequencyOffset = 0
    private var isFrequencyEnabled = false

    /**
     * Set only for effect 16; prepareStreams and mixEnvironment read it to put a reverse stage
     * before the tempo stage of the save chain.
     */
    private var isReversePlayback = false
    private var isEnvironmentVolumeChanged = false
    /**
     * 0 means plain playback, 1 to 29 pick a preset in selectEffect and the matching effect in
     * applyCurrentEffects; 16 has no case there because reversal is a stream stage, not an FX.
     */
    private var effectType = 0

    private lateinit var audioModel: AudioModel
    private var loadingDialog: LoadingDialog? = null

    private var environmentPath = ""
    /**
     * Set only by mixEnvironment to the vocal tempo stream, so getDurationSeconds measures the
     * voice instead of the mixer, whose length is not a fixed byte count.
     */
    private var tempoStream = 0

    private var songPath = ""
    private var lastFileName = ""
    private var nameBuffer = ""
    private var voiceName = ""
    /**
     * Written by updateTimeLabels from the tempo-adjusted length and handed to the save screen in
     * navigateToSaveScreen.
     */
    private var durationText = ""
    private var selectedEffectName = "none"
    private var pendingName = ""

    /**
     * Last icon given to selectEffect; it travels to the save screen with the file.
     */
    private var defaultIcon = R.drawable.ic_default

    /**
     * Drives the progress ticker: the runnable in updateTimeLabels only reschedules itself while
     * this is true, and selectEffect and onEnvironmentSelected resume output when it is false.
     */
    private var isPlaying = false
    private var isSaveEnabled = true

    /**
     * Read once when the fragment is built; it chooses which banner setup, ad sequence and native
     * full-screen ad the screen uses.
     */
    private var isCtrVariant =
        AppConfig.instance.flowState == AdMode.CTR_SPAM

    /**
     * Created lazily on the main looper by updateTimeLabels; progressRunnable is the one tick
     * scheduled on it.
     */
    private var handler: Handler? = null
    private var progressRunnable: Runnable? = null
    private var effectLabel = "Default"

    private var effectsAdType =
        PrefsHelper.getString("TYPE_ADS_EFFECTS_SOUND", "NATIVE")
    /**
     * Read once at construction with a default of true; decides whether a native full-screen ad is
     * preloaded and shown before the save screen.
     */
    private val isNativeFullDisplayed = PrefsHelper.getBoolean("IS_DISPLAY_NATIVE_FULL", true)

    private var mediaPlayer: MediaPlayer = MediaPlayer()

    /**
     * Matches the 44100 Hz rate given to BASS_Init and to the save mixer.
     */
    private var sampleRate = 44100f
    /**
     * (0.7 × 44100).toInt() = 30870, the base rate in Hz to which setFrequency adds the slider
     * offset.
     */
    private var frequencyRange = (0.7f * sampleRate).toInt()
    /**
     * Linear channel volume of the voice; presets set it and applyCurrentEffects applies the
     * stored value again to the save chain.
     */
    private var mainVolume = 1f
    /**
     * Level given to every background copy in mixEnvironment; reset to 1 whenever a new background
     * is chosen.
     */
    private var environmentVolume = 1f

    override fun getLayoutId(): Int {
        return R.layout.fragment_effects
    }

    /**
     * BASS must be initialised before resetEffects or selectEffect further down build streams, so
     * initBass runs first.
     */
    override fun initViews() {
        initBass()

        if (isCtrVariant) {
            VisibilityUtils.hide(binding.shimmerItem150dp.shimmerRootLayout)
            VisibilityUtils.show(binding.shimmerItem200dp.constraintSection)
            VisibilityUtils.show(binding.tvSave)
            VisibilityUtils.hide(binding.layoutToolbarNew.llDone)
        } else {
            VisibilityUtils.hide(binding.shimmerItem200dp.constraintSection)
            VisibilityUtils.show(binding.shimmerItem150dp.shimmerRootLayout)
            VisibilityUtils.hide(binding.tvSave)
            VisibilityUtils.show(binding.layoutToolbarNew.llDone)
        }
        VisibilityUtils.hide(binding.shimmerItem200dp.constraintSection)
        VisibilityUtils.show(binding.shimmerItem150dp.shimmerRootLayout)
        VisibilityUtils.hide(binding.tvSave)
        VisibilityUtils.show(binding.layoutToolbarNew.llDone)
        VisibilityUtils.hide(binding.llNative)

        if (isCtrVariant) {
            loadAndShowBannerAd(
                binding.lnBannerAds,
                binding.editSoundRootLayout,
                bannerSize = BannerSize.HEIGHT_COLLAPSIBLE_BOTTOM
            )
            if (isNativeFullDisplayed) {
                (mContext as MainActivity).preloadNativeFullScreenAd()
            }
        } else {
            loadAndShowBannerAd(binding.lnBannerAds, binding.editSoundRootLayout)
        }

        // songPath has to be set before the first chain is built, since loadSource opens it.
        audioModel = args.sendAudio
        songPath = audioModel.mSongPath

        setUpViewPager()
        // The default name is shown in the edit box; saveEffectFile later uses the trimmed text of
        // that box as the WAV file name.
        voiceName = "Voice" + System.currentTimeMillis()

        val voiceDir = File(mContext.filesDir.toString(), "Voice")
        if (!voiceDir.exists()) {
            voiceDir.mkdirs()
        }

        // Created up front because saveEffectFile builds its target path inside this folder
        // without creating it again.
        val musicDir =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "EffectsChanger")
        if (!musicDir.exists()) {
            musicDir.mkdirs()
        }

        // A fresh fragment has effectType 0 and starts plain playback from the start; a nonzero
        // value kept from an earlier choice in this fragment instance rebuilds that effect
        // instead, at the seek bar's position.
        if (effectType == 0) {
            resetEffects(true)
        } else {
            selectEffect(effectType, defaultIcon)
        }

        binding.edtSoundEffects.setText(voiceName)
        loadImage(mContext, binding.imgBanner, R.drawable.ic_banner_frg_effects)
        binding.layoutToolbarNew.tvName.text = mContext.getString(R.string.txt_effects)
    }

    /**
     * Returns without building the pager when the fragment is not attached to an activity.
     */
    private fun setUpViewPager() {
        val activity = activity ?: return
        pagerAdapter = SoundPagerAdapter(activity as AppCompatActivity)
        binding.vpSound.apply {
            adapter = pagerAdapter
            // Swiping is turned off, so pages change only through the tabs.
            isUserInputEnabled = false
        }

        binding.tlSound.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        // position indexes getEffectTabTitles, which holds two titles, so an adapter with more
        // than two pages would throw here.
        TabLayoutMediator(binding.tlSound, binding.vpSound) { tab, position ->
            run {
                tab.text = activity.resources.getString(getEffectTabTitles()[position])
            }
        }.attach()
    }

    private fun getEffectTabTitles(): ArrayList<Int> {
        return arrayListOf(
            R.string.txt_sound_effects,
            R.string.txt_environment
        )
    }

    override fun initData() {
        resizeView(binding.imgControlAudio, 80)
        resizeView(binding.layoutToolbarNew.imgBack, 64)
        resizeView(binding.imgEdit, 64)
        resizeView(binding.imgClear, 64)
        resizeView(binding.lavNew, 100)
    }

    /**
     * Ad units are registered only when isAdEnabled returns true; the CTR variant registers its
     * banner through initBannerAd and the other flow through initBannerAdAlt, matching the two
     * banner calls in initViews.
     */
    override fun onPreViewCreated() {
        if (isAdEnabled()) {
            initFullAd(
                arrayOf(
                    "ca-app-pub-0000000000000000/1111111111",
                    "ca-app-pub-0000000000000000/1111111111"
                )
            )
            if (isCtrVariant) {
                initBannerAd(
                    arrayOf(
                        "ca-app-pub-0000000000000000/2222222222",
                        "ca-app-pub-0000000000000000/2222222222"
                    )
                )
            } else {
                initBannerAdAlt(
                    arrayOf(
                        "ca-app-pub-0000000000000000/2222222222",
                        "ca-app-pub-0000000000000000/2222222222"
                    )
                )
            }
        }
    }

    override fun observeData() {
    }

    override fun setupViewContent(view: View) {
    }

    override fun bindListeners() {
        // Consumes every touch that reaches the root layout, so touches don't fall through to
        // views beneath it.
        binding.editSoundRootLayout.setOnTouchListener { _, _ ->
            return@setOnTouchListener true
        }

        binding.layoutToolbarNew.llBack.setOnClickListener {
            closeScreen()
        }

        // Puts the caret at the length of the trimmed text before opening the keyboard.
        binding.imgEdit.setOnClickListener {
            binding.edtSoundEffects.requestFocus()
            binding.edtSoundEffects.setSelection(
                binding.edtSoundEffects.text.toString().trim().length
            )
            showSoftInput(mContext, binding.edtSoundEffects)
        }

        binding.sbMedia.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            // Fires both for user drags and for the ticker setting progress, so the labels are
            // recomputed on each change.
            override fun onProgressChanged(p0: SeekBar?, p1: Int, p2: Boolean) {
                updateTimeLabels()
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {
            }

            // Seeks only when the finger is lifted: the seek bar counts whole seconds, so a
            // progress of 30 becomes the byte offset of second 30 in the current mainStream.
            override fun onStopTrackingTouch(p0: SeekBar?) {
                if (p0 != null) {
                    BASS.BASS_ChannelSetPosition(
                        getMainStream(),
                        BASS.BASS_ChannelSeconds2Bytes(getMainStream(), p0.progress.toDouble()),
                        BASS.BASS_POS_BYTE
                    )
                }
            }
        })

        // updateTimeLabels runs after either action because the ticker stops rescheduling once
        // isPlaying is false and has to be posted again on resume.
        binding.imgControlAudio.setOnClickListener {
            if (isPlaying) {
                stopPlayback()
            } else {
                startPlaybackUi()
            }
            updateTimeLabels()
        }

        // The dialog created here stays up through the save; encodeToFile dismisses it on the main
        // thread once the file is written.
        binding.layoutToolbarNew.llDone.setOnClickListener {
            runAsyncTask(
                this.lifecycleScope,
                {
                    loadingDialog = LoadingDialog(mContext as MainActivity)
                    loadingDialog?.show()
                },
                {
                    saveEffectFile()
                }, {

                })
        }

        binding.tvSave.setOnClickListener {
            runAsyncTask(
                this.lifecycleScope,
                {
                    loadingDialog = LoadingDialog(mContext as MainActivity)
                    loadingDialog?.show()
                },
                {
                    saveEffectFile()
                }, {

                })
        }

        binding.imgClear.setOnClickListener {
            binding.edtSoundEffects.text.clear()
        }
    }

    /**
     * Every effect change rebuilds the whole preview chain through one preset, so effects never
     * stack on the old stream. Output is resumed first if it was paused. The four flags are
     * cleared together, so earlier tempo, pitch, frequency and reverse choices don't reach the
     * save chain until they are made again.
     */
    fun selectEffect(effectId: Int, icon: Int) {
        defaultIcon = icon
        effectType = effectId
        if (!isPlaying) {
            startPlaybackUi()
        }
        isReversePlayback = false
        isFrequencyEnabled = false
        isTempoEnabled = isFrequencyEnabled
        isPitchEnabled = isTempoEnabled
        // Ids outside 1 to 29, including 0, fall through to a plain rebuild that keeps the seek
        // bar's position.
        when (effectType) {
            1 -> applyDx8DistortionPreset()
            2 -> applyPitchPreset(3.0f)
            3 -> applyVolumePreset()
            4 -> applyEchoPreset()
            5 -> applyPhaserPreset()
            6 -> applyDx8FlangerPreset()
            7 -> applyReverbPreset()
            8 -> applyPitchPreset(0.4f)
            9 -> applyVolumeEnvelopePreset()
            10 -> applyChorusSoftPreset()
            11 -> applyDx8EchoPreset()
            12 -> applyPitchPreset(2.0f)
            13 -> applyParamEqPreset()
            14 -> applyHighPassPreset()
            15 -> applyDampStrongPreset()
            // The flag is set before the preset runs so that prepareStreams later adds the same
            // reverse stage to the save chain.
            16 -> {
                isReversePlayback = true
                applyReversePreset()
            }
            17 -> applyRotationPreset(0.1f)
            18 -> applyRotationPreset(8.0f)
            19 -> applyLowPassPreset()
            20 -> applyChorusPreset()
            21 -> applyCompressorPreset()
            22 -> applyDistortionPreset()
            23 -> applyPitchPreset(0.85f)
            24 -> applyPitchPreset(1.2f)
            25 -> applyPitchPreset(1.5f)
            26 -> applyDampPreset()
            27 -> applyFlangerPreset()
            28 -> applyPhaserStrongPreset()
            29 -> applyAutowahPreset()
            else -> resetEffects(false)
        }
    }

    fun getEnvironmentStream(): Int {
        return environmentStream
    }

    fun getMainStream(): Int {
        return mainStream
    }

    /**
     * When position is 0, the environment stream is stopped, freed and set to 0, which makes
     * prepareStreams skip mixing. Any other value resets the level to 1 and starts a new looping
     * stream next to the voice.
     */
    fun onEnvironmentSelected(position: Int, effectsModel: EffectsModel) {
        if (!isPlaying) {
            startPlaybackUi()
        }
        isEnvironmentVolumeChanged = false
        if (position == 0) {
            BASS.BASS_ChannelStop(environmentStream)
            BASS.BASS_ChannelFree(environmentStream)
            environmentStream = 0
        } else {
            environmentVolume = 1f
            environmentPath = getEnvironmentFile(effectsModel.namePathSound).absolutePath
            loadEnvironmentFile(environmentPath)
            createEnvironmentTempoStream()
            startEnvironmentPlayback()
        }
    }

    /**
     * Freeing the previous background tempo stream also frees its decoder, since it was created
     * with BASS_FX_FREESOURCE. The new stream is decode-only because it is wrapped by a tempo
     * stream next. BASS_MusicLoad is the fallback for files BASS opens as music rather than as a
     * stream; when both fail the handle stays 0 and a toast is shown.
     */
    private fun loadEnvironmentFile(filePath: String) {
        BASS.BASS_StreamFree(environmentStream)
        environmentStream =
            BASS.BASS_StreamCreateFile(filePath, 0L, 0L, BASS.BASS_STREAM_PRESCAN or BASS.BASS_STREAM_DECODE)
        if (environmentStream == 0) {
            environmentStream =
                BASS.BASS_MusicLoad(filePath, 0L, 0, BASS.BASS_MUSIC_RAMP or BASS.BASS_MUSIC_PRESCAN or BASS.BASS_STREAM_DECODE, 0)
            if (environmentStream == 0) {
                ToastUtils.showToastText(mContext.getString(R.string.txt_file_error))
            }
        }
    }

    /**
     * Applies the level to the given stream at once; environmentVolume is what reaches the save
     * chain, through prepareStreams into mixEnvironment.
     */
    fun setEnvironmentVolume(volume: Float, stream: Int) {
        isEnvironmentVolumeChanged = true
        environmentVolume = volume
        BASS.BASS_ChannelSetAttribute(stream, BASS.BASS_ATTRIB_VOL, volume)
    }

    /**
     * The wrapper has no decode flag, so it can be played directly; BASS_SAMPLE_LOOP makes the
     * background repeat during preview, and BASS_FX_FREESOURCE lets one free call release both
     * stages.
     */
    private fun createEnvironmentTempoStream() {
        environmentStream =
            BASS_FX.BASS_FX_TempoCreate(environmentStream, BASS_FX.BASS_FX_FREESOURCE or BASS.BASS_SAMPLE_LOOP)
        if (environmentStream == 0) {
            BASS.BASS_StreamFree(environmentStream)
        }
    }

    /**
     * Sets isPlaying so the progress ticker keeps running next to the background sound.
     */
    private fun startEnvironmentPlayback() {
        isPlaying = true
        BASS.BASS_ChannelPlay(environmentStream, false)
    }

    /**
     * Does nothing when the fragment is detached or its activity is not a MainActivity.
     */
    fun showFullScreenAd(listener: AdmobNativeFullScreenView.AdClosedListener) {
        val activity = activity ?: return
        (activity as? MainActivity)?.showNativeFullScreenAd(listener)
    }

    /**
     * Builds filesDir/SoundEnvironments/<name>.mp3 and creates only the folder; a missing file
     * shows up as the load-error toast in loadEnvironmentFile.
     */
    private fun getEnvironmentFile(name: String): File {
        val dir = File(mContext.filesDir.toString(), "SoundEnvironments")
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return File(dir.absolutePath, "$name.mp3")
    }

    /**
     * Joins its parts in order; ("a=", 5, "b") gives "a=5b", and callers keep appending to the
     * returned builder.
     */
    fun buildSegmentLabel(prefix: String, offset: Long, label: String): StringBuilder {
        return StringBuilder(prefix).append(offset).append(label)
    }

    /**
     * Prefers tempoStream, which only mixEnvironment sets, and otherwise measures mainStream; the
     * result is truncated, so 9.8 seconds gives 9, and 0 is returned when neither stream exists.
     */
    fun getDurationSeconds(): Int {
        return if (tempoStream != 0) {
            BASS.BASS_ChannelBytes2Seconds(tempoStream, BASS.BASS_ChannelGetLength(tempoStream, BASS.BASS_POS_BYTE))
                .toInt()
        } else if (mainStream != 0) {
            BASS.BASS_ChannelBytes2Seconds(mainStream, BASS.BASS_ChannelGetLength(mainStream, BASS.BASS_POS_BYTE))
                .toInt()
        } else {
            0
        }
    }

    /**
     * BASS_Free releases the output device and every channel; clearing isPlaying stops the ticker
     * from rescheduling.
     */
    private fun freeBass() {
        isPlaying = false
        BASS.BASS_Free()
    }

    /**
     * This pulls decoded data through mainStream until its length is reached or no more data
     * comes; a mixer has no length (-1) and is pulled until it ends. The encoder attached to the
     * channel writes every pulled block to the file as PCM WAV.
     */
    suspend fun encodeToFile(file: File) {
        val streamLength = BASS.BASS_ChannelGetLength(mainStream, BASS.BASS_POS_BYTE)
        var encodeStream = 0
        if (mainStream != 0) {
            encodeStream = BASSenc.BASS_Encode_Start(
                mainStream,
                file.absolutePath,
                BASSenc.BASS_ENCODE_PCM or BASSenc.BASS_ENCODE_AUTOFREE,
                null, 0
            )
            if (encodeStream != 0) {
                try {
                    // 176400 bytes is 44100 frames × 2 channels × 2 bytes, one second of 16-bit
                    // stereo audio at the rate used here.
                    val buffer = ByteBuffer.allocateDirect(176400)
                    var written = 0L
                    // A negative length, as a mixer reports, keeps the loop going until
                    // BASS_ChannelGetData returns no data.
                    while (streamLength < 0 || written < streamLength) {
                        buffer.clear()
                        val read = BASS.BASS_ChannelGetData(mainStream, buffer, buffer.capacity())
                        // A return of 0 or -1 means the chain has ended or failed, and either
                        // stops the loop.
                        if (read > 0) {
                            written += read.toLong()
                        } else {
                            break
                        }
                    }
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }
        // Stopping the encoder closes the WAV file; BASS_StreamFree and BASS_Free then drop the
        // chain and the device, so no further playback is possible on this screen until BASS is
        // initialised again, which only initViews does.
        BASSenc.BASS_Encode_Stop(encodeStream)
        BASS.BASS_StreamFree(mainStream)
        BASS.BASS_Free()
        // Registers the new file with the media store so other apps can find it.
        MediaScannerConnection.scanFile(mContext, arrayOf(file.absolutePath), null) { _, _ -> }

        // Dialogs, ads and navigation touch views, so they run on the main thread while the
        // encoding above ran on the IO dispatcher.
        withContext(Dispatchers.Main) {
            // In the CTR variant an interstitial is shown first with a 7000 ms value passed to
            // setAdCooldown; the other flow goes straight to the save screen.
            if (isCtrVariant) {
                setFullAdEnabled(isCtrVariant)
                setAdCooldown(7000L)
                showFullAdSecondary(object : AdResultCallback {
                    override fun onResult(isShown: Boolean) {
                        if (isShown) {
                            initAdConsent()
                        }
                        // Dismissal and navigation happen here only when no ad was shown or
                        // ViewUtils.canClickNow returns true.
                        if (ViewUtils.canClickNow() || !isShown) {
                            loadingDialog?.dismiss()
                            if (isNativeFullDisplayed) {
                                showFullScreenAd(object :
                                    AdmobNativeFullScreenView.AdClosedListener {
                                    override fun onAdClosed() {
                                        // Navigation waits 100 ms after the native ad closes
                                        // before leaving this screen.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            navigateToSaveScreen(file.absolutePath)
                                        }, 100L)
                                    }
                                })
                            } else {
                                Handler(Looper.getMainLooper()).postDelayed({
                                    navigateToSaveScreen(file.absolutePath)
                                }, 100L)
                            }
                        }
                    }
                })
            } else {
                loadingDialog?.dismiss()
                navigateToSaveScreen(file.absolutePath)
            }
        }
    }

    /**
     * Hands the save screen the trimmed name from the edit box, the chosen icon, durationText and
     * the absolute path of the written WAV file.
     */
    private fun navigateToSaveScreen(absolutePath: String) {
        navigateWithDirections(
            R.id.effectsFragment,
            SaveAudioDirections.actionEffectsFragmentToSaveAudioFragment(
                SaveModel(
                    binding.edtSoundEffects.text.toString().trim(),
                    defaultIcon,
                    durationText,
                    0L,
                    null,
                    absolutePath
                )
            )
        )
    }

    /**
     * Opens the default output device (-1) at 44100 Hz with no flags; the result is not checked.
     */
    private fun initBass() {
        BASS.BASS_Init(-1, 44100, 0)
    }

    /**
     * BASS_STREAM_PRESCAN scans the whole file for an exact length and exact seeking, which the
     * seek bar and seekToProgress rely on; the stream is decode-only because createTempoStream
     * wraps it next.
     */
    private fun loadSource() {
        BASS.BASS_StreamFree(mainStream)
        mainStream =
            BASS.BASS_StreamCreateFile(songPath, 0L, 0L, BASS.BASS_STREAM_PRESCAN or BASS.BASS_STREAM_DECODE)
        Logger.logErrorWithTag("EffectsDebug", "1111")
        if (mainStream == 0) {
            mainStream =
                BASS.BASS_MusicLoad(songPath, 0L, 0, BASS.BASS_MUSIC_RAMP or BASS.BASS_MUSIC_PRESCAN or BASS.BASS_STREAM_DECODE, 0)
            Logger.logErrorWithTag("EffectsDebug", "2222")
            if (mainStream == 0) {
                ToastUtils.showToastText(mContext.getString(R.string.txt_file_error))
            }
        }
    }

    /**
     * Builds the save chain from the same file: every stage is decode-only and none loops, so
     * encodeToFile can pull the data and reach an end. With a background chosen, mixEnvironment
     * builds its own chain and true is returned right after it runs. Otherwise the order is file,
     * optional reverse, tempo, and false means a stage failed.
     */
    fun prepareStreams(): Boolean {
        // Freeing the preview tempo stream also frees its decoder, so preview audio stops here.
        BASS.BASS_StreamFree(mainStream)
        mainStream =
            BASS.BASS_StreamCreateFile(songPath, 0L, 0L, BASS.BASS_STREAM_DECODE)
        if (mainStream != 0) {
            if (environmentStream != 0) {
                mixEnvironment(songPath, environmentPath, { applyCurrentEffects(it) }, environmentVolume)
                return true
            }
            // Reversal comes before tempo, as in the preview built by applyReversePreset, so
            // tempo, pitch and rate act on the reversed audio; 2.0 is the block length in seconds
            // that the reverse stream decodes at a time.
            if (isReversePlayback) {
                mainStream = BASS_FX.BASS_FX_ReverseCreate(
                    mainStream,
                    2.0f,
                    BASS.BASS_STREAM_DECODE
                )
            }
            if (mainStream != 0) {
                mainStream = BASS_FX.BASS_FX_TempoCreate(
                    mainStream,
                    BASS.BASS_STREAM_DECODE
                )
                if (mainStream != 0) {
                    return true
                }
                BASS.BASS_StreamFree(mainStream)
            } else {
                BASS.BASS_StreamFree(mainStream)
            }
        }
        return false
    }

    /**
     * Repeats the preview settings on a save-chain tempo stream: tempo, pitch and rate only when
     * their flags are set, then the stored volume, then the effect chosen by effectType. Both
     * callers pass a BASS_FX tempo stream, which the tempo attributes require; a mixer would not
     * accept them.
     */
    fun applyCurrentEffects(stream: Int) {
        if (isTempoEnabled) {
            setTempo(tempoValue, tempoOffset, stream)
        }
        if (isPitchEnabled) {
            setPitch(pitchValue, pitchOffset, stream)
        }
        if (isFrequencyEnabled) {
            setFrequency(frequencyOffset, stream)
        }
        setMainVolume(mainVolume, stream)
        // This list mirrors the presets in selectEffect with the same parameters; 16 is absent
        // because reversal is built into the chain by prepareStreams or mixEnvironment.
        when (effectType) {
            1 -> applyDx8Distortion(stream)
            2 -> applyPitchShift(3.0f, stream)
            3 -> applyVolume(stream)
            4 -> applyEcho(stream)
            5 -> applyPhaser(stream)
            6 -> applyDx8Flanger(stream)
            7 -> applyDx8Reverb(stream)
            8 -> applyPitchShift(0.4f, stream)
            9 -> applyVolumeEnvelope(stream)
            10 -> applyChorusSoft(stream)
            11 -> applyDx8Echo(stream)
            12 -> applyPitchShift(2.0f, stream)
            13 -> applyParamEq(stream)
            14 -> applyBiquadFilter(1, stream)
            15 -> applyDampStrong(stream)
            17 -> applyRotation(0.1f, stream)
            18 -> applyRotation(8.0f, stream)
            19 -> applyBiquadFilter(0, stream)
            20 -> applyChorus(stream)
            21 -> applyCompressor(stream)
            22 -> applyDistortion(stream)
            23 -> applyPitchShift(0.85f, stream)
            24 -> applyPitchShift(1.2f, stream)
            25 -> applyPitchShift(1.5f, stream)
            26 -> applyDamp(stream)
            27 -> applyFlanger(stream)
            28 -> applyPhaserStrong(stream)
            29 -> applyAutowah(stream)
        }
    }

    // Mixes the voice with the environment sound, repeated every fourth second over the voice's length
    private fun mixEnvironment(
        sourcePath: String,
        loopPath: String,
        onVocalStream: (Int) -> Unit,
        level: Float
    ) {
        // This is a decode-only mixer at 44100 Hz stereo, matching BASS_Init. It produces data
        // only when encodeToFile pulls it, and ends when its last source ends.
        val mixer =
            BASSmix.BASS_Mixer_StreamCreate(44100, 2, BASS.BASS_STREAM_DECODE or BASSmix.BASS_MIXER_END)
        if (mixer != 0) {
            // The voice is opened again from sourcePath instead of using the stream prepareStreams
            // just created.
            val source =
                BASS.BASS_StreamCreateFile(sourcePath, 0L, 0L, BASS.BASS_STREAM_DECODE)
            val vocalStream: Int
            if (isReversePlayback) {
                val reverse = BASS_FX.BASS_FX_ReverseCreate(source, 2.0f, BASS.BASS_STREAM_DECODE)
                Logger.logDebugWithTag("EffectsDebug", "RUN HERE11: $reverse")
                vocalStream = BASS_FX.BASS_FX_TempoCreate(reverse, BASS.BASS_STREAM_DECODE)
                Logger.logDebugWithTag("EffectsDebug", "RUN HERE22: $reverse  ~~~ $vocalStream")
            } else {
                vocalStream = BASS_FX.BASS_FX_TempoCreate(source, BASS.BASS_STREAM_DECODE)
            }
            // The effects are applied before the zero check, and only to the voice; the background
            // copies get nothing but their volume.
            onVocalStream(vocalStream)
            if (vocalStream != 0) {
                var added = BASSmix.BASS_Mixer_StreamAddChannel(
                    mixer,
                    vocalStream,
                    BASSmix.BASS_MIXER_NORAMPIN
                )
                // From here the mixer is what encodeToFile pulls, and the vocal tempo stream
                // becomes tempoStream so getDurationSeconds measures the voice.
                if (added) {
                    mainStream = mixer
                    tempoStream = vocalStream
                    val loopStream =
                        BASS.BASS_StreamCreateFile(loopPath, 0L, 0L, BASS.BASS_STREAM_DECODE)
                    // loopLength is the background file's length in bytes in its own format; each
                    // copy may run for streamLength, three times that.
                    val loopLength = BASS.BASS_ChannelGetLength(loopStream, BASS.BASS_POS_BYTE)
                    val streamLength = loopLength * 3
                    val duration = getDurationSeconds()
                    Log.d(
                        "EffectsDebug",
                        "===============>totalDuration=$duration   ~~~~~ BYTE1: $streamLength  ~~~ BYTE2: $loopLength  ~~~ BYTE: $loopLength"
                    )
                    if (duration > 0) {
                        // A mixer has no length of its own (-1), so the copies end with the voice:
                        // its length in the mixer's bytes.
                        val totalLength = BASS.BASS_ChannelSeconds2Bytes(mixer, BASS.BASS_ChannelBytes2Seconds(vocalStream, BASS.BASS_ChannelGetLength(vocalStream, BASS.BASS_POS_BYTE)))
                        // Only i values divisible by 4 and below duration place a copy, and each
                        // copy starts at i × loopLength bytes in the mixer; with duration 10 the
                        // copies start at 0, 4 × loopLength and 8 × loopLength.
                        for (i in 0 until duration) {
                            if (i % 4 != 0) continue
                            val start = i.toLong() * loopLength
                            Log.d("EffectsDebug", "$start ~~~ $totalLength")
                            val logMessage = buildSegmentLabel("=====>start=", start, "==>totalDuration=").append(totalLength).append("==>start+lenght=")
                            val end = start + streamLength
                            logMessage.append(end)
                            // Each copy needs its own channel, since a channel plays from one
                            // position in the mixer, so the file is opened and wrapped in a tempo
                            // stream again for every copy.
                            val loopEffect = BASS_FX.BASS_FX_TempoCreate(
                                BASS.BASS_StreamCreateFile(loopPath, 0L, 0L, BASS.BASS_STREAM_DECODE),
                                BASS.BASS_STREAM_DECODE
                            )
                            val seconds = BASS.BASS_ChannelBytes2Seconds(loopEffect, BASS.BASS_ChannelGetLength(
                                loopEffect,
                                BASS.BASS_POS_BYTE
                            ))
                            Logger.logErrorWithTag("EffectsDebug", "CHECK: $seconds")
                            BASS.BASS_ChannelSetAttribute(
                                loopEffect,
                                BASS.BASS_ATTRIB_VOL,
                                level
                            )
                            if (loopEffect != 0) {
                                // A copy that fits keeps its full length, one that runs past the
                                // voice is cut to what remains, and one that would start at or
                                // after the end is skipped. With totalLength 1,000,000 and
                                // loopLength 200,000, i = 0 adds 600,000 bytes at 0, while i = 4
                                // starts at 800,000 and is cut to 200,000.
                                if (end < totalLength) {
                                    added = BASSmix.BASS_Mixer_StreamAddChannelEx(
                                        mixer,
                                        loopEffect,
                                        BASSmix.BASS_MIXER_NORAMPIN,
                                        start,
                                        streamLength
                                    )
                                } else {
                                    val remaining = totalLength - start
                                    Log.d("EffectsDebug", "=======>duration still=$remaining")
                                    if (remaining > 0L) {
                                        added = BASSmix.BASS_Mixer_StreamAddChannelEx(
                                            mixer,
                                            loopEffect,
                                            BASSmix.BASS_MIXER_NORAMPIN,
                                            start,
                                            remaining
                                        )
                                    }
                                }
                            }
                            // A copy the mixer did not take would otherwise stay open, so it is
                            // freed.
                            if (!added) {
                                BASS.BASS_StreamFree(loopEffect)
                            }
                        }
                    }
                } else {
                    // When the voice cannot join the mixer, the mixer is dropped and the voice is
                    // saved alone.
                    BASS.BASS_StreamFree(mixer)
                    mainStream = vocalStream
                }
            } else {
                // The vocal chain could not be built; the mixer is freed and mainStream keeps the
                // stream made in prepareStreams.
                BASS.BASS_StreamFree(mixer)
            }
        }
    }

    /**
     * Each apply method adds a new FX to the channel, reads its defaults with BASS_FXGetParameters
     * and overwrites some of them; calling one twice on the same stream would stack two effects.
     * Here the gain is ×4 on top of the channel volume.
     */
    private fun applyVolume(stream: Int) {
        val volume = BASS.BASS_ChannelSetFX(stream, BASS_FX.BASS_FX_BFX_VOLUME, 0)
        val parameters = BASS_FX.BASS_BFX_VOLUME()
        BASS.BASS_FXGetParameters(volume, parameters)
        parameters.fVolume = 4.0f
        BASS.BASS_FXSetParameters(volume, parameters)
    }

    /**
     * fPitchShift is a factor, so the presets use 3.0, 2.0, 1.5 and 1.2 for higher voices and 0.85
     * and 0.4 for lower ones; lFFTsize and lOsamp set the FFT frame size and oversampling of the
     * shifter.
     */
    private fun applyPitchShift(pitch: Float, stream: Int) {
        val pitchShift = BASS.BASS_ChannelSetFX(stream, BASS_FX.BASS_FX_BFX_PITCHSHIFT, 0)
        val parameters = BASS_FX.BASS_BFX_PITCHSHIFT()
        BASS.BASS_FXGetParameters(pitchShift, parameters)
        parameters.fPitchShift = pitch
        parameters.fSemitones = 2.0f
        parameters.lFFTsize = 4096
        parameters.lOsamp = 15
        parameters.lChannel = BASS_FX.BASS_BFX_CHANALL
        BASS.BASS_FXSetParameters(pitchShift, parameters)
    }

    /**
     * fRate sets how fast the sound turns between the stereo sides: effect 17 uses 0.1 and effect
     * 18 uses 8.0.
     */
    private fun applyRotation(rate: Float, stream: Int) {
        val rotate = BASS.BASS_ChannelSetFX(stream, BASS_FX.BASS_FX_BFX_ROTATE, 0)
        val parameters = BASS_FX.BASS_BFX_ROTATE()
        BASS.BASS_FXGetParameters(rotate, parameters)
        parameters.fRate = rate
        BASS.BASS_FXSetParameters(rotate, parameters)
    }

    /**
     * Four-tap echo with the dry signal at full level, the echoes at half, 0.3 s between repeats
     * and 0.7 feedback, on all channels.
     */
    private fun applyEcho(stream: Int) {
        val echoFx = BASS.BASS_ChannelSetFX(stream, BASS_FX.BASS_FX_BFX_ECHO4, 0)
        val parameters = BASS_FX.BASS_BFX_ECHO4()
        BASS.BASS_FXGetParameters(echoFx, parameters)
        parameters.fDryMix = 1.0f
        parameters.fWetMix = 0.5f
        parameters.fFeedback = 0.7f
        parameters.fDelay = 0.3f
        parameters.bStereo = true
        parameters.lChannel = BASS_FX.BASS_BFX_CHANALL
        BASS.BASS_FXSetParameters(echoFx, parameters)
    }

    /**
     * The softer phaser for effect 5; effect 28 uses applyPhaserStrong with higher mix, rate,
     * range and base frequency.
     */
    private fun applyPhaser(stream: Int) {
        val phaserFx = BASS.BASS_ChannelSetFX(stream, BASS_FX.BASS_FX_BFX_PHASER, 0)
        val parameters = BASS_FX.BASS_BFX_PHASER()
        BASS.BASS_FXGetParameters(phaserFx, parameters)
        parameters.fDryMix = 1.0f
        parameters.fWetMix = 1.0f
        parameters.fFeedback = 0.5f
        parameters.fRate = 4.0f
        parameters.fRange = 4.0f
        parameters.fFreq = 100.0f
        BASS.BASS_FXSetParameters(phaserFx, parameters)
    }

    private fun applyPhaserStrong(stream: Int) {
        val phaserFx = BASS.BASS_ChannelSetFX(stream, BASS_FX.BASS_FX_BFX_PHASER, 0)
        val parameters = BASS_FX.BASS_BFX_PHASER()
        BASS.BASS_FXGetParameters(phaserFx, parameters)
        parameters.fDryMix = 2.0f
        parameters.fWetMix = 2.0f
        parameters.fFeedback = 0.7f
        parameters.fRate = 10.0f
        parameters.fRange = 10.0f
        parameters.fFreq = 800.0f
        BASS.BASS_FXSetParameters(phaserFx, parameters)
    }

    /**
     * The faster chorus for effect 20, whose preset raises the channel volume to 2.0; effect 10
     * uses the slower applyChorusSoft.
     */
    private fun applyChorus(stream: Int) {
        val chorusFx = BASS.BASS_ChannelSetFX(stream, BASS_FX.BASS_FX_BFX_CHORUS, 0)
        val parameters = BASS_FX.BASS_BFX_CHORUS()
        BASS.BASS_FXGetParameters(chorusFx, parameters)
        parameters.fDryMix = 0.5f
        parameters.fWetMix = 0.5f
        parameters.fFeedback = 0.5f
        parameters.fMinSweep = 5.5f
        parameters.fMaxSweep = 10.5f
        parameters.fRate = 500.0f
        BASS.BASS_FXSetParameters(chorusFx, parameters)
    }

    private fun applyChorusSoft(stream: Int) {
        val chorusFx = BASS.BASS_ChannelSetFX(stream, BASS_FX.BASS_FX_BFX_CHORUS, 0)
        val parameters = BASS_FX.BASS_BFX_CHORUS()
        BASS.BASS_FXGetParameters(chorusFx, parameters)
        parameters.fDryMix = 1.0f
        parameters.fWetMix = 1.0f
        parameters.fFeedback = 0.5f
        parameters.fMinSweep = 0.1f
        parameters.fMaxSweep = 2.0f
        parameters.fRate = 1.0f
        BASS.BASS_FXSetParameters(chorusFx, parameters)
    }

    /**
     * The threshold of -60 with ratio 1000 squeezes almost the whole signal to one level and the
     * gain of 60 lifts it back, which is why applyCompressorPreset drops the channel volume to
     * 0.3.
     */
    private fun applyCompressor(stream: Int) {
        val compressorFx = BASS.BASS_ChannelSetFX(stream, BASS_FX.BASS_FX_BFX_COMPRESSOR2, 0)
        val parameters = BASS_FX.BASS_BFX_COMPRESSOR2()
        BASS.BASS_FXGetParameters(compressorFx, parameters)
        parameters.fGain = 60.0f
        parameters.fThreshold = -60.0f
        parameters.fRatio = 1000.0f
        parameters.fAttack = 10.0f
        parameters.fRelease = 50.0f
        BASS.BASS_FXSetParameters(compressorFx, parameters)
    }

    /**
     * The dry signal at 4.5 dominates the distorted part at 1.0, and fVolume 0.1 lowers the
     * output.
     */
    private fun applyDistortion(stream: Int) {
        val distortionFx = BASS.BASS_ChannelSetFX(stream, BASS_FX.BASS_FX_BFX_DISTORTION, 0)
        val parameters = BASS_FX.BASS_BFX_DISTORTION()
        BASS.BASS_FXGetParameters(distortionFx, parameters)
        parameters.fDrive = 0.5f
        parameters.fDryMix = 4.5f
        parameters.fWetMix = 1.0f
        parameters.fFeedback = 0.0f
        parameters.fVolume = 0.1f
        BASS.BASS_FXSetParameters(distortionFx, parameters)
    }

    /**
     * Effect 27; unlike applyDx8Flanger it sets only the mix and the sweep speed and keeps the
     * other defaults.
     */
    private fun applyFlanger(stream: Int) {
        val flangerFx = BASS.BASS_ChannelSetFX(stream, BASS_FX.BASS_FX_BFX_FLANGER, 0)
        val parameters = BASS_FX.BASS_BFX_FLANGER()
        BASS.BASS_FXGetParameters(flangerFx, parameters)
        parameters.fWetDry = 50.0f
        parameters.fSpeed = 100.0f
        BASS.BASS_FXSetParameters(flangerFx, parameters)
    }

    /**
     * The negative wet mix flips the phase of the filtered signal against the dry one.
     */
    private fun applyAutowah(stream: Int) {
        val autowahFx = BASS.BASS_ChannelSetFX(stream, BASS_FX.BASS_FX_BFX_AUTOWAH, 0)
        val parameters = BASS_FX.BASS_BFX_AUTOWAH()
        BASS.BASS_FXGetParameters(autowahFx, parameters)
        parameters.fDryMix = 2.0f
        parameters.fWetMix = -2.0f
        parameters.fFeedback = 0.8f
        parameters.fRate = 9.0f
        parameters.fRange = 9.0f
        parameters.fFreq = 900.0f
        BASS.BASS_FXSetParameters(autowahFx, parameters)
    }

    /**
     * Effect 26: automatic gain aiming at 0.9 with a quiet floor of 0.1; effect 15 uses the more
     * extreme applyDampStrong.
     */
    private fun applyDamp(stream: Int) {
        val dampFx = BASS.BASS_ChannelSetFX(stream, BASS_FX.BASS_FX_BFX_DAMP, 0)
        val parameters = BASS_FX.BASS_BFX_DAMP()
        BASS.BASS_FXGetParameters(dampFx, parameters)
        parameters.fTarget = 0.9f
        parameters.fQuiet = 0.1f
        parameters.fRate = 0.5f
        parameters.fGain = 10.2f
        parameters.fDelay = 0.3f
        BASS.BASS_FXSetParameters(dampFx, parameters)
    }

    private fun applyDampStrong(stream: Int) {
        val dampFx = BASS.BASS_ChannelSetFX(stream, BASS_FX.BASS_FX_BFX_DAMP, 0)
        val parameters = BASS_FX.BASS_BFX_DAMP()
        BASS.BASS_FXGetParameters(dampFx, parameters)
        parameters.fTarget = 1.0f
        parameters.fQuiet = 0.9f
        parameters.fRate = 0.0f
        parameters.fGain = 50.0f
        parameters.fDelay = 900.0f
        BASS.BASS_FXSetParameters(dampFx, parameters)
    }

    /**
     * Effect 9 ramps the channel level from 1.0 to 5.5 over 5 seconds using curve type 3.
     */
    private fun applyVolumeEnvelope(stream: Int) {
        val volumeEnvFx = BASS.BASS_ChannelSetFX(stream, BASS.BASS_FX_VOLUME, 0)
        val parameters = BASS.BASS_FX_VOLUME_PARAM()
        BASS.BASS_FXGetParameters(volumeEnvFx, parameters)
        parameters.fTarget = 5.5f
        parameters.fCurrent = 1.0f
        parameters.fTime = 5.0f
        parameters.lCurve = 3
        BASS.BASS_FXSetParameters(volumeEnvFx, parameters)
    }

    /**
     * lFilter 0 is the BASS_FX low-pass filter (effect 19) and 1 the high-pass filter (effect 14),
     * both at 500 Hz; their presets raise the channel volume to 6.0 and 5.0.
     */
    private fun applyBiquadFilter(filterType: Int, stream: Int) {
        val biquadFx = BASS.BASS_ChannelSetFX(stream, BASS_FX.BASS_FX_BFX_BQF, 0)
        val parameters = BASS_FX.BASS_BFX_BQF()
        BASS.BASS_FXGetParameters(biquadFx, parameters)
        parameters.lFilter = filterType
        parameters.fCenter = 500.0f
        parameters.fBandwidth = 4.0f
        parameters.fGain = 0.0f
        parameters.fQ = 0.707f
        BASS.BASS_FXSetParameters(biquadFx, parameters)
    }

    /**
     * Effect 7 uses the DirectX 8 style reverb that BASS provides on all platforms, with only four
     * of its parameters changed.
     */
    private fun applyDx8Reverb(stream: Int) {
        val reverbFx = BASS.BASS_ChannelSetFX(stream, BASS.BASS_FX_DX8_REVERB, 0)
        val parameters = BASS.BASS_DX8_REVERB()
        BASS.BASS_FXGetParameters(reverbFx, parameters)
        parameters.fInGain = 0.5f
        parameters.fReverbMix = 10.0f
        parameters.fReverbTime = 0.5f
        parameters.fHighFreqRTRatio = 0.7f
        BASS.BASS_FXSetParameters(reverbFx, parameters)
    }

    /**
     * Effect 6; the preset raises the channel volume to 2.0 around this flanger.
     */
    private fun applyDx8Flanger(stream: Int) {
        val flangerFx = BASS.BASS_ChannelSetFX(stream, BASS.BASS_FX_DX8_FLANGER, 0)
        val parameters = BASS.BASS_DX8_FLANGER()
        BASS.BASS_FXGetParameters(flangerFx, parameters)
        parameters.fWetDryMix = 50.0f
        parameters.fDepth = 100.0f
        parameters.fFeedback = -50.0f
        parameters.fFrequency = 8.25f
        parameters.lWaveform = 0
        parameters.fDelay = 5.0f
        parameters.lPhase = 1
        BASS.BASS_FXSetParameters(flangerFx, parameters)
    }

    /**
     * Effect 1; the preset lowers the channel volume to 0.4 around this distortion.
     */
    private fun applyDx8Distortion(stream: Int) {
        val distortionFx = BASS.BASS_ChannelSetFX(stream, BASS.BASS_FX_DX8_DISTORTION, 0)
        val parameters = BASS.BASS_DX8_DISTORTION()
        BASS.BASS_FXGetParameters(distortionFx, parameters)
        parameters.fGain = -10.0f
        parameters.fEdge = 15.0f
        parameters.fPostEQCenterFrequency = 2400.0f
        parameters.fPostEQBandwidth = 2400.0f
        parameters.fPreLowpassCutoff = 8000.0f
        BASS.BASS_FXSetParameters(distortionFx, parameters)
    }

    /**
     * Effect 13 boosts a band around 1000 Hz by 10 dB.
     */
    private fun applyParamEq(stream: Int) {
        val paramEqFx = BASS.BASS_ChannelSetFX(stream, BASS.BASS_FX_DX8_PARAMEQ, 0)
        val parameters = BASS.BASS_DX8_PARAMEQ()
        BASS.BASS_FXGetParameters(paramEqFx, parameters)
        parameters.fCenter = 1000.0f
        parameters.fBandwidth = 18.0f
        parameters.fGain = 10.0f
        BASS.BASS_FXSetParameters(paramEqFx, parameters)
    }

    /**
     * Effect 11: both sides repeat after 500 ms with 50 percent feedback, and the delay does not
     * alternate between sides.
     */
    private fun applyDx8Echo(stream: Int) {
        val echoFx = BASS.BASS_ChannelSetFX(stream, BASS.BASS_FX_DX8_ECHO, 0)
        val parameters = BASS.BASS_DX8_ECHO()
        BASS.BASS_FXGetParameters(echoFx, parameters)
        parameters.fWetDryMix = 50.0f
        parameters.fFeedback = 50.0f
        parameters.fLeftDelay = 500.0f
        parameters.fRightDelay = 500.0f
        parameters.lPanDelay = false
        BASS.BASS_FXSetParameters(echoFx, parameters)
    }

    /**
     * BASS_FX_FREESOURCE lets a later BASS_StreamFree on mainStream release the decoder too, and
     * BASS_SAMPLE_LOOP makes the preview repeat; without a decode flag the result can be played.
     * When loadSource failed, the source is 0 and so is the result.
     */
    private fun createTempoStream() {
        mainStream = BASS_FX.BASS_FX_TempoCreate(mainStream, BASS_FX.BASS_FX_FREESOURCE or BASS.BASS_SAMPLE_LOOP)
        Logger.logErrorWithTag("EffectsDebug", "3333")
        if (mainStream == 0) {
            BASS.BASS_StreamFree(mainStream)
        }
    }

    /**
     * The reverse stage must be decode-only because the tempo stream created next pulls from it;
     * with BASS_FX_FREESOURCE on both stages, freeing the tempo stream releases the whole chain.
     */
    private fun createReverseStream() {
        mainStream = BASS_FX.BASS_FX_ReverseCreate(mainStream, 2.0f, BASS.BASS_STREAM_DECODE or BASS_FX.BASS_FX_FREESOURCE)
        if (mainStream == 0) {
            BASS.BASS_StreamFree(mainStream)
        }
    }

    /**
     * The seek bar counts whole seconds of the chain, so a 95.6 second file gives a maximum of 95;
     * updateTimeLabels divides by the tempo ratio for display.
     */
    private fun updateSeekBarMax() {
        val seconds = BASS.BASS_ChannelBytes2Seconds(mainStream, BASS.BASS_ChannelGetLength(mainStream, BASS.BASS_POS_BYTE)).toInt()
        binding.sbMedia.max = seconds
    }

    /**
     * The channel is played without restarting; seekToProgress, called after this in the presets,
     * moves it to the seek bar's second.
     */
    private fun startPlayback() {
        isPlaying = true
        Logger.logErrorWithTag("EffectsDebug", "4444: ${BASS.BASS_ChannelPlay(mainStream, false)}")
    }

    /**
     * BASS_Start and BASS_Pause act on the whole output, so voice and background resume and pause
     * together.
     */
    private fun startBass() {
        isPlaying = true
        BASS.BASS_Start()
    }

    private fun pausePlayback() {
        isPlaying = false
        BASS.BASS_Pause()
    }

    /**
     * Shows the stop icon while audio plays; stopPlayback puts the play icon back.
     */
    private fun startPlaybackUi() {
        loadImage(mContext, binding.imgControlAudio, R.drawable.ic_stop_audio)
        startBass()
    }

    private fun stopPlayback() {
        loadImage(mContext, binding.imgControlAudio, R.drawable.ic_play_audio)
        pausePlayback()
    }

    /**
     * Does nothing on a channel BASS reports as inactive. The offset is halved with integer
     * division before it is subtracted: tempo 30 with offset 40 gives 30 - 20 = 10, and offset 5
     * is halved to 2.
     */
    private fun setTempo(tempo: Int, offset: Int, stream: Int) {
        if (BASS.BASS_ChannelIsActive(stream) == 0) {
            return
        }
        val adjustedTempo = (tempo - offset / 2).toFloat()
        Logger.logErrorWithTag("EffectsDebug", "TEMPO: $adjustedTempo")
        BASS.BASS_ChannelSetAttribute(stream, BASS_FX.BASS_ATTRIB_TEMPO, adjustedTempo)
    }

    /**
     * Same halving as setTempo; the result is set as the pitch attribute in semitones.
     */
    private fun setPitch(pitch: Int, offset: Int, stream: Int) {
        if (BASS.BASS_ChannelIsActive(stream) == 0) {
            return
        }
        val adjustedPitch = (pitch - offset / 2).toFloat()
        Logger.logErrorWithTag("EffectsDebug", "PITCH: $adjustedPitch")
        BASS.BASS_ChannelSetAttribute(stream, BASS_FX.BASS_ATTRIB_TEMPO_PITCH, adjustedPitch)
    }

    /**
     * The rate is frequencyRange plus the offset: an offset of 10000 gives 30870 + 10000 = 40870
     * Hz.
     */
    private fun setFrequency(frequency: Int, stream: Int) {
        if (BASS.BASS_ChannelIsActive(stream) == 0) {
            return
        }
        val adjustedFrequency = (frequencyRange + frequency).toFloat()
        Logger.logErrorWithTag("EffectsDebug", "FREQ: $adjustedFrequency ~~ $frequency")
        BASS.BASS_ChannelSetAttribute(stream, BASS_FX.BASS_ATTRIB_TEMPO_FREQ, adjustedFrequency)
    }

    fun setMainVolume(volume: Float, stream: Int) {
        mainVolume = volume
        // The level is stored first so applyCurrentEffects sets the same level on the save chain.
        BASS.BASS_ChannelSetAttribute(stream, BASS.BASS_ATTRIB_VOL, volume)
    }

    /**
     * The flag makes applyCurrentEffects repeat the rate on the save chain; the label update
     * follows because a rate change alters the tempo ratio that updateTimeLabels divides by.
     */
    fun changeFrequency(frequency: Int) {
        isFrequencyEnabled = true
        frequencyOffset = frequency
        setFrequency(frequency, mainStream)
        updateTimeLabels()
    }

    /**
     * Stores the pitch pair for the save chain and applies it to the preview at once.
     */
    fun changePitch(pitch: Int, offset: Int) {
        isPitchEnabled = true
        pitchValue = pitch
        pitchOffset = offset
        setPitch(pitch, offset, mainStream)
        updateTimeLabels()
    }

    /**
     * Stores the tempo pair for the save chain and applies it at once; the label update follows
     * because the tempo ratio changes the displayed length.
     */
    fun changeTempo(tempo: Int, offset: Int) {
        isTempoEnabled = true
        tempoValue = tempo
        tempoOffset = offset
        setTempo(tempo, offset, mainStream)
        updateTimeLabels()
    }

    /**
     * Rebuilds a plain chain with no FX. It does not touch the enabled flags, which only
     * selectEffect clears.
     */
    private fun resetEffects(seekToStart: Boolean) {
        mainVolume = 1.0f
        loadSource()
        createTempoStream()
        updateSeekBarMax()
        startPlayback()
        // On first load the new stream is already at 0 and the ticker has to be started; otherwise
        // the position is taken from the seek bar.
        if (seekToStart) {
            updateTimeLabels()
        } else {
            seekToProgress()
        }
    }

    /**
     * Every preset follows this order: rebuild the chain, which drops the old stream and its
     * effects, set the volume, add the FX, size the seek bar, play, then return to the seek bar's
     * second.
     */
    private fun applyPitchPreset(pitch: Float) {
        loadSource()
        createTempoStream()
        setMainVolume(1.5f, mainStream)
        applyPitchShift(pitch, mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    /**
     * A progress of 42 moves the rebuilt chain to the byte offset of second 42, so changing
     * effects keeps the listening position.
     */
    fun seekToProgress() {
        if (mainStream != 0) {
            BASS.BASS_ChannelSetPosition(
                mainStream,
                BASS.BASS_ChannelSeconds2Bytes(mainStream, binding.sbMedia.progress.toDouble()),
                BASS.BASS_POS_BYTE
            )
        }
    }

    fun updateTimeLabels() {
        val tempoRatio = BASS_FX.BASS_FX_TempoGetRateRatio(mainStream)
        // A ratio of 0 means mainStream is not a tempo stream, for example after a failed load,
        // and the labels and ticker are left as they are.
        if (tempoRatio == 0.0f) {
            return
        }
        // With a maximum of 120 and a tempo ratio of 1.5 the shown length is 80 seconds, split
        // into 1 minute and 20 seconds.
        val totalSeconds = (binding.sbMedia.max / tempoRatio).toInt()
        val currentSeconds = (binding.sbMedia.progress / tempoRatio).toInt()
        durationText = mContext.getString(R.string.txt_detail_3, totalSeconds / 60, totalSeconds % 60)
        binding.tvTime.text = mContext.getString(R.string.txt_detail_2, currentSeconds / 60, currentSeconds % 60, totalSeconds / 60, totalSeconds % 60)
        // Any pending tick is removed before a new one is made, so each call leaves one ticker
        // chain on the handler.
        if (handler != null && progressRunnable != null) {
            handler!!.removeCallbacks(progressRunnable!!)
        } else {
            handler = Handler(Looper.getMainLooper())
        }
        // While playing, each tick reads the channel position in seconds, shows it and moves the
        // seek bar. Moving the seek bar fires onProgressChanged, which calls this method again and
        // replaces progressRunnable, so the postDelayed call below schedules whatever runnable the
        // field holds at that moment.
        progressRunnable = Runnable {
            if (isPlaying) {
                val total = (binding.sbMedia.max / BASS_FX.BASS_FX_TempoGetRateRatio(mainStream)).toInt()
                val current = BASS.BASS_ChannelBytes2Seconds(mainStream, BASS.BASS_ChannelGetPosition(mainStream, BASS.BASS_POS_BYTE)).toInt()
                binding.tvTime.text = mContext.getString(R.string.txt_detail_2, current / 60, current % 60, total / 60, total % 60)
                binding.sbMedia.progress = current
                handler?.postDelayed(progressRunnable!!, 1000L)
            }
        }
        // The first tick runs right away on the main looper.
        handler?.post(progressRunnable!!)
    }

    private fun applyDx8DistortionPreset() {
        loadSource()
        createTempoStream()
        setMainVolume(0.4f, mainStream)
        applyDx8Distortion(mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    /**
     * The volume is only stored here: a newly created channel already plays at level 1, and the
     * stored value is what applyCurrentEffects repeats at save time.
     */
    private fun applyDistortionPreset() {
        mainVolume = 1.0f
        loadSource()
        createTempoStream()
        applyDistortion(mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    private fun applyEchoPreset() {
        loadSource()
        createTempoStream()
        setMainVolume(1.5f, mainStream)
        applyEcho(mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    private fun applyDx8EchoPreset() {
        loadSource()
        createTempoStream()
        setMainVolume(2.5f, mainStream)
        applyDx8Echo(mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    private fun applyReverbPreset() {
        loadSource()
        createTempoStream()
        setMainVolume(1.5f, mainStream)
        applyDx8Reverb(mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    private fun applyParamEqPreset() {
        mainVolume = 1.0f
        loadSource()
        createTempoStream()
        applyParamEq(mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    private fun applyFlangerPreset() {
        mainVolume = 1.0f
        loadSource()
        createTempoStream()
        applyFlanger(mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    private fun applyDx8FlangerPreset() {
        loadSource()
        createTempoStream()
        setMainVolume(2.0f, mainStream)
        applyDx8Flanger(mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    private fun applyVolumePreset() {
        mainVolume = 1.0f
        loadSource()
        createTempoStream()
        applyVolume(mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    private fun applyVolumeEnvelopePreset() {
        mainVolume = 1.0f
        loadSource()
        createTempoStream()
        applyVolumeEnvelope(mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    private fun applyPhaserPreset() {
        mainVolume = 1.0f
        loadSource()
        createTempoStream()
        applyPhaser(mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    private fun applyChorusPreset() {
        loadSource()
        createTempoStream()
        setMainVolume(2.0f, mainStream)
        applyChorus(mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    private fun applyChorusSoftPreset() {
        mainVolume = 1.0f
        loadSource()
        createTempoStream()
        applyChorusSoft(mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    private fun applyCompressorPreset() {
        loadSource()
        createTempoStream()
        setMainVolume(0.3f, mainStream)
        applyCompressor(mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    private fun applyDampPreset() {
        mainVolume = 1.0f
        loadSource()
        createTempoStream()
        applyDamp(mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    private fun applyPhaserStrongPreset() {
        mainVolume = 1.0f
        loadSource()
        createTempoStream()
        applyPhaserStrong(mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    private fun applyAutowahPreset() {
        loadSource()
        createTempoStream()
        setMainVolume(0.4f, mainStream)
        applyAutowah(mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    private fun applyLowPassPreset() {
        loadSource()
        createTempoStream()
        // The low-pass preset raises the channel to 6.0, the highest level of any preset, around
        // the 500 Hz filter.
        setMainVolume(6.0f, mainStream)
        applyBiquadFilter(0, mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    private fun applyHighPassPreset() {
        loadSource()
        createTempoStream()
        setMainVolume(5.0f, mainStream)
        applyBiquadFilter(1, mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    private fun applyDampStrongPreset() {
        loadSource()
        createTempoStream()
        // The strong damp preset lowers the channel to 0.2 against the filter's 50 gain.
        setMainVolume(0.2f, mainStream)
        applyDampStrong(mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    private fun applyRotationPreset(rate: Float) {
        loadSource()
        createTempoStream()
        setMainVolume(2.0f, mainStream)
        applyRotation(rate, mainStream)
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    /**
     * The reverse stage goes between the file and the tempo stream; isReversePlayback was already
     * set in selectEffect, so the save chain gets the same order.
     */
    private fun applyReversePreset() {
        mainVolume = 1.0f
        loadSource()
        createReverseStream()
        createTempoStream()
        updateSeekBarMax()
        startPlayback()
        seekToProgress()
    }

    /**
     * Runs on the IO dispatcher: prepareStreams frees the preview and builds the save chain,
     * output is paused and the ticker removed on the main thread, effects are applied when there
     * is no background, and encodeToFile writes the file and moves on to the save screen.
     */
    private fun saveEffectFile() {
        CoroutineScope(Dispatchers.IO).launch {
            val fileName =
                binding.edtSoundEffects.text.toString().trim()
            Logger.logDebugWithTag("EffectsDebug", "path: $fileName")
            // The file is written as Music/EffectsChanger/<name>.wav, with the name taken from the
            // trimmed edit box.
            val scanDir =
                File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).absolutePath + File.separator + "EffectsChanger", "$fileName.wav")
            // The ticker is stopped because mainStream now names the decode chain being encoded,
            // and reading its position would move the data the encoder pulls.
            if (prepareStreams()) {
                withContext(Dispatchers.Main) {
                    stopPlayback()
                    progressRunnable?.let { handler?.removeCallbacks(it) }
                }
                // With a background the effects were already applied to the voice inside
                // mixEnvironment, and mainStream is a mixer that takes no tempo attributes, so
                // this step is skipped.
                if (getEnvironmentStream() == 0) {
                    applyCurrentEffects(getMainStream())
                }
                encodeToFile(scanDir)
            } else {
                withContext(Dispatchers.Main) {
                    ToastUtils.showToastText(mContext.getString(R.string.error_save))
                }
            }
        }
    }

    /**
     * The native full-screen ad held by MainActivity is released with this view.
     */
    override fun onDestroyView() {
        (mContext as MainActivity).releaseNativeFullScreenAd()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The MediaPlayer created with the fragment is released when the fragment is destroyed.
        mediaPlayer.release()
        super.onDestroy()
    }

    /**
     * BASS is freed before leaving, so neither voice nor background keeps playing after the screen
     * closes.
     */
    fun closeScreen() {
        freeBass()
        onBackFragment()
    }
}
