package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Intent
import android.view.View
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import app.ads3.SubscriptionHelper
import app.databinding.FragmentHomeBinding
import app.device.StringUtils
import app.dialog.ExitAppDialog
import app.helper.ViewUtils
import app.navigation.args.HomeFragmentArgs
import app.view.VisibilityUtils.hide
import callback.AdCallback
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseFragment
import com.melbeto.voiceeffect.voicechanger.models.LogEvents
import com.melbeto.voiceeffect.voicechanger.receiver.AlarmReceiver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The home menu: record a voice, change a sound from the device, my sounds, prank sounds,
 * settings and VIP; rate the app; back asks before leaving the app.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun setupViewContent(view: View) {}

    override fun onPreViewCreated() {
        if (isAdEnabled()) {
            initNativeAd(arrayOf("YOUR_NATIVE_AD_UNIT_ID", "YOUR_NATIVE_AD_UNIT_ID"))
        }
    }

    override fun initViews() {
        // Long titles scroll as a marquee only while selected.
        binding.tvRecording.isSelected = true
        binding.tvSound.isSelected = true
        binding.tvWork.isSelected = true
        binding.tvPrankSound.isSelected = true
        binding.tvBannerVip.isSelected = true
        if (!StringUtils.isNetworkAvailable(mContext) || SubscriptionHelper.isPremium()) {
            hide(binding.llNative)
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            scheduleNativeAd(binding.lnAds, sessionId, object : AdCallback {
                override fun onLoaded() = hide(binding.shimmerAds)
                override fun onFail() = hide(binding.llNative)
            })
        }
    }

    override fun initData() {
        scheduleReminder()
        resizeView(binding.imgSetting, 64)
        resizeView(binding.imgVip, 64)
        resizeView(binding.imgRate, 64)
    }

    override fun bindListeners() {
        binding.imgBannerRecording.setOnClickListener { open(R.id.recordingFragment, LogEvents.OPEN_RECORDING) }
        binding.imgBannerSound.setOnClickListener { open(R.id.soundFragment, LogEvents.OPEN_SOUND_EFFECTS) }
        binding.imgBannerWork.setOnClickListener { open(R.id.mySoundFragment, LogEvents.OPEN_MY_SOUND) }
        binding.imgPrankSound.setOnClickListener { open(R.id.prankFragment, LogEvents.OPEN_PRANK_SOUND) }
        binding.llSetting.setOnClickListener { open(R.id.settingFragment, null) }
        binding.llVip.setOnClickListener { open(R.id.vipFragment, null) }
        binding.imgBannerVip.setOnClickListener { open(R.id.vipFragment, null) }
        binding.imgRate.setOnClickListener {
            sendLog(LogEvents.FN_RATE_APP)
            requestInAppReview()
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            ExitAppDialog(requireActivity()) { requireActivity().finish() }.show()
        }
    }

    override fun observeData() {}

    // Home's startService/resetService arguments (re)set the daily reminder that AlarmReceiver posts.
    private fun scheduleReminder() {
        val args = HomeFragmentArgs.fromBundle(arguments ?: return)
        if (!args.startService && !args.resetService) return
        val intent = Intent(mContext, AlarmReceiver::class.java).setAction("KEY_RUN_ALARM_DEFAULT")
        val reminder = PendingIntent.getBroadcast(mContext, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarms = mContext.getSystemService(AlarmManager::class.java)
        alarms.cancel(reminder)
        alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP,
            System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, AlarmManager.INTERVAL_DAY, reminder)
    }

    private fun open(destination: Int, event: LogEvents?) {
        if (!ViewUtils.canClickNow()) return
        event?.let { sendLog(it) }
        navigateFromDestination(R.id.homeFragment, destination)
    }

    override fun onDestroyView() {
        clearNativeAd(sessionId)
        super.onDestroyView()
    }
}
