package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.view.View
import androidx.activity.addCallback
import app.databinding.FragmentHomeBinding
import app.dialog.ExitAppDialog
import app.dialog.RateAppDialog
import app.helper.ViewUtils
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseFragment
import com.melbeto.voiceeffect.voicechanger.models.LogEvents

/**
 * The home menu: recording, changing a sound from the device, my sounds, prank sounds, settings
 * and VIP; rating; back asks before leaving the app.
 */
class HomeFragment : BaseFragment<FragmentHomeBinding>() {

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun setupViewContent(view: View) {}

    override fun initViews() {
        binding.tvRecording.isSelected = true
        binding.tvSound.isSelected = true
        binding.tvWork.isSelected = true
        binding.tvPrankSound.isSelected = true
        binding.tvBannerVip.isSelected = true
        ViewUtils.hideView(binding.llNative)
    }

    override fun initData() {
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
            RateAppDialog(requireActivity()).show()
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            ExitAppDialog(requireActivity()) { requireActivity().finish() }.show()
        }
    }

    override fun observeData() {}

    private fun open(destination: Int, event: LogEvents?) {
        if (!ViewUtils.canClickNow()) return
        event?.let { sendLog(it) }
        navigateFromDestination(R.id.homeFragment, destination)
    }
}
