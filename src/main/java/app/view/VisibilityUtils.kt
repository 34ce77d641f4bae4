package app.view

import android.view.View

/**
 * The one home of the view visibility helpers: hide is GONE, show is VISIBLE, invisible keeps
 * the view's space.
 */
object VisibilityUtils {
    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun invisible(view: View) {
        view.visibility = View.INVISIBLE
    }

    fun enable(view: View) {
        view.isEnabled = true
    }
}
