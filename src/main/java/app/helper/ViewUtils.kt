/*
 * Collects stateless view and formatting helpers, reached as ViewUtils.* through the named
 * companion. Its one piece of state is lastClickTime, which every caller of canClickNow shares.
 * The helpers cover shimmer visibility, sharing an audio Uri by Intent, screen-scaled sizing, time
 * and file-size text and a click debounce.
 */
package app.helper

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup

import androidx.transition.TransitionManager

import com.melbeto.voiceeffect.voicechanger.R
import com.facebook.shimmer.ShimmerFrameLayout

import app.device.StringUtils

import app.view.VisibilityUtils

import java.text.DecimalFormat
import java.text.Format
import kotlin.random.Random

abstract class ViewUtils {
    companion object helper {
        fun stopShimmer(shimmerView: ShimmerFrameLayout) {
            // The shimmer animation is stopped before the view is hidden.
            shimmerView.stopShimmer()
            VisibilityUtils.hide(shimmerView)
        }


        fun shareAudio(context: Context, uri: Uri?, share: Boolean) {
            // A null uri returns silently and no activity is started.
            if (uri == null) {

                return
            }
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "audio/*"
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // With share true the user picks a target from a titled chooser; otherwise the intent
            // is started directly and the system resolves the handler.
            if (share) {
                context.startActivity(
                    Intent.createChooser(
                        shareIntent, context.getString(R.string.text_share_via)
                    )
                )
            } else {
                context.startActivity(
                    shareIntent
                )
            }
        }

        // Scales the view relative to a 1080px-wide design; height keeps the given aspect ratio
        fun resizeView(view: View, width: Int, height: Int = 0) {
            val screenWidth = StringUtils.getDisplayMetrics().widthPixels
            // Integer math: on a 1440px screen, width 540 gives w = 720. Height 0 makes the view
            // square (720x720), and height 300 gives 300*720/540 = 400.
            val w = screenWidth * width / 1080
            val h = if (height == 0) {
                w
            } else {
                height * w / width
            }
            // Only the existing layout params are changed; the view must already have them.
            val layoutParams = view.layoutParams
            layoutParams.width = w
            layoutParams.height = h
        }

        fun generateRandomId(): String {
            // Concatenates the current millis and a random Int, which may be negative and so
            // insert a '-'. Uniqueness is not guaranteed.
            return "" + System.currentTimeMillis() + Random.nextInt()
        }

        fun startShimmer(shimmerLayout: ShimmerFrameLayout) {
            shimmerLayout.startShimmer()
            VisibilityUtils.show(shimmerLayout)
        }

        fun beginDelayedTransition(view: ViewGroup) {
            // Layout changes made to this group's subtree after this call are animated by the
            // default transition.
            TransitionManager.beginDelayedTransition(view)
        }

        fun formatSecondsAsMmSs(seconds: Long): String {
            val secs = seconds % 60
            // Minutes wrap at 60, so hours are dropped: 3725 seconds gives "02:05".
            val mins = seconds / 60 % 60
            return String.format(
                "%02d:%02d", mins, secs
            )
        }

        fun formatMillisAsMmSs(millis: Long): String {
            // Minutes do not wrap here: 3725000 ms gives "62:05".
            val sec = millis.toInt() / 1000
            val secs = sec % 60
            val mins: Int = sec / 60
            return String.format(
                "%02d:%02d", mins, secs
            )
        }

        // Debounces clicks: returns false if the previous accepted click was less than 800 ms ago
        fun canClickNow(): Boolean {
            // Rejected clicks do not reset the timer, so the window runs from the last accepted
            // click.
            if (SystemClock.elapsedRealtime() - lastClickTime < 800) {
                return false
            }
            lastClickTime = SystemClock.elapsedRealtime()
            return true
        }


        fun formatFileSize(size: Long): String {
            val df: Format = DecimalFormat("#.##")
            // Binary units; the largest unit whose whole part is at least 1 is chosen.
            val gb = 1024 * 1024 * 1024
            val mb = 1024 * 1024
            val kb = 1024
            val sizeInGb = size / gb.toFloat()
            return if (sizeInGb.toInt() > 0) {
                df.format(sizeInGb) + " GB"
            } else {
                val sizeInMb = size / mb.toFloat()
                if (sizeInMb.toInt() > 0) {
                    df.format(sizeInMb) + " MB"
                } else {
                    //Finally KB range
                    df.format(size / kb.toFloat()) + " KB"
                }
            }
        }

        /**
         * Starts at 0, so the first canClickNow call is accepted once elapsedRealtime exceeds 800
         * ms; the value is shared by all callers in the process.
         */
        private var lastClickTime = 0L
    }
}
