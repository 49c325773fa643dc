/*
 * Reads the message id, thread id, provider uri, address, origin and retry flag from the sent
 * intent, then branches on the result code. On RESULT_OK it launches MessageTypeUpdater on the
 * background scope and runs SmsSentJob. On any other code it passes a SendResult to
 * IncomingSmsHandler.handleSend and runs SmsFailureJob with the count of active SIMs. Both jobs
 * receive the receiver itself and the raw result code.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SubscriptionRepository;
import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.delivery.IncomingSmsHandler;
import com.selvevik.sms.messages.text.messaging.chat.delivery.MessageStoreHolder;
import com.selvevik.sms.messages.text.messaging.chat.delivery.MessageTypeUpdater;
import com.selvevik.sms.messages.text.messaging.chat.delivery.SendResult;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.jobs.SmsFailureJob;
import com.selvevik.sms.messages.text.messaging.chat.jobs.SmsSentInjectingReceiver;
import com.selvevik.sms.messages.text.messaging.chat.jobs.SmsSentJob;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Receives the sent broadcast of each part of an outgoing SMS (MessageSender puts the extras): a success marks the
 * message sent in the store and the provider, a failure marks it failed; then the sent or failure job reports it,
 * and notifies a scheduled send.
 */
@AndroidEntryPoint
public final class SmsSentReceiver extends SmsSentInjectingReceiver {
    public static final int DEFAULT_FLAGS = 0;
    public IncomingSmsHandler markFailed;
    public MessageStoreHolder markSent;
    public Dispatcher notificationManager;
    public SubscriptionRepository subscriptionManagerCompat;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        long messageId = intent.getLongExtra("id", 0L);
        long threadId = intent.getLongExtra("threadId", 0L);
        String msgUri = intent.getStringExtra("msg_uri");
        // A missing msg_uri extra is parsed from the empty string into an empty Uri, so no null is
        // passed on.
        Uri uri = Uri.parse(msgUri != null ? msgUri : "");
        String address = intent.getStringExtra("msgAddress");
        String messageFrom = intent.getStringExtra("messageFrom");
        boolean isFromRetry = intent.getBooleanExtra("isFromRetry", false);
        // The platform sets this code when it fires the sent PendingIntent: RESULT_OK on success,
        // otherwise an SmsManager error code such as RESULT_ERROR_GENERIC_FAILURE.
        int resultCode = getResultCode();
        if (resultCode == Activity.RESULT_OK) {
            // The store update is launched, not awaited, so SmsSentJob runs right away without
            // waiting for it.
            BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new MessageTypeUpdater(markSent, messageId, "sms", uri, new ActionInvoker(6), null));
            new SmsSentJob(messageId, messageFrom, this, threadId, address, resultCode, context, isFromRetry).invoke();
        } else {
            // The scheduled flag is true only when messageFrom equals "sched"; a null messageFrom
            // gives false.
            markFailed.handleSend(new SendResult(messageId, resultCode, threadId, uri, "sms", "sched".equals(messageFrom),
                    new ActionInvoker(6)));
            // The SIM count is taken when the failure happens and passed to the failure job; an
            // empty subscription list gives 0.
            int simCount = subscriptionManagerCompat.getActiveSubscriptionInfos().size();
            new SmsFailureJob(messageId, messageFrom, this, threadId, address, resultCode, simCount, context, isFromRetry)
                    .invoke();
        }
    }
}
