/*
 * Reacts to a failed SMS send report for one message id, mirroring the success path but with the
 * send result code. On the first report for an id it sets the notification's send status to "f"
 * when the sender tag is "sched", then hands a SmsSendFailureLogSuspendLambda carrying the result
 * code to Builders.launch. The id is then recorded in SentMessageRegistry's handled ids, so
 * repeats skip both steps. Exceptions inside the try are printed and swallowed.
 */
package com.selvevik.sms.messages.text.messaging.chat.receiver;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.coroutines.Builders;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsSentReceiver;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.notification.NotificationHelper;
import com.selvevik.sms.messages.text.messaging.chat.notificationimpl.NotificationHelperImpl;
import com.selvevik.sms.messages.text.messaging.chat.registry.SentMessageRegistry;
import com.selvevik.sms.messages.text.messaging.chat.scope.ScopeProvider;
import kotlin.Unit;

public final class SmsSentFailureCallable implements Function0 {
    public final long $messageId;
    public final String $messageFrom;
    public final boolean $resend;
    public final SmsSentReceiver $receiver;
    public final int $resultCode;
    public final long $notificationId;
    public final String $msgAddress;
    public final int $simCount;
    public final Context $context;

    /**
     * The result code comes after the SIM count here, while the fields declare it earlier; callers
     * must follow the constructor order.
     */
    public SmsSentFailureCallable(long j, String str, SmsSentReceiver smsSentReceiver, long j2, String str2, int i, int i2, Context context, boolean z) {
        this.$messageId = j;
        this.$messageFrom = str;
        this.$receiver = smsSentReceiver;
        this.$notificationId = j2;
        this.$msgAddress = str2;
        this.$simCount = i;
        this.$resultCode = i2;
        this.$context = context;
        this.$resend = z;
    }

    @Override
    public final Object invoke() {
        long j = this.$messageId;
        String str = this.$messageFrom;
        SmsSentReceiver smsSentReceiver = this.$receiver;
        long j2 = this.$notificationId;
        String str2 = this.$msgAddress;
        int i = this.$simCount;
        int i2 = this.$resultCode;
        Context context = this.$context;
        boolean z = this.$resend;
        // Run before the try, so a null argument escapes to the caller rather than being caught.
        Intrinsics.checkNotNullParameter(str, "$messageFrom");
        Intrinsics.checkNotNullParameter(smsSentReceiver, "this$0");
        Intrinsics.checkNotNullParameter(str2, "$msgAddress");
        Intrinsics.checkNotNullParameter(context, "$context");
        try {
            // handle each sent message only once
            if (!SentMessageRegistry.getHandledIds().contains(j)) {
                if (Intrinsics.areEqual(str, "sched")) {
                    // Only read for "sched"; an unset helper throws, the exception is caught
                    // below, and the id is not recorded, so a later report can retry.
                    NotificationHelper notificationHelper = smsSentReceiver.notificationManager;
                    if (notificationHelper != null) {
                        ((NotificationHelperImpl) notificationHelper).updateSendStatus(j2, str2, "sms", "f");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                        throw null;
                    }
                }
                // Unlike the success path, the result code travels into the log lambda alongside
                // the SIM count.
                Builders.launch(ScopeProvider.getScope(), null, new SmsSendFailureLogSuspendLambda(str, i, i2, context, str2, z, null), 3);
            }
            // Recorded after the branch, so an exception above leaves the id unmarked; adding an
            // id that is already present changes nothing here.
            SentMessageRegistry.getHandledIds().add(j);
            return Unit.INSTANCE;
        } catch (IllegalStateException e) {
            e.getMessage();
            e.printStackTrace();
            return Unit.INSTANCE;
        } catch (Exception e2) {
            e2.getMessage();
            e2.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
