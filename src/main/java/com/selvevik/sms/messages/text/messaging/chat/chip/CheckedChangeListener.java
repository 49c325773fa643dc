/*
 * Routes a compound button's check change to one of several screens, picking the branch by the
 * kind fixed at construction. Kind 1 forwards to the feedback screen. Kind 2 stores a blocking
 * preference and logs an analytics event. Any other kind forwards to the home screen settings
 * screen.
 */
package com.selvevik.sms.messages.text.messaging.chat.chip;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg.BlockingMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.SettingHomeScreenActivity;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Must be an instance of the activity that matches kind, or the cast in onCheckedChanged
     * throws ClassCastException.
     */
    public final KeyEvent.Callback target;

    public final int kind;

    public CheckedChangeListener(KeyEvent.Callback target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            // Kind 0 (Material Chip's own check listener) is in CheckedChangeListenerLibraryCases.
            case 1:
                FeedBackActivity.onCheckChanged((FeedBackActivity) target, isChecked);
                break;
            case 2:
                ((BlockingMsgActivity) target).getPreferences().putBoolean("drop", isChecked);
                String str;
                // The status string follows the new check state: checking the box logs "enable"
                // and unchecking it logs "disable".
                if (!isChecked) {
                    str = "disable";
                } else {
                    str = "enable";
                }
                Bundle bundle = new Bundle();
                bundle.putString("status", str);
                // Sent only after the preference under "drop" has been written, so the logged
                // status always matches the stored value.
                AppUtils.logAnalyticsEvent(bundle, "block_message");
                break;
            default:
                SettingHomeScreenActivity.onCheckChanged((SettingHomeScreenActivity) target, isChecked);
                break;
        }
    }

}
