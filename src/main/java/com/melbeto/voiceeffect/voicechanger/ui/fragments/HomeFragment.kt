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
 *
 * FragmentHomeBinding keeps the field names of its base class, which name other views than
 * fragment_home's ids: imgContact is imgBannerRecording, imgHome imgBannerSound, imgMoreIcon
 * imgBannerWork, imgSetting imgPrankSound, imgLockScreen imgBannerVip, imgSms imgRate, imgTools
 * imgSetting, imgVoice imgVip, llSwipeHand llSetting, llSwipeText llVip, llLayout llNative,
 * llSwipeUp lnAds; tvSmsLayout, tvToolsLayout, tvUnlockPro, tvAddSms, tvAddCall are the texts of
 * recording, sound, my sounds, prank and VIP.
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
        binding.tvSmsLayout.isSelected = true
        binding.tvToolsLayout.isSelected = true
        binding.tvUnlockPro.isSelected = true
        binding.tvAddSms.isSelected = true
        binding.tvAddCall.isSelected = true
        if (!StringUtils.isNetworkAvailable(mContext) || SubscriptionHelper.isPremium()) {
            hide(binding.llLayout)
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            scheduleNativeAd(binding.llSwipeUp, sessionId, object : AdCallback {
                override fun onLoaded() = hide(binding.shimmerAds)
                override fun onFail() = hide(binding.llLayout)
            })
        }
    }

    override fun initData() {
        scheduleReminder()
        resizeView(binding.imgTools, 64)
        resizeView(binding.imgVoice, 64)
        resizeView(binding.imgSms, 64)
    }

    override fun bindListeners() {
        binding.imgContact.setOnClickListener { open(R.id.recordingFragment, LogEvents.OPEN_RECORDING) }
        binding.imgHome.setOnClickListener { open(R.id.soundFragment, LogEvents.OPEN_SOUND_EFFECTS) }
        binding.imgMoreIcon.setOnClickListener { open(R.id.mySoundFragment, LogEvents.OPEN_MY_SOUND) }
        binding.imgSetting.setOnClickListener { open(R.id.prankFragment, LogEvents.OPEN_PRANK_SOUND) }
        binding.llSwipeHand.setOnClickListener { open(R.id.settingFragment, null) }
        binding.llSwipeText.setOnClickListener { open(R.id.vipFragment, null) }
        binding.imgLockScreen.setOnClickListener { open(R.id.vipFragment, null) }
        binding.imgSms.setOnClickListener {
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
