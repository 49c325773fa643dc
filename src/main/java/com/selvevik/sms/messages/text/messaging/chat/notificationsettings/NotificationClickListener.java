/*
 * Routes clicks on the notification settings screen to the activity. One listener class serves
 * several views through an action code fixed at construction. Codes 0 to 4 call the activity's
 * static option handlers, codes 5 to 7 open the notification action chooser for one slot, and any
 * other value falls through to onOtherOptionClick.
 */
package com.selvevik.sms.messages.text.messaging.chat.notificationsettings;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.notificationMsg.NotificationSettingsMsgActivity;

public final class NotificationClickListener implements View.OnClickListener {

    public final int action;
    public final NotificationSettingsMsgActivity activity;

    public NotificationClickListener(NotificationSettingsMsgActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        NotificationSettingsMsgActivity activity = this.activity;
        switch (this.action) {
            case 0:
                NotificationSettingsMsgActivity.onFirstOptionClick(activity);
                return;
            case 1:
                NotificationSettingsMsgActivity.onSecondOptionClick(activity);
                return;
            case 2:
                NotificationSettingsMsgActivity.onThirdOptionClick(activity);
                return;
            case 3:
                NotificationSettingsMsgActivity.onFourthOptionClick(activity);
                return;
            case 4:
                NotificationSettingsMsgActivity.onFifthOptionClick(activity);
                return;
            // Cases 5 to 7 pick notification actions 1 to 3, starting from the stored choice
            case 5:
                // The fallback differs for each slot: action 1 defaults to 1, action 2 to 2 and
                // action 3 to 0. An unset slot therefore starts from those values. The second
                // argument is the slot number.
                activity.selectNotificationAction(activity.getPrefs().getIntWithDefault(1, "notificationAction1"), 1);
                return;
            case 6:
                activity.selectNotificationAction(activity.getPrefs().getIntWithDefault(2, "notificationAction2"), 2);
                return;
            case 7:
                activity.selectNotificationAction(activity.getPrefs().getIntWithDefault(0, "notificationAction3"), 3);
                return;
            default:
                // Any code outside 0..7, negative values included, lands here instead of being
                // rejected.
                NotificationSettingsMsgActivity.onOtherOptionClick(activity);
                return;
        }
    }
}
