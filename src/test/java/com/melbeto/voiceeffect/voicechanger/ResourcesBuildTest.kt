package com.melbeto.voiceeffect.voicechanger

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The resource apk that aapt builds is the one the app runs with: its own and the libraries' resources. */
@RunWith(RobolectricTestRunner::class)
class ResourcesBuildTest {
    @Test
    fun appAndLibraryResourcesResolve() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("com.melbeto.voiceeffect.voicechanger", context.packageName)
        assertEquals("Voice Changer", context.getString(R.string.app_name))
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        val view = AppCompatTextView(themed)
        // An AppCompat text view under the app theme takes its size from an appcompat library
        // dimension, so this equality holds only when the library's resources are built in with
        // the app's.
        assertEquals(themed.resources.getDimensionPixelSize(androidx.appcompat.R.dimen.abc_text_size_body_1_material).toFloat(),
            view.textSize, 0f)
    }
}
