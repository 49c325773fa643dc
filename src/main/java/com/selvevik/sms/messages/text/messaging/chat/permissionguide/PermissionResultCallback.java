/*
 * Handles two kinds of activity result for LauncherPermissionActivity, chosen by type. Type 0
 * reads a permission map, logs whether both phone permissions were granted, and then calls
 * onCallPermissionsHandled. Any other type checks whether the app is now the default home app,
 * logs the outcome and records a cancel in the prefs. It then opens HomeMsgActivity and finishes
 * the activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.permissionguide;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import androidx.activity.result.ActivityResultCallback;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.LauncherPermissionActivity;

import java.util.Map;

public final class PermissionResultCallback implements ActivityResultCallback {
    public final int type;

    public final LauncherPermissionActivity activity;

    public PermissionResultCallback(LauncherPermissionActivity launcherPermissionActivity, int i) {
        this.type = i;
        this.activity = launcherPermissionActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.type) {
            case 0:
                Map map = (Map) obj;
                int i = LauncherPermissionActivity.COMPANION_STATE;
                Intrinsics.checkNotNullParameter(map, "result");
                Boolean bool = (Boolean) map.get("android.permission.CALL_PHONE");
                boolean z = true;
                // A permission absent from the map counts as granted. A map of {CALL_PHONE=true}
                // with no READ_PHONE_STATE entry gives true and true, so the allow event is
                // logged; {CALL_PHONE=false} logs the don't-allow event.
                boolean booleanValue = bool != null ? bool.booleanValue() : true;
                Boolean bool2 = (Boolean) map.get("android.permission.READ_PHONE_STATE");
                if (bool2 != null) {
                    z = bool2.booleanValue();
                }
                if (booleanValue && z) {
                    AppUtils.logAnalyticsEvent(null, "ob_perm_allow_manage_call");
                } else {
                    AppUtils.logAnalyticsEvent(null, "ob_perm_dont_allow_manage_call");
                }
                // Called whether or not the permissions were granted.
                this.activity.onCallPermissionsHandled();
                return;
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                LauncherPermissionActivity launcherPermissionActivity = this.activity;
                int i2 = LauncherPermissionActivity.COMPANION_STATE;
                Intrinsics.checkNotNullParameter(activityResult, "<unused var>");
                // Success is decided by ActivityUtils.isDefaultHomeApp after returning, not by the
                // result code.
                if (!ActivityUtils.isDefaultHomeApp(launcherPermissionActivity)) {
                    launcherPermissionActivity.getAppPrefs().putBoolean("set_default_from_permission_screen", false);
                    AppUtils.logAnalyticsEvent(null, "ob_perm_launcher_default_set_cancel");
                } else {
                    AppUtils.logAnalyticsEvent(null, "ob_perm_launcher_default_set_success");
                }
                // Both outcomes continue to HomeMsgActivity and finish this activity, so the user
                // leaves the permission screen either way.
                launcherPermissionActivity.startActivity(new Intent(launcherPermissionActivity, HomeMsgActivity.class));
                launcherPermissionActivity.finish();
                return;
        }
    }
}
