/*
 * Turns a change in the two-option radio group into a scan-mode flag on the settings activity. The
 * second button means true and the first means false.
 */
package com.selvevik.sms.messages.text.messaging.chat.scansetting;

import android.widget.RadioGroup;

import com.selvevik.sms.messages.text.messaging.chat.binding2.RadioOptionsBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanSettingMsg.AppScanSettingActivity;

public final class AppScanCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final RadioOptionsBinding views;

    public final AppScanSettingActivity activity;

    public AppScanCheckListener(RadioOptionsBinding views, AppScanSettingActivity activity) {
        this.views = views;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int i) {
        int i2 = AppScanSettingActivity.initMarker;
        // The checked ID is matched against each button's own ID. Any other ID, such as -1 when
        // the selection is cleared, changes nothing.
        if (i == this.views.radioSecond.getId()) {
            this.activity.onScanModeChanged(true);
        } else if (i == this.views.radioFirst.getId()) {
            this.activity.onScanModeChanged(false);
        }
    }
}
