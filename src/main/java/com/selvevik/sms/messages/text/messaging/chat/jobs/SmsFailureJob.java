/*
 * Handles one SMS send failure from SmsSentReceiver as a no-argument function. invoke checks the
 * processed-id store so each message id is acted on once. It then shows a notification for
 * scheduled sends, launches SendFailureReporter on the background scope, and records the id.
 * Exceptions are caught and logged inside invoke rather than thrown to the caller.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsSentReceiver;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import com.selvevik.sms.messages.text.messaging.chat.notification.NotificationHelper;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.util.ProcessedIdStore;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class SmsFailureJob implements Function0 {
    /**
     * Values supplied with the receiver at construction; this$0 is the receiver whose
     * notificationManager is used for scheduled sends.
     */
    public final long $currentMessageId;
    public final String $deliveryType;
    public final SmsSentReceiver this$0;
    public final long $threadId;
    public final String $destination;
    public final int $resultCode;
    public final int $simCount;
    public final Context $localContext;
    public final boolean $resend;

    public SmsFailureJob(long currentMessageId, String deliveryType, SmsSentReceiver smsSentReceiver, long threadId, String destination, int resultCode, int simCount, Context context, boolean resend) {
        this.$currentMessageId = currentMessageId;
        this.$deliveryType = deliveryType;
        this.this$0 = smsSentReceiver;
        this.$threadId = threadId;
        this.$destination = destination;
        this.$resultCode = resultCode;
        this.$simCount = simCount;
        this.$localContext = context;
        this.$resend = resend;
    }

    @Override
    public final Object invoke() {
        long currentMessageId = this.$currentMessageId;
        String deliveryType = this.$deliveryType;
        SmsSentReceiver smsSentReceiver = this.this$0;
        long threadId = this.$threadId;
        int resultCode = this.$resultCode;
        int simCount = this.$simCount;
        Context context = this.$localContext;
        boolean resend = this.$resend;
        int defaultFlags = SmsSentReceiver.DEFAULT_FLAGS;
        try {
            // Each message id is handled only once
            if (!ProcessedIdStore.getProcessedIds().contains(currentMessageId)) {
                // Only the exact string sched shows a notification. A null deliveryType throws
                // NullPointerException here, which the general catch logs.
                boolean isScheduled = deliveryType.equals("sched");
                String destination = this.$destination;
                if (isScheduled) {
                    Dispatcher notificationManager = smsSentReceiver.notificationManager;
                    // When the receiver's notificationManager is not yet set, the call throws
                    // UninitializedPropertyAccessException, a RuntimeException, so the second
                    // catch logs it; then neither the report nor the id record happens.
                    if (notificationManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                        throw null;
                    }
                    ((NotificationHelper) notificationManager).showMessageNotification(threadId, destination, "sms", "f");
                }

                // The report runs asynchronously, and the id is recorded right after the launch
                // without waiting for it.
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendFailureReporter(deliveryType, resultCode, simCount, context, destination, resend, null));

                // Recording comes last, so if anything above throws, the id stays unrecorded and a
                // later call for it runs again. Example: if id 7 fails at the notification, a
                // second call for 7 still notifies and reports.
                ProcessedIdStore.getProcessedIds().add(currentMessageId);
            } else {
                ProcessedIdStore.getProcessedIds().add(currentMessageId);
            }
        } catch (IllegalStateException e) {
            AppLog.logError("IllegalStateException:", String.valueOf(e.getMessage()));
            e.printStackTrace();
        } catch (Exception e2) {
            AppLog.logError("Exception: ", String.valueOf(e2.getMessage()));
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
