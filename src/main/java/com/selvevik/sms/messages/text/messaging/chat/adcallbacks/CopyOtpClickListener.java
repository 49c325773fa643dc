/*
 * Click handler shared by two views of a CopyOtpActivity; the action is fixed by the type passed
 * in at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.CopyOtpActivity;

/**
 * Type 0 logs the close event and finishes the activity; any other value delegates to copyOtpAndClose.
 */
public final class CopyOtpClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the close path; every other value copies.
     */
    public final int type;
    public final CopyOtpActivity activity;

    public CopyOtpClickListener(CopyOtpActivity copyOtpActivity, int i) {
        this.type = i;
        this.activity = copyOtpActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // The event is logged before finish, with null as the first argument.
                AppUtils.logAnalyticsEvent(null, "otp_noti_close");
                this.activity.finish();
                return;
            default:
                CopyOtpActivity.copyOtpAndClose(this.activity);
                return;
        }
    }
}
