/*
 * Routes activity results back into the settings screen, with one callback class serving several
 * launchers and the int given at construction deciding what a result does. Values 0 and 1 ignore
 * the result's contents and ask the activity's permission checker for the current state, then
 * either run the granted handler or turn on the quick-reply preference. Value 2 and every other
 * value hand the result to one of two static handlers on the activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.settings;

import androidx.activity.result.ActivityResult;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;

public final class ActivityResultHandler implements ActivityResultCallback<ActivityResult> {
    /**
     * Selects the branch in handleResult: 0, 1 or 2, with any other value taking the fallback
     * handler.
     */
    public final int switchId;
    public final SettingsMsgActivity activity;

    public ActivityResultHandler(SettingsMsgActivity activity, int switchId) {
        this.switchId = switchId;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult value) {
        handleResult(value);
    }

    /**
     * Takes Object, but the cast to ActivityResult happens before the switch, so a value of any
     * other type throws ClassCastException whichever branch would run.
     */
    public final void handleResult(Object value) {
        SettingsMsgActivity activity = this.activity;
        int switchValue = switchId;
        ActivityResult result = (ActivityResult) value;
        switch (switchValue) {
            case 0:
                int constant = SettingsMsgActivity.stable;
                // Throws on a null result even though this branch never reads it; the outcome
                // rests only on checkSystemState.
                Intrinsics.checkNotNullParameter(result, "it");
                if (((ContextPermissionChecker) activity.getPermissionChecker()).checkSystemState()) {
                    activity.handlePermissionGranted();
                }
                return;
            case 1:
                int constant1 = SettingsMsgActivity.stable;
                Intrinsics.checkNotNullParameter(result, "it");
                if (((ContextPermissionChecker) activity.getPermissionChecker()).checkSystemState()) {
                    // Only ever writes true, so a failed check leaves the stored preference as it
                    // was.
                    activity.getAppPrefs().putBoolean("notification_quick_reply", true);
                }
                return;
            case 2:
                ActivityResult activityResult = (ActivityResult) value;
                // No null check in this branch; the result goes unchanged to the activity's static
                // handler.
                SettingsMsgActivity.handleLauncherResult(activity, activityResult);
                return;
            default:
                ActivityResult activityResult2 = (ActivityResult) value;
                SettingsMsgActivity.handleAltLauncherResult(activity, activityResult2);
                return;
        }
    }
}
