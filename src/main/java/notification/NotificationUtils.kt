package notification

import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.device.Logger
import com.melbeto.voiceeffect.voicechanger.R

class NotificationUtils {
    /** Posts the reminder notification that AlarmReceiver shows; a tap on it opens the app. */
    object NotificationHelper {
        private const val CHANNEL_ID = "reminder"
        private const val NOTIFICATION_ID = 1
        /**
         * A class name in a string, so the compiler won't catch a rename; the intent would then
         * open nothing.
         */
        private const val LAUNCHER_ACTIVITY = "com.melbeto.voiceeffect.voicechanger.ui.activities.SplashActivity"

        /** True when a process of [packageName] runs in the foreground. */
        fun isPackageActive(context: Context, packageName: String): Boolean {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // orEmpty covers runningAppProcesses returning null.
            return activityManager.runningAppProcesses.orEmpty().any {
                it.processName == packageName &&
                        it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }

        fun createNotification(context: Context) {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Channels exist only from Android O. Creating one again with the same id doesn't
            // duplicate it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                manager.createNotificationChannel(NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT))
            }
            val launch = Intent(Intent.ACTION_MAIN).setClassName(context, LAUNCHER_ACTIVITY)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            val notification = NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.notification_text))
                .setContentIntent(PendingIntent.getActivity(context, 0, launch,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
                .setAutoCancel(true)
                .build()
            // The fixed id means each post replaces the previous reminder instead of stacking.
            manager.notify(NOTIFICATION_ID, notification)
        }

        /** Called once each alarm has been handled, whether or not it posted. */
        fun onNotificationCreated() {
            Logger.logDebugWithTag("notification", "alarm handled")
        }
    }
}
