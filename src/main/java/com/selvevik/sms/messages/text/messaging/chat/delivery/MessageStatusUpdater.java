/*
 * Records a failed send. The repository marks the message failed with its result code, and the id
 * goes into the handler's processed set. Unless the message came from a schedule, a
 * ConversationLoadTask is launched with the notification helper. The stored row is then rewritten
 * through the ContentResolver, and SmsFailureAction is launched on the main scope to post the
 * event and run the finish callback.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.notification.ConversationLoadTask;
import com.selvevik.sms.messages.text.messaging.chat.notification.NotificationHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MessageStatusUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final IncomingSmsHandler handler;
    public final SendResult message;

    public MessageStatusUpdater(final IncomingSmsHandler handler, final SendResult message, final Continuation continuation) {
        super(2, continuation);
        this.handler = handler;
        this.message = message;
    }

    @Override
    @NotNull
    public final Continuation create(@Nullable final Object value, @NotNull final Continuation continuation) {
        return new MessageStatusUpdater(this.handler, this.message, continuation);
    }

    @Override
    @Nullable
    public final Object invoke(@Nullable final Object coroutineScope, @Nullable final Object continuation) {
        return ((MessageStatusUpdater) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull final Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        final SmsRepository messagesRepository = IncomingSmsHandler.getMessagesRepository((IncomingSmsHandler)this.handler);
        final SendResult message = this.message;
        // This runs before every other step, so the repository already records the failure even if
        // the later provider update throws.
        messagesRepository.markAsFailed(message.getResultCode(), message.getId());
        // After this step the set holds the id, so the block below runs for every message, first
        // or repeated.
        if (!IncomingSmsHandler.getProcessedIds((IncomingSmsHandler)this.handler).contains(new Long(this.message.getId()))) {
            IncomingSmsHandler.getProcessedIds((IncomingSmsHandler)this.handler).add(new Long(this.message.getId()));
        }
        if (IncomingSmsHandler.getProcessedIds((IncomingSmsHandler)this.handler).contains(new Long(this.message.getId()))) {
            if (!this.message.getFromSchedule()) {
                // The dispatcher is cast to NotificationHelper, so a dispatcher of another type
                // throws here, before the row is updated.
                final NotificationHelper notificationHelper = (NotificationHelper) IncomingSmsHandler.getNotificationManager((IncomingSmsHandler)this.handler);
                final SendResult pendingMessage = this.message;
                notificationHelper.getClass();
                BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationLoadTask(notificationHelper, pendingMessage, null));
            }
            // Only the exact string "sms" takes the first branch; any other type, including null,
            // writes the msg_box column instead.
            final boolean isSms = Intrinsics.areEqual(this.message.getType(), "sms");
            ContentValues contentValues;
            if (isSms) {
                final SendResult failedMessage = this.message;
                // Example: type "sms" with result code 1 yields {type=5, error_code=1}, while any
                // other type yields {msg_box=5} and the code is not stored on the row.
                final Pair[] array = new Pair[2];
                array[0] = new Pair((Object)"type", 5);
                array[1] = new Pair((Object)"error_code", failedMessage.getResultCode());
                contentValues = MiretixUtils.toContentValues(array);
            } else {
                if (isSms) {
                    throw new NoWhenBranchMatchedException();
                }
                contentValues = MiretixUtils.toContentValues(new Pair[] { new Pair((Object)"msg_box", 5) });
            }
            final ContentResolver contentResolver = IncomingSmsHandler.getContext((IncomingSmsHandler)this.handler).getContentResolver();
            final Uri uri = this.message.getUri();
            // A null uri throws here, after the repository was already marked, and the failure
            // event below is then never posted.
            Intrinsics.checkNotNull((Object)uri);
            contentResolver.update(uri, contentValues, null, (String[])null);
            // The main-scope coroutine posts the event and runs the finish callback; this
            // coroutine does not wait for it.
            BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SmsFailureAction(this.message, null));
        }
        return Unit.INSTANCE;
    }
}
