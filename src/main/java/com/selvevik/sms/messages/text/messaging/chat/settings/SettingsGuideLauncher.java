/*
 * Runnable from the settings screen that opens GuideMsgActivity with a guide_type extra chosen by
 * guideType. The values 0, 1 and 2 all request guide 2, and 3 requests guide 3. Any other value
 * requests guide 4 and also records in AppPreferences that the bubble guide was shown.
 */
package com.selvevik.sms.messages.text.messaging.chat.settings;

import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.GuideMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;

public final class SettingsGuideLauncher implements Runnable {
    /**
     * Picks the branch in run; it is not range-checked, so any value outside 0 to 3 falls to the
     * bubble guide.
     */
    public final int guideType;
    public final SettingsMsgActivity activity;

    public SettingsGuideLauncher(SettingsMsgActivity settingsMsgActivity, int i) {
        this.guideType = i;
        this.activity = settingsMsgActivity;
    }

    @Override
    public final void run() {
        SettingsMsgActivity settingsMsgActivity = this.activity;

        switch (guideType) {
            case 0: {
                int i6 = SettingsMsgActivity.stable;
                Intent intent = new Intent(settingsMsgActivity, GuideMsgActivity.class);
                int i7 = SettingsMsgActivity.stable;
                intent.putExtra("guide_type", 2);
                // Passing null options to startActivity behaves like the one-argument form used in
                // the next two cases.
                settingsMsgActivity.startActivity(intent, null);
                break;
            }
            case 1: {
                int i8 = SettingsMsgActivity.stable;
                Intent intent2 = new Intent(settingsMsgActivity, GuideMsgActivity.class);
                intent2.putExtra("guide_type", 2);
                settingsMsgActivity.startActivity(intent2);
                break;
            }
            case 2: {
                int i9 = SettingsMsgActivity.stable;
                Intent intent3 = new Intent(settingsMsgActivity, GuideMsgActivity.class);
                intent3.putExtra("guide_type", 2);
                settingsMsgActivity.startActivity(intent3);
                break;
            }
            case 3: {
                int i = SettingsMsgActivity.stable;
                Intent intent = new Intent(settingsMsgActivity, GuideMsgActivity.class);
                int i2 = SettingsMsgActivity.stable;
                intent.putExtra("guide_type", 3);
                settingsMsgActivity.startActivity(intent, null);
                break;
            }
            default:
                int i3 = SettingsMsgActivity.stable;
                Intent intent = new Intent(settingsMsgActivity, GuideMsgActivity.class);
                intent.putExtra("guide_type", 4);
                settingsMsgActivity.startActivity(intent, null);

                // The flag is written right after startActivity returns, so it is stored once the
                // guide is requested rather than when the user leaves the guide.
                AppPreferences prefs2 = settingsMsgActivity.getAppPrefs();
                prefs2.putBoolean3("isBubbleGuideShown", true);
                break;
        }
    }
}
