package toast

import android.content.Context
import android.widget.Toast

/**
 * Short toasts for a result: makeText for a success, makeError for a failure. The caller shows
 * them.
 */
object ToastHelper {
    fun makeText(context: Context, text: CharSequence): Toast =
        Toast.makeText(context, text, Toast.LENGTH_SHORT)

    /**
     * Same length as makeText; only the caller's choice tells a failure from a success.
     */
    fun makeError(context: Context, text: CharSequence): Toast =
        Toast.makeText(context, text, Toast.LENGTH_SHORT)
}
