/*
 * Sends a click on either scan option to one of the activity's static handlers, together with the
 * radio views and the activity. The handler is chosen by the kind number given at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.scansetting;

import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.binding2.RadioOptionsBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanSettingMsg.AppScanSettingActivity;

public final class AppScanClickListener implements View.OnClickListener {
    public final AppScanSettingActivity activity;
    public final int kind;
    public final RadioOptionsBinding views;

    public AppScanClickListener(AppScanSettingActivity appScanSettingActivity, RadioOptionsBinding radioOptionsBinding, int i) {
        this.kind = i;
        this.activity = appScanSettingActivity;
        this.views = radioOptionsBinding;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 runs the first-option handler, and every other value runs the second-option
        // handler.
        switch (this.kind) {
            case 0:
                AppScanSettingActivity.onFirstOptionClicked(this.views, this.activity);
                return;
            default:
                AppScanSettingActivity.onSecondOptionClicked(this.views, this.activity);
                return;
        }
    }
}
