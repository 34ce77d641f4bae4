package com.melbeto.voiceeffect.voicechanger.ui.fragments

import adapters.PrankPagerAdapter
import adapters.TimeListAdapter
import android.content.Context
import android.media.MediaPlayer
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.PopupWindow
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.navArgs
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import banner.BannerSize
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseFragment
import com.melbeto.voiceeffect.voicechanger.models.PrankModel
import com.melbeto.voiceeffect.voicechanger.models.TimePlayModel
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import com.google.android.material.slider.Slider
import ads2.AdMode
import ads2.AppConfig
import app.databinding.DetailFragmentBinding
import app.databinding.PopupChooseTimeBinding
import app.databinding.SettingsItemBinding
import app.device.Logger
import app.device.PrefsHelper
import app.device.StringUtils
import kotlin.math.abs
import app.navigation.args.DetailFragmentArgs
import app.ads3.SubscriptionHelper
import app.view.VisibilityUtils
import viewmodels.PrankViewModel

class DetailFragment : BaseFragment<DetailFragmentBinding>() {

    // MARK: - Core properties
    private val viewModel by lazy { ViewModelProvider(this)[PrankViewModel::class.java] }
    private val navArgs: DetailFragmentArgs by navArgs()
    private val isCtrSpam = AppConfig.getInstance().flowState == AdMode.CTR_SPAM

    // MARK: - Adapters & popups
    private var prankAdapter: PrankPagerAdapter? = null
    private var timeAdapter: TimeListAdapter? = null
    private var popupBinding: PopupChooseTimeBinding? = null
    private var timePopup: PopupWindow? = null

    // MARK: - Player state
    private var countdownTimer: CountDownTimer? = null
    private var isPlaying = false
    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null
    private var currentBinding: ViewDataBinding? = null
    private var selectedPrank: PrankModel? = null

    // MARK: - Volume
    private var volume = 0

    // MARK: - Fragment overrides
    override fun getLayoutId(): Int = R.layout.fragment_detail

    override fun initViews() {
        prepareView()
        setupBanner()
        binding.toolbar.tvTitle.text = navArgs.namePrankSounds
        viewModel.loadPranks(mContext, navArgs.typePrankSounds)
        setupPrankPager()
        setupPopup()
        setupVolumeSlider()
    }

    override fun setupViewContent(view: View) {
        // No-op
    }

    override fun observeData() {
        viewModel.getPrankList().observe(viewLifecycleOwner, Observer { list ->
            if (list.isNotEmpty()) {
                prankAdapter?.setPranks(list)
            }

            Handler(Looper.getMainLooper()).postDelayed({
            }, 1000L)
        })

        // Time list
        viewModel.getTimeList().observe(viewLifecycleOwner, Observer { list ->
            timeAdapter?.setTimes(list)
        })

        // Selected time
        viewModel.getSelectedTime().observe(viewLifecycleOwner, Observer { time ->
            activity?.let {
                binding.tvTime.text = time.getTimeString(it)
            }
        })
    }

    override fun bindListeners() {
        binding.apply {
            toolbar.layoutBack.setOnClickListener { onBackClick(it) }
            layoutTime.setOnClickListener { onTimerClick(it) }
            imgVibrate.setOnClickListener { onVibrateClick(it) }

            // Only user drags change the device volume; setting the slider value in code does not
            // call setVolume.
            sliderVolume.addOnChangeListener { _, value, fromUser ->
                if (fromUser) (mContext as MainActivity).setVolume(value.toInt())
            }
            sliderVolume.addOnSliderTouchListener(object : Slider.OnSliderTouchListener {
                override fun onStartTrackingTouch(slider: Slider) {}
                override fun onStopTrackingTouch(slider: Slider) {
                    // The local volume field is only updated when the drag ends, not on every
                    // change.
                    volume = slider.value.toInt()
                }
            })

            switchHold.setOnCheckedChangeListener { button: CompoundButton, isChecked: Boolean ->
                onHoldToggle(button, isChecked)
            }
        }
    }

    override fun initData() {
        binding.apply {
            resizeView(toolbar.imgBack, 64)

            resizeView(imgDownVolume, 64)

            resizeView(imgUpVolume, 64)

            resizeView(imgArrow, 36, 20)

            resizeView(imgVibrate, 80)
        }
    }

    override fun onPreViewCreated() {
        if (isCtrSpam) {
            initBannerAd(arrayOf("ca-app-pub-0000000000000000/0000000000", "ca-app-pub-0000000000000000/0000000000"))
        } else {
            initBannerAdAlt(arrayOf("ca-app-pub-0000000000000000/0000000000", "ca-app-pub-0000000000000000/0000000000"))
        }
    }

    private fun setupBanner() {
        activity?.let {
            if (StringUtils.isNetworkAvailable(it) && !SubscriptionHelper.isPurchased()) {
                if (isCtrSpam){
                    loadAndShowBannerAd(
                        binding.frBanner,
                        binding.bannerAdView,
                        bannerSize = BannerSize.HEIGHT_COLLAPSIBLE_BOTTOM
                    )
                }else{
                    loadAndShowBannerAd(
                        binding.frBanner,
                        binding.bannerAdView
                    )
                }

            } else {
                VisibilityUtils.hide(binding.rlBannerAds)
            }
        }
    }

    private fun setupPrankPager() {
        prankAdapter = PrankPagerAdapter(pager = binding.vpPrank, position = navArgs.positionPrankSounds,
            onPressStartTap = {
                if (isPlaying) stopPrank() else startPrank()
            },
            onRelease = {
                val onHold = binding.switchHold.isChecked
                if (!onHold) stopPrank()
            },
            onSelectedPage = { position, item, binding ->
                Logger.logDebugWithTag("devtag", "POSITION: $position")
                currentBinding = binding
                selectedPrank = item
                stopPrank()
            },
            onPageScrollStateChanged = {
                if (isPlaying) stopPrank()
                resetTimer()
                if (currentBinding is SettingsItemBinding) {
                    (currentBinding as SettingsItemBinding).tvUnion.text =
                        mContext.getString(R.string.press_and_hold_to_start)

                }
                viewModel.setSelectedTime(TimePlayModel(0))
            })

        binding.vpPrank.apply {
            adapter = prankAdapter
            clipToPadding = false
            clipChildren = false
            // Neighbour pages must stay laid out so the margin and scale transformers can show
            // them beside the centred page.
            offscreenPageLimit = 3
            // ViewPager2 keeps its RecyclerView as child 0; turning off its overscroll removes the
            // edge glow when swiping past the first or last page.
            getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
            setPageTransformer(CompositePageTransformer().apply {
                addTransformer(MarginPageTransformer(140))
                addTransformer { page, position ->
                    applyPageScale(page, position)
                }
            })
        }
    }

    private fun applyPageScale(page: View, position: Float) {
        // Scale is 1.5 for the centred page (position 0) and 1.0 for pages one slot away (position
        // ±1); beyond that it keeps shrinking, e.g. position 2 gives 0.5.
        val scale = 0.5f * (1 - abs(position)) + 1f
        page.scaleY = scale
        page.scaleX = scale
    }

    private fun setupPopup() {
        activity?.let {
            timeAdapter = TimeListAdapter(it, createTimeSelectListener())
            popupBinding = PopupChooseTimeBinding.inflate(
                mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            )
            popupBinding?.recyclerView?.adapter = timeAdapter

            popupBinding?.root?.let { view ->
                timePopup = PopupWindow(
                    view.rootView,
                    it.resources.getDimensionPixelSize(R.dimen.size_wight_popup_time),
                    it.resources.getDimensionPixelSize(R.dimen.size_height_popup_time),
                    true
                ).apply {
                    // With focusable true and outside touches allowed, a tap outside the popup
                    // dismisses it.
                    isOutsideTouchable = true
                }
            }
        }
    }

    private fun setupVolumeSlider() {
        val maxVolume = (mContext as MainActivity).getMaxVolume()
        // With no stored volume the default is the maximum divided by 1.1, e.g. 15 gives 13 after
        // truncation.
        volume = PrefsHelper.getInt(
            "KEY_VOLUME", (maxVolume.toInt() / 1.1).toInt()
        )
        (mContext as MainActivity).setVolume(volume)
        binding.sliderVolume.valueFrom = 0f
        binding.sliderVolume.valueTo = maxVolume
        binding.sliderVolume.value = volume.toFloat()
    }

    /**
     * Selecting a time shows it at once, then either clears the countdown (time 0) or cancels any
     * running one before starting a new countdown of time seconds.
     */
    private fun createTimeSelectListener(): (TimePlayModel) -> Unit = { time ->
        showTime(time.time * 1000L)
        timePopup?.dismiss()
        viewModel.setSelectedTime(time)
        currentBinding?.let { binding ->
            if (time.time == 0) {
                (binding as? SettingsItemBinding)?.let { VisibilityUtils.invisible(it.tvUnion) }
                // With time 0 the label is hidden and any running countdown is cancelled.
                resetTimer()
            } else {
                // Any earlier countdown is cancelled first so only one timer fires onFinish.
                resetTimer()
                (binding as? SettingsItemBinding)?.let { VisibilityUtils.show(it.tvUnion) }
                startCountdown(time.time * 1000L)
            }
        }
    }

    private fun onBackClick(view: View) = exitFragment()

    private fun onTimerClick(view: View) {
        activity?.let { activity ->
            val height = activity.resources.getDimensionPixelSize(R.dimen.size_height_popup_time)
            val location = IntArray(2)
            binding.layoutTime.getLocationOnScreen(location)
            val x = location[0]
            // Places the popup above the time row: its top edge is the popup height plus a 20 px
            // gap above the row's top on screen.
            val y = location[1] - height - 20
            timePopup?.showAtLocation(binding.layoutTime, Gravity.NO_GRAVITY, x, y)
        }
    }

    private fun onVibrateClick(view: View) {
        if (PrefsHelper.getBoolean("IS_OPEN_VIBRATE", true)) {
            StringUtils.loadImage(
                mContext,
                binding.imgVibrate,
                R.drawable.vibrate_off
            )
            PrefsHelper.putBoolean("IS_OPEN_VIBRATE", false)
        } else {
            StringUtils.loadImage(
                mContext,
                binding.imgVibrate,
                R.drawable.vibrate_on
            )
            PrefsHelper.putBoolean("IS_OPEN_VIBRATE", true)
        }
        // A running vibration would ignore the new setting, so playback is stopped and the next
        // start reads the new preference.
        if (isPlaying) stopPrank()
    }

    private fun onHoldToggle(buttonView: CompoundButton, isChecked: Boolean) {
        // The label describes the current mode: with hold on one press starts, with hold off the
        // button must be held.
        if (isChecked) {
            if (currentBinding is SettingsItemBinding) {
                (currentBinding as SettingsItemBinding).tvUnion.text =
                    mContext.getString(R.string.press_to_start)
            }
        } else {
            if (currentBinding is SettingsItemBinding) {
                (currentBinding as SettingsItemBinding).tvUnion.text =
                    mContext.getString(R.string.press_and_hold_to_start)
            }
        }
    }

    private fun playSound(path: String) {
        activity?.let {
            val fd = it.resources.assets.openFd(path)
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            // The descriptor can be closed once setDataSource has taken the offset and length;
            // prepare() runs synchronously on the calling thread.
            fd.close()
            mediaPlayer?.prepare()
            // Looping is done by hand: on completion the same player seeks to 0 and starts again,
            // so the sound plays until stopPrank() releases it.
            mediaPlayer?.setOnCompletionListener { restartSound(it) }
            mediaPlayer?.start()
        }
    }

    private fun restartSound(mp: MediaPlayer?) {
        mediaPlayer?.seekTo(0)
        mediaPlayer?.start()
    }

    private fun startVibration() {
        val canVibrate = PrefsHelper.getBoolean("IS_OPEN_VIBRATE", true)
        if (canVibrate) {
            activity?.let {
                vibrator = it.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                if (vibrator!!.hasVibrator()) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Pattern of 0 ms delay then 500 ms on, with repeat index 0, loops the
                        // whole pattern until cancelled.
                        val effect =
                            VibrationEffect.createWaveform(longArrayOf(0, 500), 0)
                        vibrator!!.vibrate(effect)
                    } else {
                        // Before API 26 there is no repeating waveform, so a Long.MAX_VALUE
                        // duration keeps the motor running until cancelVibrate() stops it.
                        vibrator!!.vibrate(Long.MAX_VALUE)
                    }
                }
            }
        }
    }

    private fun showTime(millis: Long) {
        val sec = millis / 1000
        val min = sec / 60
        val remSec = sec % 60
        // Minutes are not capped at 59, e.g. 3725000 ms shows "62:05".
        val text = String.format("%02d:%02d", min, remSec)
        if (currentBinding is SettingsItemBinding) {
            (currentBinding as SettingsItemBinding).tvUnion.text = text
        }
    }

    private fun startPrank() {
        isPlaying = true
        // With no selected prank there is no sound, but the wave animation and vibration still
        // start.
        selectedPrank?.let {
            playSound(it.sound)
        }
        binding.waveView.startAnim()
        startVibration()
    }

    private fun startCountdown(millis: Long) {
        countdownTimer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                showTime(millisUntilFinished)
            }

            override fun onFinish() {
                val binding = currentBinding
                if (this@DetailFragment.binding.switchHold.isChecked) {
                    if (binding is SettingsItemBinding) {
                        binding.tvUnion.text =
                            mContext.getString(R.string.press_to_start)
                    }

                } else {
                    if (binding is SettingsItemBinding) {
                        binding.tvUnion.text =
                            mContext.getString(R.string.press_and_hold_to_start)
                    }
                }
                viewModel.setSelectedTime(TimePlayModel(0))
                stopPrank()
                startPrank()
            }
        }
        countdownTimer?.start()
    }

    /**
     * Safe to call when nothing is playing: every step checks for a null player or vibrator.
     */
    private fun stopPrank() {
        isPlaying = false
        releasePlayer()
        binding.waveView.stopAnim()
        cancelVibrate()
    }

    private fun resetTimer() {
        if (activity != null) {
            countdownTimer?.cancel()
            // Shows the selected time in full again after the countdown is cancelled; activity
            // must be attached for the label update.
            showTime(viewModel.getTimeMillis())
        }
    }

    private fun releasePlayer() {
        mediaPlayer?.stop()
        // The player is dropped after release so the next start builds a fresh one and no stale
        // player is reused.
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun cancelVibrate() {
        vibrator?.cancel()
    }

    /**
     * Playback, animation and vibration are stopped before leaving so nothing keeps running after
     * the fragment is gone.
     */
    fun exitFragment() {
        stopPrank()
        onBackFragment()
    }
}
