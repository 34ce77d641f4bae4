/*
 * Handles alarm broadcasts by posting a notification while the shared wake lock keeps the device
 * awake. The default-alarm action uses its EXTRA_POSITION extra and the package check to decide
 * whether to post, the cancel action posts unconditionally, and any other action does nothing.
 * Each handled branch acquires the WakeLockHolder lock first, then calls onNotificationCreated,
 * and releases the lock last.
 */
package com.melbeto.voiceeffect.voicechanger.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import notification.NotificationUtils.NotificationHelper
import app.device.Logger
import app.device.StringUtils

class AlarmReceiver : BroadcastReceiver() {
    private val TAG = "ALARM MANAGER"

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let {
            Logger.logInfo("onReceive  ${intent?.action}")
            when (intent!!.action) {
                "KEY_RUN_ALARM_DEFAULT" -> {
                    // A missing extra gives 0, which falls outside 1..3 and takes the else branch.
                    val position: Int = intent.getIntExtra("EXTRA_POSITION", 0)
                    WakeLockHolder.acquireWakeLock(context)

                    // Positions 1 to 3 post only when random is 0 and the package check is false,
                    // so position 2 with random 1 posts nothing.
                    if (position in 1..3) {
                        val random = StringUtils.randomInt(0, 2)
                        Log.i(TAG, "show noti with random = : $random")
                        if (random == 0) {
                            if (!NotificationHelper.isPackageActive(context, context.packageName)){
                                NotificationHelper.createNotification(context)
                            }
                        }
                    } else {
                        // This is the opposite test to the branch above: it posts only when the
                        // package check is true.
                        if (NotificationHelper.isPackageActive(context, context.packageName)){
                            NotificationHelper.createNotification(context)
                        }
                    }
                    Logger.logDebugWithTag("notification", "create new notification in broad cast")
                    NotificationHelper.onNotificationCreated()

                    WakeLockHolder.releaseWakeLock()
                }
                "KEY_CANCEL_ALARM" -> {
                    Logger.logErrorWithTag(TAG, "onReceive: KEY_CANCEL_ALARM")

                    WakeLockHolder.acquireWakeLock(context)
                    NotificationHelper.createNotification(context)
                    Logger.logDebugWithTag("notification", "create new notification in broad cast")

                    NotificationHelper.onNotificationCreated()
                    WakeLockHolder.releaseWakeLock()
                }
            }
        }
    }
}
