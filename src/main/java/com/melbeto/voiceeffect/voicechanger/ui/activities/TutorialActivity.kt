package com.melbeto.voiceeffect.voicechanger.ui.activities

import android.content.Intent
import android.os.Bundle
import app.device.PrefsHelper
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.base.BaseActivity

/** The first-start tutorial; once seen, the app goes on to MainActivity and skips it from then on. */
class TutorialActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tutorial)
    }

    fun checkOpenedAndNavigate() {
        PrefsHelper.putBoolean(MainActivity.KEY_TUTORIAL_OPENED, true)
        startActivity(Intent(this, MainActivity::class.java))
        finish()
    }
}
