/*
 * Sends alarm intents to AlarmReceiver as broadcasts under Robolectric, then counts the
 * notifications posted and checks that the receiver's wake lock was released. The shadow
 * ActivityManager's process list makes the app look foreground or cached, and the default alarm
 * posts or stays silent by that state and by its position extra. WakeLockHolder is driven directly
 * past its ten-minute timeout, to show that a later alarm still runs. A last test navigates home
 * with resetService to check that the reminder alarm gets scheduled.
 */
package com.melbeto.voiceeffect.voicechanger.receiver

import android.app.ActivityManager
import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import app.device.PrefsHelper
import com.melbeto.voiceeffect.voicechanger.R
import com.melbeto.voiceeffect.voicechanger.launchMain
import com.melbeto.voiceeffect.voicechanger.ui.activities.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPowerManager

/** The alarms reach the manifest's AlarmReceiver as broadcasts, as AlarmManager delivers them. */
@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {
    /**
     * The application context is shared by the receiver, the managers and the started activities
     * this test reads.
     */
    private val context = RuntimeEnvironment.getApplication()
    /**
     * The shadow keeps every notification posted in this test, so counts only grow.
     */
    private val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** Sends the alarm, checks that the wake lock it took is released, and returns how many notifications are posted. */
    private fun alarm(action: String, position: Int? = null): Int {
        // The explicit component delivers the broadcast to the manifest's AlarmReceiver.
        val intent = Intent(context, AlarmReceiver::class.java).setAction(action)
        // With no position given, the intent carries no EXTRA_POSITION at all.
        position?.let { intent.putExtra("EXTRA_POSITION", it) }
        context.sendBroadcast(intent)
        // Idling the main looper delivers the broadcast and runs the receiver before the checks
        // below.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
        // This is the running total for the test, not the count from this alarm alone.
        return notifications.allNotifications.size
    }

    private fun setAppInForeground(foreground: Boolean) {
        // The app's process is the only one listed, with foreground or cached importance.
        val process = ActivityManager.RunningAppProcessInfo().apply {
            processName = context.packageName
            importance = if (foreground) ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            else ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED
        }
        shadowOf(context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(listOf(process))
    }

    @Test
    fun cancelAlarmPostsTheNotificationWhoseTapOpensTheApp() {
        assertEquals(1, alarm("KEY_CANCEL_ALARM"))
        val notification = notifications.allNotifications.single()
        // Sending the content intent and idling starts the activity it wraps.
        notification.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.melbeto.voiceeffect.voicechanger.ui.activities.SplashActivity",
            shadowOf(context).nextStartedActivity.component!!.className)
    }

    @Test
    fun defaultAlarmOutsidePositionsOneToThreePostsOnlyWhileTheAppIsActive() {
        setAppInForeground(false)
        // In the background and with no position, the default alarm posts nothing.
        assertEquals(0, alarm("KEY_RUN_ALARM_DEFAULT"))
        setAppInForeground(true)
        assertEquals(1, alarm("KEY_RUN_ALARM_DEFAULT", 0))
    }

    @Test
    fun defaultAlarmAtPositionsOneToThreePostsSometimesOnlyWhileTheAppIsInactive() {
        setAppInForeground(true)
        // Fifty alarms in the foreground post none, so the total stays 0 and the first later post
        // makes it exactly 1.
        repeat(50) { assertEquals(0, alarm("KEY_RUN_ALARM_DEFAULT", 2)) }
        setAppInForeground(false)
        // A random draw of 0 out of 0..2 posts; 50 alarms all missing it has odds of about 1 in 600 million.
        assertTrue((1..50).any { alarm("KEY_RUN_ALARM_DEFAULT", 2) == 1 })
    }

    @Test
    fun aWakeLockFreedByItsTenMinuteTimeoutIsNotReleasedAgain() {
        val looper = shadowOf(Looper.getMainLooper())
        // Work between acquire and release that outlasts the ten minutes.
        WakeLockHolder.acquireWakeLock(context)
        // Eleven minutes of looper time passes the ten-minute timeout before the release.
        looper.idleFor(Duration.ofMinutes(11))
        WakeLockHolder.releaseWakeLock()
        // After the late release, the holder no longer keeps a lock.
        assertNull(WakeLockHolder.getWakeLock())
        // An alarm that stopped before its release left its lock; the next alarm comes after its timeout.
        WakeLockHolder.acquireWakeLock(context)
        looper.idleFor(Duration.ofMinutes(11))
        // The alarm still posts, and alarm's own check finds its fresh lock released.
        assertEquals(1, alarm("KEY_CANCEL_ALARM"))
    }

    @Test
    fun homeOpenedWithResetServiceSetsTheReminderAlarm() {
        PrefsHelper.putBoolean(MainActivity.KEY_TUTORIAL_OPENED, true)
        PrefsHelper.putBoolean("INSTALLED_SYSTEM_LANGUAGE", true)
        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val main = launchMain()
        // Launching alone schedules no alarm.
        assertNull(alarms.nextScheduledAlarm)
        val host = main.supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
        host.navController.navigate(R.id.homeFragment, bundleOf("startService" to false, "resetService" to true))
        shadowOf(Looper.getMainLooper()).idle()
        // The scheduled PendingIntent's saved intent shows which action and receiver the alarm
        // will fire.
        val reminder = shadowOf(alarms.nextScheduledAlarm!!.operation).savedIntent
        assertEquals("KEY_RUN_ALARM_DEFAULT", reminder.action)
        assertEquals(AlarmReceiver::class.java.name, reminder.component!!.className)
    }
}
