/*
 * Drives the app the way a user opening it would, starting from the manifest's launcher intent. It
 * builds each activity in turn, lets up to 30 seconds of looper time pass, and then follows the
 * intent that activity started. The run stops when an activity starts nothing within that time.
 * After each step, show prints the activity with the nav host's current fragment, then the
 * window's text and clickable views, and draws the window into a PNG. NATIVE graphics mode is what
 * lets draw put real pixels into the bitmap.
 */
package com.melbeto.voiceeffect.voicechanger

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.device.PrefsHelper
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * Starts the app as a user opening it (not part of the test run: `mvn -o test -Dtest=AppRun`):
 * launches the manifest's launcher activity, follows each activity that it starts up to the
 * first screen that waits for the user, and prints what each screen shows; a PNG of each goes
 * to target/screens.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppRun {
    @Test
    fun run() {
        val app = RuntimeEnvironment.getApplication()
        // -Dapp.later=true: a later start, the tutorial seen and the language chosen.
        val later = System.getProperty("app.later").toBoolean()
        // Without the property, getProperty returns null and toBoolean of null is false, so a
        // first start is the default.
        PrefsHelper.putBoolean(MainActivity.KEY_TUTORIAL_OPENED, later)
        PrefsHelper.putBoolean("INSTALLED_SYSTEM_LANGUAGE", later)
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var step = 0
        while (intent != null) {
            val name = intent.component!!.className
            val type = try {
                // If the intent names a class that cannot be loaded, the run ends with a note
                // instead of failing.
                Class.forName(name).asSubclass(Activity::class.java)
            } catch (e: ClassNotFoundException) {
                println("== $name: not in the build yet")
                return
            }
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            var next: Intent? = null
            // Looper time moves on one second at a time, up to 30, and stops once the activity has
            // started another activity or is finishing. A finishing activity that started nothing
            // leaves next null and ends the loop.
            for (second in 1..30) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                next = shadowOf(activity).nextStartedActivity
                if (next != null || activity.isFinishing) break
            }
            // Each screen is shown after its wait, so what is printed is the state the app reached
            // before it moved on.
            show(++step, activity)
            intent = next
        }
    }

    private fun show(step: Int, activity: Activity) {
        var screen = activity.javaClass.simpleName
        if (activity is FragmentActivity) {
            // Only a NavHostFragment among the activity's top-level fragments adds a screen name;
            // without one the activity's name stands alone.
            val host = activity.supportFragmentManager.fragments.firstOrNull { it is NavHostFragment } as NavHostFragment?
            host?.childFragmentManager?.primaryNavigationFragment?.let { screen += " > " + it.javaClass.simpleName }
        }
        println("== $step. $screen")
        val root = activity.window.decorView
        print(root)
        // A window that has not been laid out has no size and gets no picture, since createBitmap
        // rejects zero sizes.
        if (root.width > 0 && root.height > 0) {
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // For example, step 2 on MainActivity > HomeFragment gives
            // target/screens/2-MainActivity-HomeFragment.png.
            val file = File("target/screens/$step-${screen.replace(" > ", "-")}.png")
            file.parentFile.mkdirs()
            file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   (picture: $file)")
        }
    }

    private fun print(view: View) {
        // A hidden view ends the walk for its whole subtree.
        if (!view.isShown) return
        // A view with no id, or with an id that has no resource entry, makes the look-up throw;
        // such a view gets an empty name.
        val id = runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault("")
        when {
            // A text view with visible text is printed, marked as a button when it is a Button or
            // clickable, and followed by its id name when it has one.
            view is TextView && view.text.isNotBlank() -> println(
                "   " + (if (view is Button || view.isClickable) "[button] " else "") + view.text + if (id.isEmpty()) "" else "  ($id)"
            )
            // A clickable view without text is printed only if it has an id name to show.
            view.hasOnClickListeners() && id.isNotEmpty() -> println("   [button] $id")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) print(view.getChildAt(i))
    }
}
