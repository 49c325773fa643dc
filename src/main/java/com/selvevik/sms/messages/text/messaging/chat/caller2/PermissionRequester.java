/*
 * Checks a list of runtime permissions for an activity and, when any is missing, shows a
 * CallerDialog explaining why. Pressing OK starts checkAndRequest, which either sends the user
 * straight to the app's settings page or issues the system request for the whole list and then
 * opens the settings page as well. The request code passed to the constructor comes back with the
 * result in the activity's onRequestPermissionsResult.
 */
package com.selvevik.sms.messages.text.messaging.chat.caller2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.R;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity;

import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class PermissionRequester {
    private final int code;
    @NotNull
    private final Activity activity;
    @NotNull
    private final List<String> list;

    public PermissionRequester(@NotNull CallEndActivity callEndActivity, @NotNull List<String> list, int i) {
        this.activity = callEndActivity;
        this.list = list;
        this.code = i;
    }

    /**
     * str is the dialog message, and an empty str means the default description string. When the
     * list is empty or every permission is granted, nothing is shown.
     */
    public final void showRationale(@NotNull String str) {

        Iterator<String> it2 = this.list.iterator();
        int i = 0;
        while (it2.hasNext()) {
            // checkSelfPermission returns 0 for granted and -1 for denied, so the sum is zero only
            // when all are granted. For example, one granted and two denied gives 0 - 1 - 1 = -2.
            i += ContextCompat.checkSelfPermission(this.activity, it2.next());
        }
        if (i != 0) {
            if (str.length() == 0) {
                str = activity.getResources().getString(R.string.caller_permission_dialog_description);
                Intrinsics.checkNotNull(str);
            }
            CallerDialog callerDialog = new CallerDialog(this.activity);
            Activity activity = this.activity;
            String string = activity.getResources().getString(R.string.caller_permission_dialog_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            String string2 = this.activity.getResources().getString(R.string.caller_ok);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = this.activity.getResources().getString(R.string.caller_button_cancel);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            // The OK button runs checkAndRequest; Cancel runs the dialog's own negative action.
            CallerDialog.show(callerDialog, activity, string, str, string2, string3, () -> {
                checkAndRequest(this);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    public final void openAppSettings() {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        // The package: URI selects this app's details page in the system settings.
        intent.setData(Uri.parse("package:" + this.activity.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // These flags keep the settings screen out of the back-stack history and the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        this.activity.startActivity(intent);
    }


    /**
     * Static helper that takes the requester as an argument; showRationale uses it as the OK
     * callback.
     */
    public static void checkAndRequest(final PermissionRequester permissionRequester) {
        String obj;

        // Finds the first permission that is not granted yet, or "" if all are granted.
        Iterator<String> iterator = permissionRequester.list.iterator();
        do {
            if (!iterator.hasNext()) {
                obj = "";
                break;
            }
            obj = iterator.next();
        } while (ContextCompat.checkSelfPermission(permissionRequester.activity, obj) != -1);
        // A true result means the app asked before and the user denied, so the request is skipped
        // and only the settings page opens.
        if (ActivityCompat.shouldShowRequestPermissionRationale(permissionRequester.activity, obj)) {
            permissionRequester.openAppSettings();
        } else {
            // The request result arrives later in the activity's callback, while openAppSettings
            // runs immediately after it.
            ActivityCompat.requestPermissions(permissionRequester.activity, permissionRequester.list.toArray(new String[0]), permissionRequester.code);
            permissionRequester.openAppSettings();

        }
    }

}
