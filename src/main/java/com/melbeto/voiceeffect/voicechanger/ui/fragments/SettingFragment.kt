package com.melbeto.voiceeffect.voicechanger.ui.fragments

import android.view.View
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseFragment
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import app.databinding.SettingsBinding2
import app.dialog.RateAppDialog
import app.device.StringUtils.loadImage
import app.device.StringUtils.openDeveloperPage
import app.device.StringUtils.openUrl
import app.device.StringUtils.setScaleOnTouch
import app.device.StringUtils.shareText
import app.view.VisibilityUtils.hide

class SettingFragment : BaseFragment<SettingsBinding2>() {
    override fun getLayoutId(): Int = R.layout.fragment_setting

    fun navigateUp() {
        onBackFragment()
    }

    override fun setupViewContent(view: View) {
        destroyBannerAd()
    }

    override fun initViews() {
        binding.toolbar.tvTitle.text = getString(R.string.setting)
        // The remove-purchase button is hidden every time, with no condition checked.
        hide(binding.btnRemoveIap)
        // A TextView scrolls a marquee only while selected, so this starts scrolling if the layout
        // sets marquee ellipsizing.
        binding.tvTitle.setSelected(true)
        loadImage(context, binding.layoutTitle, R.drawable.ic_banner_setting)
        loadImage(context, binding.imgBanner, R.drawable.ic_banner_bottom_setting)
    }

    override fun observeData() {
    }

    override fun bindListeners() {
        binding.apply {
            toolbar.btnBack.setOnClickListener { navigateUp() }
            // The click handlers cast the context to MainActivity, so this fragment must be hosted
            // by MainActivity or the cast throws ClassCastException.
            setScaleOnTouch(llTryNow) { _, _ ->
                RateAppDialog(context as MainActivity).show()
            }
            llSettingShare.setOnClickListener {
                val activity = context as MainActivity
                // The store link is built from the running package name, so it always points at
                // the installed build's own listing.
                shareText(
                    activity,
                    activity.getString(R.string.join_with_us),
                    "https://play.google.com/store/apps/details?id=" + activity.packageName
                )
            }
            llSettingLang.setOnClickListener {
                navigateWithDirections(
                    R.id.settingFragment,
                    SettingFragmentDirections.actionToLanguage(true)
                )
            }
            llSettingGuide.setOnClickListener {
                openDeveloperPage(context as MainActivity, "Sample Studio Ltd.")
            }
            llSettingPolicy.setOnClickListener {
                openUrl(context as MainActivity, "https://privacy.example/privacy-policy/")
            }
        }
    }

    override fun initData() {
        binding.toolbar.imgBack.resizeView(64)
        binding.layoutTitle.resizeView(960, 376)
        binding.imgBanner.resizeView(1080, 300)
        binding.imgSettingRate.resizeView(64)
        binding.imgSettingShare.resizeView(64)
        binding.imgSettingGuide.resizeView(64)
        binding.imgSettingLang.resizeView(64)
        binding.imgSettingPolicy.resizeView(64)
        binding.imgDown.resizeView(64)
    }
}
