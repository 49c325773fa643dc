package com.selvevik.sms.messages.text.messaging.chat.loading;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The app's one modal loading dialog (restoring a backup, deleting old messages, archiving,
 * filtering): showLoading shows a spinner with the given message over the activity, replacing one
 * already shown; dismissLoading closes it. Only one is shown at a time.
 */
public final class LoadingDialogHelper {
    private static ProgressDialog dialog;

    private LoadingDialogHelper() {
    }

    public static void showLoading(Activity activity, String message) {
        dismissLoading();
        if (activity.isFinishing()) {
            return;
        }
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
        dialog = progressDialog;
    }

    public static void dismissLoading() {
        ProgressDialog progressDialog = dialog;
        dialog = null;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
