/*
 * Handles one SMS sent report from SmsSentReceiver as a no-argument function. invoke checks the
 * processed-id store so each message id is acted on once. It shows a notification for scheduled
 * sends, launches SmsSentStatusTask with the send details, and records the id last. Exceptions are
 * caught inside invoke.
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

public final class SmsSentJob implements Function0 {
    /**
     * Values supplied with the receiver at construction. Unlike SmsFailureJob, no SIM count is
     * kept, and SmsSentStatusTask gets none.
     */
    public final long $currentMessageId;
    public final String $deliveryType;
    public final SmsSentReceiver this$0;
    public final long $threadId;
    public final String $destination;
    public final int $resultCode;
    public final Context $localContext;
    public final boolean $resend;

    public SmsSentJob(long currentMessageId, String deliveryType, SmsSentReceiver smsSentReceiver, long threadId, String destination, int resultCode, Context context, boolean resend) {
        this.$currentMessageId = currentMessageId;
        this.$deliveryType = deliveryType;
        this.this$0 = smsSentReceiver;
        this.$threadId = threadId;
        this.$destination = destination;
        this.$resultCode = resultCode;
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
        Context context = this.$localContext;
        boolean resend = this.$resend;
        int defaultFlags = SmsSentReceiver.DEFAULT_FLAGS;
        try {
            // Each message id is handled only once
            if (!ProcessedIdStore.getProcessedIds().contains(currentMessageId)) {
                // Only the exact string sched shows a notification. A null deliveryType throws
                // NullPointerException here, which only the general catch handles.
                boolean isScheduled = deliveryType.equals("sched");
                String destination = this.$destination;
                if (isScheduled) {
                    Dispatcher notificationManager = smsSentReceiver.notificationManager;
                    // An unset notificationManager throws UninitializedPropertyAccessException, a
                    // RuntimeException. It skips the IllegalStateException catch and is only
                    // printed, with nothing logged through AppLog.
                    if (notificationManager == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                        throw null;
                    }
                    ((NotificationHelper) notificationManager).showMessageNotification(threadId, destination, "sms", "s");
                }

                // The status task runs asynchronously, and the id is recorded right after the
                // launch without waiting for it.
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SmsSentStatusTask(deliveryType, resultCode, context, destination, resend, null));

                // Recording comes last, so if anything above throws, the id stays unrecorded and a
                // later call with the same id runs again.
                ProcessedIdStore.getProcessedIds().add(currentMessageId);
            } else {
                ProcessedIdStore.getProcessedIds().add(currentMessageId);
            }
        } catch (IllegalStateException e) {
            AppLog.logError("IllegalStateException: ", String.valueOf(e.getMessage()));
            e.printStackTrace();
        } catch (Exception e2) {
            // Other exceptions are only printed as a stack trace and are not sent through AppLog,
            // unlike IllegalStateException.
            e2.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
