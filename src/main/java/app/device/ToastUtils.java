/*
 * Shows toasts through one context stored by setContext. Every method ends in showToast, with
 * LENGTH_SHORT where no duration is given.
 */
package app.device;

import android.content.Context;
import android.widget.Toast;

public abstract class ToastUtils {
    private static Context context;

    public static void setContext(Context context) {
        ToastUtils.context = context;
    }

    public static void showToastResource(int resId) {
        // Before setContext runs, context is null and the getString call throws a
        // NullPointerException.
        showToast(context.getString(resId), Toast.LENGTH_SHORT);
    }

    public static void showToastResourceWithDuration(int resId, int duration) {
        showToast(context.getString(resId), duration);
    }

    public static void showToastText(String text) {
        showToast(text, Toast.LENGTH_SHORT);
    }

    public static void showToast(String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }
}
