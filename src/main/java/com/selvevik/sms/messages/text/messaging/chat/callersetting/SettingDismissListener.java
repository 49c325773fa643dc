/*
 * Calls applySetting with true for its setting id whenever the attached dialog is dismissed,
 * whatever the cause of the dismissal.
 */
package com.selvevik.sms.messages.text.messaging.chat.callersetting;

import android.content.DialogInterface;

import com.example.demoapp.caller.activity.CallerSettingActivity;

public final class SettingDismissListener implements DialogInterface.OnDismissListener {
    public final CallerSettingActivity activity;
    public final int settingId;

    public SettingDismissListener(CallerSettingActivity callerSettingActivity, int i) {
        this.activity = callerSettingActivity;
        this.settingId = i;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int i = CallerSettingActivity.initMarker;
        this.activity.applySetting(this.settingId, true);
    }
}
