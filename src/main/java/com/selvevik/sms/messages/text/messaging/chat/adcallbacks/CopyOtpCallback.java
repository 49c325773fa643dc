package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.utilsMsg.CopyOtpActivity;

/**
 * Chooses one of two CopyOtpActivity actions by type: 0 runs showAdViews, any other value
 * hideAdViews. Both branches return Unit.INSTANCE, so callers get no result value.
 */
public final class CopyOtpCallback implements Function0 {
    public final int type;
    public final CopyOtpActivity activity;

    public CopyOtpCallback(CopyOtpActivity copyOtpActivity, int i) {
        this.type = i;
        this.activity = copyOtpActivity;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        CopyOtpActivity copyOtpActivity = this.activity;
        switch (i) {
            case 0:
                CopyOtpActivity.showAdViews(copyOtpActivity);
                return Unit.INSTANCE;
            default:
                CopyOtpActivity.hideAdViews(copyOtpActivity);
                return Unit.INSTANCE;
        }
    }
}
