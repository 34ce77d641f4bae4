package com.melbeto.voiceeffect.voicechanger

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.helper.ViewUtils
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import org.robolectric.Robolectric

/** MainActivity, where screens that are not in the build yet stand as blank fragments. */
fun launchMain(): MainActivity {
    val controller = Robolectric.buildActivity(MainActivity::class.java, Intent())
    controller.get().supportFragmentManager.fragmentFactory = object : FragmentFactory() {
        override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
            try {
                super.instantiate(classLoader, className)
            } catch (e: Fragment.InstantiationException) {
                Fragment()
            }
    }
    return controller.setup().get()
}

/** Forgets the app's one click gate's last tap: it outlives a test, while each test's clock starts anew. */
fun resetClickGate() = ViewUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0L)
