/*
 * Runs one of two deferred launches of GuideMsgActivity from the notification settings screen,
 * chosen by the action code given at construction. Action 0 opens guide type 4 and records in
 * preferences that the bubble guide has been shown. Any other code opens guide type 2 and leaves
 * preferences unchanged.
 */
package com.selvevik.sms.messages.text.messaging.chat.notificationsettings;

import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.GuideMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.notificationMsg.NotificationSettingsMsgActivity;

public final class GuideLaunchRunnable implements Runnable {

    public final NotificationSettingsMsgActivity activity;
    /**
     * Only 0 is handled specially; every other value, including negative ones, takes the default
     * branch.
     */
    public final int action;

    public GuideLaunchRunnable(NotificationSettingsMsgActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        NotificationSettingsMsgActivity activity = this.activity;
        switch (this.action) {
            case 0:
                Intent intent = new Intent(activity, GuideMsgActivity.class);
                intent.putExtra("guide_type", 4);
                activity.startActivity(intent, null);
                activity.getAppPrefs().putBoolean("isBubbleGuideShown", true);
                return;
            default:
                Intent intent2 = new Intent(activity, GuideMsgActivity.class);
                intent2.putExtra("guide_type", 2);
                activity.startActivity(intent2, null);
                return;
        }
    }
}
