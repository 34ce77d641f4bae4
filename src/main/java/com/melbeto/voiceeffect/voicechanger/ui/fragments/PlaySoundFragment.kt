/*
 * Plays one audio file passed in the navigation arguments, with a play/pause button, a seek bar in
 * whole seconds, elapsed and total time labels, a share action and a native ad slot. initViews
 * reads the AudioModel, shows the duration from file metadata and starts playback at once.
 * startPlayback resets the single MediaPlayer, prepares it synchronously and starts a one-second
 * Handler loop that copies the position into the seek bar and start label while isActive is true.
 * isActive tells a stopped player, which the play button reloads from the file, from a paused one,
 * which it resumes at pausePosition. The player is released in onDestroy.
 */
package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.media.AudioAttributes
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.os.Handler
import android.util.Log
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.audio.AudioFileManager
import app.databinding.PlayerScreenBinding
import app.device.StringUtils
import app.helper.ViewUtils
import app.navigation.args.PlaySoundFragmentArgs
import app.permission.PermissionChecker
import app.ads3.SubscriptionHelper
import ads2.AppConfig
import ads2.AdMode
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseFragment
import com.melbeto.voiceeffect.voicechanger.models.AudioModel
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.view.VisibilityUtils.hide
import app.view.VisibilityUtils.show
import callback.AdCallback
import java.io.File
import java.io.IOException

class PlaySoundFragment : BaseFragment<PlayerScreenBinding>(), MediaPlayer.OnPreparedListener,
    MediaPlayer.OnCompletionListener {
    /**
     * Set in initViews from the navigation argument; the play and share handlers read its path, so
     * they rely on initViews having run first.
     */
    private lateinit var audioModel: AudioModel
    /**
     * True from startPlayback until stopPlayback. The progress loop stops rescheduling itself once
     * it turns false, and onPlayClicked uses it to choose between resume and a full reload.
     */
    private var isActive = false
    /**
     * Millisecond position that resumePlayback seeks to; written on pause and when a seek-bar drag
     * ends (progress in seconds times 1000, so 42 becomes 42000).
     */
    private var pausePosition = 0
    /**
     * Read once when the fragment is constructed, so a later change of flowState does not affect
     * this instance; it picks the shimmer placeholder and the native-ad scheduler.
     */
    private var isCtrSpam =
        AppConfig.instance.flowState == AdMode.CTR_SPAM

    /**
     * One player for the fragment's lifetime; it is reset, not replaced, between plays and
     * released only in onDestroy.
     */
    private var mediaPlayer: MediaPlayer = MediaPlayer()

    override fun getLayoutId(): Int {
        return R.layout.fragment_play_sound
    }

    /**
     * Reads the duration from the file's metadata rather than from the player, so the end label is
     * filled before playback. If the file is missing the string stays "0" and the label shows 0 ms
     * formatted; if the key is absent extractMetadata returns null and the label is left
     * unchanged. For example "125000" is parsed to 125000 ms and passed to formatMillisAsMmSs.
     */
    private fun showDuration(path: String?) {
        var durationStr: String? = "0"
        if (File(path).exists()) {
            val mmr = MediaMetadataRetriever()
            mmr.setDataSource(path)
            durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            mmr.release()
        }
        durationStr?.let {
            binding.tvTimeEnd.text =
                ViewUtils.helper.formatMillisAsMmSs(it.toLong())
        }
    }

    /**
     * Sets listeners and attributes only; the data source is set per play in startPlayback.
     * Looping is off so onCompletion fires at the end and returns the UI to the stopped state.
     */
    private fun setupPlayer() {
        mediaPlayer.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build()
        )
        mediaPlayer.setOnPreparedListener(this)
        mediaPlayer.setOnCompletionListener(this)
        mediaPlayer.isLooping = false
        mediaPlayer.setScreenOnWhilePlaying(true)
    }

    /**
     * A native ad is scheduled only with a network and a non-premium user; otherwise the whole
     * native container is hidden. Both branches disable nativeAdManager first and differ only in
     * the scheduler; on load the shimmer is hidden, on failure the whole container.
     */
    private fun loadAds() {
        if (StringUtils.isNetworkAvailable(context) && !SubscriptionHelper.isPremium()) {
            lifecycleScope.launch(Dispatchers.Main) {
                if (isCtrSpam) {
                    nativeAdManager?.disable()
                    scheduleNativeAdThird(binding.lnAds, sessionId, object : AdCallback {
                        override fun onLoaded() {
                            hide(binding.shimmerAds)
                        }

                        override fun onFail() {
                            hide(binding.llNative)
                        }
                    })
                } else {
                    nativeAdManager?.disable()
                    scheduleNativeAd(binding.lnAds, sessionId, object : AdCallback {
                        override fun onLoaded() {
                            hide(binding.shimmerAds)
                        }

                        override fun onFail() {
                            hide(binding.llNative)
                        }
                    })
                }
            }
        } else {
            hide(binding.llNative)
        }

    }

    /**
     * Runs before the view is built so the native ad is initialised with two unit IDs when ads are
     * enabled; the mediation-swap flag chooses which pair.
     */
    override fun onPreViewCreated() {
        if (isAdEnabled()) {
            if (AppConfig.instance.isMediationSwap)
                initNativeAd(arrayOf("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"))
            else initNativeAd(arrayOf("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"))
        }
    }

    /**
     * Order matters: setupPlayer must run before startPlayback, and audioModel must be assigned
     * before showDuration and startPlayback read its path. The bottom shimmer is shown in the
     * isCtrSpam mode and the top one otherwise.
     */
    override fun initViews() {
        requestInAppReview()
        if (isCtrSpam) {
            hide(binding.shimmerAds200.root)
            show(binding.shimmerAds200Bottom.root)
        } else {
            hide(binding.shimmerAds200Bottom.root)
            show(binding.shimmerAds200.root)

        }
        show(binding.toolbarLayout.layoutRight)
        loadAds()
        setupPlayer()
        StringUtils.loadImage(mContext, binding.imgThumbSound, R.drawable.ic_thumb_play)
        // The delegate is local, so it is resolved here from the fragment's arguments.
        val args: PlaySoundFragmentArgs by navArgs()
        audioModel = args.playAudio

        binding.toolbarLayout.tvSubtitle.text = audioModel.mDisplayName
        showDuration(audioModel.mSongPath)
        startPlayback(audioModel.mSongPath)
    }

    override fun observeData() {
    }

    override fun bindListeners() {
        binding.toolbarLayout.layoutLeft.setOnClickListener(::onBackClicked)
        binding.imgControlAudio.setOnClickListener(::onPlayClicked)
        binding.sbMedia.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(p0: SeekBar?, progress: Int, touch: Boolean) {
                // Only user drags seek; progress set by the update loop arrives with touch false
                // and is skipped, so the loop never seeks the player to its own position. Units
                // are seconds, so 30 seeks to 30000 ms.
                if (touch) {
                    mediaPlayer.seekTo(progress * 1000)
                }
            }

            override fun onStartTrackingTouch(p0: SeekBar?) {}
            // Stores the dropped position so a resume after pause starts there rather than at the
            // position saved when pausing.
            override fun onStopTrackingTouch(p0: SeekBar?) {
                p0?.let {
                    pausePosition = it.progress * 1000
                }
            }
        })
        binding.toolbarLayout.layoutRight.setOnClickListener(::onShareClicked)
    }

    override fun initData() {
        resizeView(binding.toolbarLayout.imgBack, 64)
        resizeView(binding.imgControlAudio, 150)
        resizeView(binding.imgPrev, 64)
        resizeView(binding.imgNext, 64)
        resizeView(binding.imgThumbSound, 407)
    }

    override fun setupViewContent(view: View) {
    }

    /**
     * Nothing is needed here because startPlayback prepares synchronously and calls start itself.
     */
    override fun onPrepared(p0: MediaPlayer?) {
    }

    /**
     * Reached at the end of the track since looping is off. The player is reset, so the next play
     * tap goes through startPlayback; the progress loop sees isActive false and stops.
     */
    override fun onCompletion(p0: MediaPlayer?) {
        stopPlayback()
        binding.sbMedia.progress = 0
        binding.tvTimeStart.text = "00:00"
    }

    private fun onBackClicked(view: View) {
        (mContext as MainActivity).onBackPressed()
    }

    /**
     * Three outcomes: playing pauses; paused but active resumes at pausePosition; stopped
     * (finished or failed to load) reloads the file from the start.
     */
    private fun onPlayClicked(view: View) {
        if (isActive) {
            if (mediaPlayer.isPlaying)
                pausePlayback()
            else resumePlayback()
        } else startPlayback(audioModel.mSongPath)
    }

    private fun onShareClicked(view: View) {
        // Sharing needs the permission to read audio; without it only the permission request is
        // made, and the user has to tap share again.
        if (PermissionChecker.hasAllPermissions(
                mContext, arrayOf(
                    PermissionChecker.readAudioPermission
                )
            )
        ) {
            ViewUtils.helper.shareAudio(
                mContext, AudioFileManager.findMediaUri(
                    (context as MainActivity), audioModel.mSongPath
                ), false
            )

        } else {
            (mContext as MainActivity).permissionRequester.request(arrayOf(PermissionChecker.readAudioPermission))
        }
    }

    private fun pausePlayback() {
        binding.lavEffect.pauseAnimation()
        StringUtils.loadImage(mContext, binding.imgControlAudio, R.drawable.ic_play_sound_new)
        mediaPlayer.pause()
        // Read after pause so resume returns to the same point. isActive stays true, so the
        // progress loop keeps ticking with an unchanged position.
        pausePosition = mediaPlayer.currentPosition
    }

    private fun resumePlayback() {
        binding.lavEffect.playAnimation()
        StringUtils.loadImage(mContext, binding.imgControlAudio, R.drawable.ic_pause_sound)
        // Seeking before start lets a seek-bar drag made while paused take effect.
        mediaPlayer.seekTo(pausePosition)
        mediaPlayer.start()
    }

    /**
     * stop and reset bring the player back to idle so setDataSource can be called again; prepare
     * blocks the calling thread while the file loads. isActive is set before the try, and only an
     * IOException is caught, whose path sets it back to false through stopPlayback.
     */
    private fun startPlayback(path: String?) {
        binding.lavEffect.playAnimation()
        StringUtils.loadImage(mContext, binding.imgControlAudio, R.drawable.ic_pause_sound)
        isActive = true
        try {
            mediaPlayer.apply {
                stop()
                reset()
                setDataSource(path)
                prepare()
                start()
            }
        } catch (e: IOException) {
            Log.e("audiodev", "prepare() failed")
            // A track that can't be loaded shows as stopped, and no progress loop starts.
            stopPlayback()
            return
        }
        startProgressUpdates()

    }

    /**
     * Leaves the player reset with no data source, so only startPlayback can play again.
     */
    private fun stopPlayback() {
        binding.lavEffect.pauseAnimation()
        StringUtils.loadImage(mContext, binding.imgControlAudio, R.drawable.ic_play_sound_new)
        isActive = false
        mediaPlayer.stop()
        mediaPlayer.reset()
    }

    private fun startProgressUpdates() {
        val mp = mediaPlayer
        // Max is the duration in whole seconds, for example 125400 ms gives 125. Each call creates
        // its own Handler and runnable, which runs at once and then every second while isActive is
        // true.
        binding.sbMedia.max = mp.duration / 1000
        val updateHandler = Handler()
        updateHandler.postDelayed(object : Runnable {
            override fun run() {
                try {
                    if (isActive) {
                        binding.tvTimeStart.text =
                            ViewUtils.helper.formatMillisAsMmSs(mp.currentPosition.toLong())
                        try {
                            binding.sbMedia.progress = mp.currentPosition / 1000
                        } catch (e: IllegalStateException) { //media player in unknown state
                            binding.sbMedia.progress = 0 //reset the UI
                        } catch (e: IOException) {
                        } catch (e: RuntimeException) {
                        }
                        updateHandler.postDelayed(this, 1000) //tick every second
                    }
                } catch (e: Exception) {
                    binding.sbMedia.progress = 0
                }
            }
        }, 0)
    }

    /**
     * stop and reset run before release; after this no call on mediaPlayer is valid.
     */
    override fun onDestroy() {
        mediaPlayer.apply {
            stop()
            reset()
            release()
        }
        super.onDestroy()
    }
}
