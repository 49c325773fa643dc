package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.jobs.PendingResultFinisher;
import com.selvevik.sms.messages.text.messaging.chat.jobs.SmsDeliveredReceiverBase;
import com.selvevik.sms.messages.text.messaging.chat.delivery.ActionContext;
import com.selvevik.sms.messages.text.messaging.chat.delivery.MarkSentCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.delivery.MessageActionArgs;
import com.selvevik.sms.messages.text.messaging.chat.delivery.MarkDeliveryFailedAction;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Handles SMS delivery reports. A successful report marks the message delivered and a cancelled
 * one marks it failed. Any other result code is ignored without calling goAsync.
 */
@AndroidEntryPoint
public final class SmsDeliveredReceiver extends SmsDeliveredReceiverBase {
    public static final int NO_FLAGS = 0;
    @Inject
    public MessageActionArgs failureUpdater;
    @Inject
    public ActionContext deliveryUpdater;

    @Override
    public final void onReceive(Context context, final Intent intent) {
        super.onReceive(context, intent);
        // Without an intent or the extras, both ids fall back to 0.
        final long messageId = intent != null ? intent.getLongExtra("id", 0L) : 0L;
        final long threadId = intent != null ? intent.getLongExtra("threadId", 0L) : 0L;
        final String extraUri = intent != null ? intent.getStringExtra("msg_uri") : null;
        // A missing URI becomes an empty string, so Uri.parse below is never given null.
        final String msgUri = extraUri != null ? extraUri : "";

        switch (getResultCode()) {
            case Activity.RESULT_OK:
                // goAsync keeps the broadcast open after onReceive returns. The finisher passed to
                // the background job closes it once the work is done.
                PendingResult result = goAsync();
                try {
                    ActionContext deliveryUpdater = SmsDeliveredReceiver.this.deliveryUpdater;
                    if (deliveryUpdater == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("markDelivered");
                        throw null;
                    }
                    Uri uri = Uri.parse(msgUri);
                    PendingResultFinisher finisher = new PendingResultFinisher(result, 0);
                    BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkSentCoroutine(deliveryUpdater, messageId, uri, threadId, finisher, null));
                } catch (Exception e){
                    // If the job could not be launched, nothing else would finish the pending
                    // result, so it is closed here.
                    result.finish();
                }
                break;
            case Activity.RESULT_CANCELED:
                PendingResult result1 = goAsync();

                try {
                    MessageActionArgs failureUpdater = SmsDeliveredReceiver.this.failureUpdater;
                    if (failureUpdater == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("markDeliveryFailed");
                        throw null;
                    }
                    // In this branch the code read again is RESULT_CANCELED, so the failure is
                    // recorded with 0.
                    int resultCode = getResultCode();
                    Uri uri = Uri.parse(msgUri);
                    PendingResultFinisher finisher = new PendingResultFinisher(result1, 1);
                    BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MarkDeliveryFailedAction(failureUpdater, messageId, resultCode, threadId, uri, finisher, null));
                } catch (Exception e){
                    result1.finish();
                }
                break;
        }
    }
}
