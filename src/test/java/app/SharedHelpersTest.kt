/*
 * Robolectric tests of app-wide helpers: purchase flags, the click-rate gate, image placeholders
 * and press scaling. Checks that depend on time advance the main looper's clock instead of
 * sleeping.
 */
package app

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import app.ads3.SubscriptionHelper
import app.device.DrawableRes
import app.device.SettingsStore
import app.device.StringUtils
import app.helper.ViewUtils
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The shared helpers that every screen rests on. */
@RunWith(RobolectricTestRunner::class)
class SharedHelpersTest {
    @Test
    fun aPurchaseFlagMakesTheAppPremiumAndClearingRevokesIt() {
        // SettingsStore must be initialised before any purchase flag is read or written.
        SettingsStore.init(RuntimeEnvironment.getApplication())
        assertFalse(SubscriptionHelper.isPremium())
        SubscriptionHelper.setYearPurchased()
        assertTrue(SubscriptionHelper.isPremium())
        SubscriptionHelper.clearPurchases()
        assertFalse(SubscriptionHelper.isPremium())
    }

    @Test
    fun clickGateRefusesASecondTapWithinItsInterval() {
        val looper = shadowOf(Looper.getMainLooper())
        // Idling one second first puts the clock past any earlier click, so the first call is
        // allowed. It is refused 799 ms later and allowed at 800 ms. The refused call doesn't
        // restart the interval, since 800 ms is counted from the accepted click.
        looper.idleFor(Duration.ofSeconds(1))
        assertTrue(ViewUtils.canClickNow())
        looper.idleFor(Duration.ofMillis(799))
        assertFalse(ViewUtils.canClickNow())
        looper.idleFor(Duration.ofMillis(1))
        assertTrue(ViewUtils.canClickNow())
    }

    @Test
    fun loadImageShowsThePinnedPlaceholder() {
        val context = RuntimeEnvironment.getApplication()
        // This confirms that the constant names the expected drawable before the placeholder check
        // relies on it.
        assertEquals("mylibsutil_bg_null", context.resources.getResourceEntryName(DrawableRes.mylibsutil_bg_null))
        val imageView = ImageView(context)
        // A file URL that can't resolve, so the view should keep the placeholder. createdFromResId
        // tells which resource the drawable came from.
        StringUtils.loadImage(context, imageView, "file:///nowhere.png")
        assertEquals(DrawableRes.mylibsutil_bg_null, shadowOf(imageView.drawable).createdFromResId)
    }

    @Test
    fun aCancelledPressRestoresTheScale() {
        val view = View(RuntimeEnvironment.getApplication())
        view.layout(0, 0, 100, 100)
        var released = false
        StringUtils.setScaleOnTouch(view) { _, _ -> released = true }
        // A press in the middle of the 100×100 view must shrink it to 0.9.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50f, 50f, 0))
        assertEquals(0.9f, view.scaleX)
        // A scrolling parent takes the gesture over and cancels it while the finger is still on the view.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_CANCEL, 50f, 60f, 0))
        // After the cancel, both axes must be back at 1.0, and the release callback must not have
        // run for a press that never ended as a release.
        assertEquals(1.0f, view.scaleX)
        assertEquals(1.0f, view.scaleY)
        assertFalse(released)
    }
}
