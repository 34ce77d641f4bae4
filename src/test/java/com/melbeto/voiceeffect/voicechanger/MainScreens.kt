package com.melbeto.voiceeffect.voicechanger

import android.content.Intent
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import app.helper.ViewUtils
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** MainActivity, where screens that are not in the build yet stand as blank fragments. */
fun launchMain(): MainActivity {
    val controller = Robolectric.buildActivity(MainActivity::class.java, Intent())
    // The factory must be set before setup, since fragments are created during it. A class that
    // cannot be instantiated becomes a blank Fragment.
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

/** Runs block as on a device of the given Android version. */
fun onSdk(sdk: Int, block: () -> Unit) {
    val real = Build.VERSION.SDK_INT
    ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
    try {
        block()
    } finally {
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", real)
    }
}

/** [box], given in [view]'s coordinates, in the window's: through each view's scale and position and each parent's scroll. */
fun inWindow(view: View, box: RectF): RectF {
    var at = view
    while (true) {
        // Each view's matrix applies its scale, rotation and translation. Then its position in the
        // parent is added, and the parent's scroll is taken off.
        at.matrix.mapRect(box)
        box.offset(at.left.toFloat(), at.top.toFloat())
        // The walk ends at the first parent that is not a View, the window's root.
        at = (at.parent as? View ?: return box).also { box.offset(-it.scrollX.toFloat(), -it.scrollY.toFloat()) }
    }
}

/** A finger's touch at [view]'s centre, handed to its window; the centre must be on the screen, in the part that the view shows. */
fun touchAtCentre(view: View, action: Int) {
    // An empty rectangle at the centre, so only that point is mapped.
    val centre = inWindow(view, RectF(view.width / 2f, view.height / 2f, view.width / 2f, view.height / 2f))
    val x = centre.left.toInt()
    val y = centre.top.toInt()
    val shown = Rect()
    val root = view.rootView
    assertTrue("${view.resources.getResourceEntryName(view.id)} is not on screen at its centre",
        view.getGlobalVisibleRect(shown) && shown.contains(x, y) && root.height <= view.resources.displayMetrics.heightPixels)
    val time = SystemClock.uptimeMillis()
    // The event goes to the root, so it reaches the view through every parent, as a finger's
    // would.
    root.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x.toFloat(), y.toFloat(), 0))
}

/** A tap at [view]'s centre; the click that it makes runs as the main looper's next task. */
fun tapAtCentre(view: View) {
    touchAtCentre(view, MotionEvent.ACTION_DOWN)
    touchAtCentre(view, MotionEvent.ACTION_UP)
    // Runs the click posted on the up event.
    shadowOf(Looper.getMainLooper()).idle()
}

/** The words that [view] shows whole, itself or inside it. */
fun words(view: View): List<String> = when {
    !view.isShown || view.width == 0 || view.height == 0 -> emptyList()
    // Text that is cut, scrolled off or outside the screen does not count.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() && shownWhole(view) }
    view is ViewGroup -> view.children.flatMap { words(it) }.toList()
    else -> emptyList()
}

/** The drawables (by resource id) of the images that [view] shows with a size, itself or inside it. */
fun images(view: View): List<Int> = when {
    !view.isShown || view.width == 0 || view.height == 0 -> emptyList()
    view is ImageView -> listOfNotNull(view.drawable?.let { shadowOf(it).createdFromResId })
    view is ViewGroup -> view.children.flatMap { images(it) }.toList()
    else -> emptyList()
}

/** Whether every line of [view]'s text lies inside the view and inside the part of the screen that the view shows (to a pixel, which the parents round to). */
fun shownWhole(view: TextView): Boolean {
    // No layout: the text has changed since the view was last measured, and it keeps the size of the old text.
    val layout = view.layout ?: return false
    val lines = 0 until layout.lineCount
    val text = RectF(lines.minOf { layout.getLineLeft(it) }, 0f, lines.maxOf { layout.getLineRight(it) }, layout.height.toFloat())
    // Moves the text box from layout coordinates into the view's own, past padding and scroll.
    text.offset((view.totalPaddingLeft - view.scrollX).toFloat(), (view.totalPaddingTop - view.scrollY).toFloat())
    val shown = Rect().also { text.roundOut(it) }
    val whole = Rect().also { inWindow(view, RectF(text)).roundOut(it) }
    val screen = Rect(0, 0, view.resources.displayMetrics.widthPixels, view.resources.displayMetrics.heightPixels)
    // An ellipsized line is cut. getChildVisibleRect turns shown into the part visible through the
    // parents, in window coordinates. whole must fit in it with a pixel to spare, for rounding.
    return lines.none { layout.getEllipsisCount(it) > 0 } && Rect(0, 0, view.width, view.height).contains(shown) &&
        (view.parent as ViewGroup).getChildVisibleRect(view, shown, null) &&
        Rect(shown).apply { inset(-1, -1) }.contains(whole) && screen.contains(whole)
}
