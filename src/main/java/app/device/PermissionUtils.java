/*
 * Handles what follows a refused permission in two ways. One is a pair of dialogs built through
 * DialogHelper with fixed message and button strings. The other is an intent that opens the system
 * details screen for a package, where the user can grant the permission.
 */
package app.device;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public abstract class PermissionUtils {
    public static void openAppSettings(Context context, String packageName) {
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds a URI with the package scheme and packageName as its scheme-specific part, which
        // is the form ACTION_APPLICATION_DETAILS_SETTINGS expects.
        intent.setData(Uri.fromParts("package", packageName, null));
        // No FLAG_ACTIVITY_NEW_TASK is set, so context should be an Activity.
        context.startActivity(intent);
    }

    public static void showPermissionDeniedDialog(Activity activity, DialogInterface.OnClickListener positiveClickListener, DialogInterface.OnClickListener negativeClickListener, boolean isCancel) {
        DialogHelper.getInstance().showAlertDialog(activity, StringRes.message_permission_denied, StringRes.text_button_retry, StringRes.text_button_cancel, isCancel, positiveClickListener, negativeClickListener);
    }

    public static void showPermissionDeniedRememberDialog(Activity activity, DialogInterface.OnClickListener positiveClickListener, DialogInterface.OnClickListener negativeClickListener, boolean isCancel) {
        DialogHelper.getInstance().showAlertDialog(activity, StringRes.message_permission_denied_remember, StringRes.text_button_setting, StringRes.text_button_cancel, isCancel, positiveClickListener, negativeClickListener);
    }
}
