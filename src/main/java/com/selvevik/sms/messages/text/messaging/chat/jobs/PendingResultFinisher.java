/*
 * Finishes a broadcast receiver's PendingResult when invoked and returns Unit. Any exception from
 * finish is caught, so the caller never sees it. The int given to the constructor selects the
 * branch: 0 takes the first, and every other value falls to the default.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.BroadcastReceiver;

import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsDeliveredReceiver;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import kotlin.Unit;

public final class PendingResultFinisher implements Function0 {
    public final int classId;
    public final BroadcastReceiver.PendingResult pendingResult;

    public PendingResultFinisher(BroadcastReceiver.PendingResult pendingResult, int i) {
        this.classId = i;
        this.pendingResult = pendingResult;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        BroadcastReceiver.PendingResult result = this.pendingResult;
        // classId picks which variant runs; only the default one logs the failure.
        switch (this.classId) {
            case 0:
                int i = SmsDeliveredReceiver.NO_FLAGS;
                try {
                    // finish may be called only once per PendingResult; a second call throws
                    // IllegalStateException, which is caught here instead of escaping.
                    result.finish();
                } catch (IllegalStateException e) {
                    e.printStackTrace();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return unit;
            default:
                int i2 = SmsDeliveredReceiver.NO_FLAGS;
                try {
                    result.finish();
                } catch (IllegalStateException e3) {
                    // String.valueOf turns a null exception message into the text "null" rather
                    // than failing the log call.
                    AppLog.log("IllegalStateException0:", String.valueOf(e3.getMessage()));
                    e3.printStackTrace();
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                return unit;
        }
    }
}
