/*
 * Keeps one process-wide wake lock in a companion-object field so a receiver can hold the device
 * awake for its work. acquireWakeLock releases any lock still held before creating and acquiring a
 * new one, so repeated calls don't stack. releaseWakeLock releases the lock and clears the field,
 * so each acquire should be paired with a release.
 */
package com.melbeto.voiceeffect.voicechanger.receiver

import android.content.Context
import android.os.PowerManager

abstract class WakeLockHolder {
    //A wakelock is a mechanism to indicate that your application needs to have the device stay on.
    companion object WakeLockController {
        private var wakeLock: PowerManager.WakeLock? = null

        fun getWakeLock(): PowerManager.WakeLock? {
            return wakeLock
        }

        fun setWakeLock(wakeLock: PowerManager.WakeLock?) {
            WakeLockHolder.wakeLock = wakeLock
        }

        fun acquireWakeLock(ctx: Context) {
            if (WakeLockHolder.getWakeLock() != null && WakeLockHolder.getWakeLock()!!.isHeld) {
                WakeLockHolder.getWakeLock()!!.release()
            }

            val powerManager = ctx.getSystemService(Context.POWER_SERVICE) as PowerManager
            WakeLockHolder.setWakeLock(powerManager.newWakeLock(
                PowerManager.PARTIAL_WAKE_LOCK or
                        PowerManager.ACQUIRE_CAUSES_WAKEUP or
                        PowerManager.ON_AFTER_RELEASE, "tag"
            )
            )
            // The timeout is 10 * 60 * 1000 = 600000 ms, which is ten minutes, after which the
            // system lets the lock go even if releaseWakeLock is never called.
            WakeLockHolder.getWakeLock()!!.acquire(10 * 60 * 1000L)
        }

        fun releaseWakeLock() {
            if (WakeLockHolder.getWakeLock() != null && WakeLockHolder.getWakeLock()!!.isHeld) {
                WakeLockHolder.getWakeLock()!!.release()
            }
            WakeLockHolder.setWakeLock(null)
        }
    }
}
