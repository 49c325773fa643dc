/*
 * Checks a fixed list of runtime permissions for one activity and guides the user to grant them.
 * showPermissionDialog shows a CommonDialog only while some permission is denied, and keeps it so
 * dismissDialog can close it. The dialog's buttons go to a PremierClient built with this helper
 * and the same flag. checkAndRequest either asks the system for the whole list under the stored
 * request code or opens the app's settings page through openAppSettings.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import androidx.core.content.ContextCompat;
import com.selvevik.sms.messages.text.messaging.chat.dialogcallbacks.PremierClient;
import com.selvevik.sms.messages.text.messaging.chat.dialogs.CommonDialog;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.app.ActivityCompat;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Intrinsics a fixed list of permissions for one activity and either requests them with the given
 * request code or opens the app's system settings page.
 */
public final class ManagePermissionsHelper {

    @NotNull
    private final Activity activity;

    @NotNull
    private final List<String> list;
    /**
     * Request code passed to requestPermissions; the activity receives it back with the permission
     * results.
     */
    private final int code;

    /**
     * Null until showPermissionDialog first builds a dialog; each new dialog replaces the one
     * held.
     */
    @Nullable
    private CommonDialog dialog;

    public ManagePermissionsHelper(MessageBaseActivity messageBaseActivity, @NotNull List<String> list, int i) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.activity = messageBaseActivity;
        this.list = list;
        this.code = i;
    }

    /**
     * Default-argument entry: bit 1 of the mask resets z to false, and the message is always "",
     * so a stock description is chosen. For example, mask 1 gives z false and
     * permission_dialog_description.
     */
    public static void showPermissionDialog$default(ManagePermissionsHelper managePermissionsHelper, boolean z, int i) {
        if ((i & 1) != 0) {
            z = false;
        }
        managePermissionsHelper.showPermissionDialog("", z);
    }

    public static void checkAndRequest(ManagePermissionsHelper managePermissionsHelper, boolean z) {
        // Set on every call, before any permission is checked.
        ActivityUtils.setAlamPermission(true);
        Iterator<String> it = managePermissionsHelper.list.iterator();
        String next;
        // Find the first permission that is still denied, or "" when all are granted
        do {
            if (!it.hasNext()) {
                next = "";
                break;
            }
            next = it.next();
        } while (ContextCompat.checkSelfPermission(managePermissionsHelper.activity, next) != -1);
        // If the system says a rationale should be shown for the denied entry, settings open
        // instead of a new request.
        if (ActivityCompat.shouldShowRequestPermissionRationale(managePermissionsHelper.activity, next)) {
            managePermissionsHelper.openAppSettings();
            return;
        }
        // When z is true the whole list is requested, not only the denied entry, using code as the
        // request code; otherwise settings open.
        if (z) {
            ActivityCompat.requestPermissions(managePermissionsHelper.activity,
                    managePermissionsHelper.list.toArray(new String[0]), managePermissionsHelper.code);
            return;
        }
        managePermissionsHelper.openAppSettings();
    }

    /**
     * Opens the system details page for this app's own package. The flags start it in a new task
     * that leaves no history entry and stays out of recents.
     */
    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    /**
     * Does nothing when no dialog has been shown; the field keeps the dismissed dialog afterwards.
     */
    public final void dismissDialog() {
            CommonDialog commonDialog = dialog;
            if (commonDialog != null) {
                commonDialog.dismiss();
            }
    }

    public final void showPermissionDialog(@NotNull String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "permission");
        // Sum of checkSelfPermission results: granted is 0 and denied is -1, so any denial makes
        // it nonzero. For example, three permissions with two denied sum to -2. An empty list sums
        // to 0 and shows nothing.
        int i = 0;
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            i += ContextCompat.checkSelfPermission(activity, it.next());
        }
        if (i != 0) {
            // An empty message is replaced by a stock description: permission_dialog_description1
            // when z is true, permission_dialog_description otherwise.
            if (str.length() == 0) {
                if (z) {
                    str = activity.getResources().getString(R.string.permission_dialog_description1);
                } else {
                    str = activity.getResources().getString(R.string.permission_dialog_description);
                }
                Intrinsics.checkNotNull(str);
            }
            CommonDialog commonDialog = new CommonDialog(activity);
            // Stored before showing so dismissDialog can close this instance.
            this.dialog = commonDialog;
            CommonDialog.showDialog$default(commonDialog, activity, activity.getResources().getString(R.string.permission_dialog_title), str, activity.getResources().getString(R.string.ok), activity.getResources().getString(R.string.button_cancel), new PremierClient(2, this, z), null, null, 896);
        }
    }
}
