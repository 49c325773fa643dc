/*
 * Handles clicks on the rows of the caller settings screen, with the option code choosing the row.
 * Options 1 to 4 never turn their preference off directly: when it is on, they ask the activity
 * for a turn-off dialog, and when it is off, they turn it on and check the matching switch. Option
 * 5 flips the reminder preference and its switch with no dialog. Option 0 calls applySetting(0,
 * true), and any other code goes to onOtherOptionClick.
 */
package com.selvevik.sms.messages.text.messaging.chat.callersetting;

import android.view.View;

import com.example.demoapp.caller.activity.CallerSettingActivity;

public final class SettingRowClickListener implements View.OnClickListener {
    public final int option;
    public final CallerSettingActivity activity;

    public SettingRowClickListener(CallerSettingActivity callerSettingActivity, int i) {
        this.option = i;
        this.activity = callerSettingActivity;
    }

    @Override
    public final void onClick(View view) {
        // For options 1 to 4, the option code is also the id passed to showTurnOffDialog, so a row
        // and its dialog share one number.
        switch (this.option) {
            case 0:
                int i = CallerSettingActivity.initMarker;
                this.activity.applySetting(0, true);
                return;
            case 1:
                int i2 = CallerSettingActivity.initMarker;
                CallerSettingActivity callerSettingActivity = this.activity;
                // A missing key reads as true, so on a fresh install the first click opens the
                // turn-off dialog rather than enabling the setting.
                if (callerSettingActivity.getPreferences().getBoolean2("isMissCall", true)) {
                    callerSettingActivity.showTurnOffDialog(1);
                    return;
                }
                // The preference is written first and then the switch is checked, so the stored
                // value and the UI agree after the click.
                callerSettingActivity.getPreferences().putBoolean2("isMissCall", true);
                callerSettingActivity.getBinding().missCallSwitch.setChecked(true);
                return;
            case 2:
                int i3 = CallerSettingActivity.initMarker;
                CallerSettingActivity callerSettingActivity2 = this.activity;
                if (callerSettingActivity2.getPreferences().getBoolean2("isCompletedCall", true)) {
                    callerSettingActivity2.showTurnOffDialog(2);
                    return;
                }
                callerSettingActivity2.getPreferences().putBoolean2("isCompletedCall", true);
                callerSettingActivity2.getBinding().completedCallSwitch.setChecked(true);
                return;
            case 3:
                int i4 = CallerSettingActivity.initMarker;
                CallerSettingActivity callerSettingActivity3 = this.activity;
                if (callerSettingActivity3.getPreferences().getBoolean2("isNoAnswerCall", true)) {
                    callerSettingActivity3.showTurnOffDialog(3);
                    return;
                }
                callerSettingActivity3.getPreferences().putBoolean2("isNoAnswerCall", true);
                callerSettingActivity3.getBinding().noAnswerCallSwitch.setChecked(true);
                return;
            case 4:
                int i5 = CallerSettingActivity.initMarker;
                CallerSettingActivity callerSettingActivity4 = this.activity;
                if (callerSettingActivity4.getPreferences().getBoolean2("isUnKnownCall", true)) {
                    callerSettingActivity4.showTurnOffDialog(4);
                    return;
                }
                callerSettingActivity4.getPreferences().putBoolean2("isUnKnownCall", true);
                callerSettingActivity4.getBinding().unknownCallSwitch.setChecked(true);
                return;
            case 5:
                int i6 = CallerSettingActivity.initMarker;
                CallerSettingActivity callerSettingActivity5 = this.activity;
                // Unlike the call rows, this is a plain toggle: a stored true becomes false and
                // unchecks the switch, and otherwise both become true.
                if (callerSettingActivity5.getPreferences().getBoolean2("isNotificationForReminder", true)) {
                    callerSettingActivity5.getPreferences().putBoolean2("isNotificationForReminder", false);
                    callerSettingActivity5.getBinding().reminderSwitch.setChecked(false);
                    return;
                }
                callerSettingActivity5.getPreferences().putBoolean2("isNotificationForReminder", true);
                callerSettingActivity5.getBinding().reminderSwitch.setChecked(true);
                return;
            // Option codes above 5, and negative ones, all end up here.
            default:
                CallerSettingActivity.onOtherOptionClick(this.activity);
                return;
        }
    }
}
