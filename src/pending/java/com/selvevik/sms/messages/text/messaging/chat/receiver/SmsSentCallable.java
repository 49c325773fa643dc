/*
 * Reacts to a successful SMS send report for one message id. On the first report for an id it
 * updates the notification's send status when the sender tag is "sched", then hands a
 * SmsSendLogSuspendLambda to Builders.launch to log the send. The id is then added to
 * SentMessageRegistry's handled ids, so later reports for it skip both steps. Exceptions inside
 * the try are printed and swallowed.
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

public final class SmsSentCallable implements Function0 {
    public final long $messageId;
    public final String $messageFrom;
    public final boolean $resend;
    public final SmsSentReceiver $receiver;
    public final long $notificationId;
    public final String $msgAddress;
    public final int $simCount;
    public final Context $context;

    public SmsSentCallable(long j, String str, SmsSentReceiver smsSentReceiver, long j2, String str2, int i, Context context, boolean z) {
        this.$messageId = j;
        this.$messageFrom = str;
        this.$receiver = smsSentReceiver;
        this.$notificationId = j2;
        this.$msgAddress = str2;
        this.$simCount = i;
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
        Context context = this.$context;
        boolean z = this.$resend;
        // These checks sit outside the try, so a null argument throws to the caller instead of
        // being swallowed.
        Intrinsics.checkNotNullParameter(str, "$messageFrom");
        Intrinsics.checkNotNullParameter(smsSentReceiver, "this$0");
        Intrinsics.checkNotNullParameter(str2, "$msgAddress");
        Intrinsics.checkNotNullParameter(context, "$context");
        try {
            // handle each sent message only once
            if (!SentMessageRegistry.getHandledIds().contains(j)) {
                if (Intrinsics.areEqual(str, "sched")) {
                    // The helper is needed only for "sched"; if it was never set, the thrown
                    // exception is caught below and the id stays unrecorded.
                    NotificationHelper notificationHelper = smsSentReceiver.notificationManager;
                    if (notificationHelper != null) {
                        ((NotificationHelperImpl) notificationHelper).updateSendStatus(j2, str2, "sms", "s");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                        throw null;
                    }
                }
                Builders.launch(ScopeProvider.getScope(), null, new SmsSendLogSuspendLambda(str, i, context, str2, z, null), 3);
            }
            // The id is added even when already present; if any earlier step throws, this line is
            // skipped, so a later report for the same id runs the whole path again.
            SentMessageRegistry.getHandledIds().add(j);
            return Unit.INSTANCE;
        } catch (IllegalStateException e) {
            e.getMessage();
            e.printStackTrace();
            return Unit.INSTANCE;
        } catch (Exception e2) {
            e2.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
