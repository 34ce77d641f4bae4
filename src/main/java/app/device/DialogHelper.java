/*
 * Builds and shows a two-button AlertDialog from string resource ids, reached through a lazily
 * created shared instance.
 */
package app.device;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogHelper {
    private static DialogHelper instance;

    public static DialogHelper getInstance() {
        if (instance == null) {
            instance = new DialogHelper();
        }
        return instance;
    }

    public void showAlertDialog(Activity activity, int stringResId, int positiveStringResId, int negativeStringResId, boolean isCancel, DialogInterface.OnClickListener positiveClickListener, DialogInterface.OnClickListener negativeClickListener) {
        // A null or finishing activity makes the call a silent no-op, and no dialog is built.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // When isCancel is false, neither the back key nor a tap outside dismisses the dialog;
        // only the two buttons close it.
        builder.setCancelable(isCancel);
        builder.setMessage(stringResId);
        builder.setPositiveButton(positiveStringResId, positiveClickListener);
        builder.setNegativeButton(negativeStringResId, negativeClickListener);
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
