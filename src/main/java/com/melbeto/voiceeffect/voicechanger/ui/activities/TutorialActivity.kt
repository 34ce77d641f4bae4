package com.melbeto.voiceeffect.voicechanger.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.NativeFullScreenAdBinding
import app.device.PrefsHelper
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseActivity
import com.melbeto.voiceeffect.voicechanger.custom.AdmobNativeFullScreenView
import com.melbeto.voiceeffect.voicechanger.ui.fragments.TutorialFragment

/** The first-start tutorial; once seen, the app goes on to MainActivity and skips it from then on. */
class TutorialActivity : BaseActivity() {
    private lateinit var binding: NativeFullScreenAdBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tutorial)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.flTut, TutorialFragment()).commit()
        }
    }

    fun checkOpenedAndNavigate() {
        PrefsHelper.putBoolean(MainActivity.KEY_TUTORIAL_OPENED, true)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }

    // The native full-screen ad that follows the last page is prepared while the pages show.
    fun initNativeFullAd() {
        loadNativeAds(arrayOf("YOUR_NATIVE_AD_UNIT_ID", "YOUR_NATIVE_AD_UNIT_ID"))
        preloadNativeAd()
    }

    fun preloadNativeAd() = preloadNativeFullScreenAd(binding.adView, FULL_SCREEN_AD_KEY)

    // With no ad loaded the listener hears onAdClosed at once.
    fun showNativeFullScreenAd(listener: AdmobNativeFullScreenView.AdClosedListener) {
        binding.adView.setListener(listener)
        binding.adView.showAd()
    }

    companion object {
        private const val FULL_SCREEN_AD_KEY = "tutorial_native_full"
    }
}
