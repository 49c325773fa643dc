/*
 * A coroutine body that marks one message row as failed. It posts a NewMessageEvent, then writes
 * the failed status, send time, read flag and error code into the row at the given Uri through the
 * ContentResolver, and finally invokes the pending-result callback. The steps run in order with no
 * suspension, so listeners are notified before the row changes, and the callback runs only after
 * the update returns.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.NewMessageEvent;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.jobs.PendingResultFinisher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

public final class MarkMessageFailedAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageActionArgs $actionContext;
    public final PendingResultFinisher $callback;
    public final int $errorCode;
    public final long $messageId;
    public final Uri $uri;

    public MarkMessageFailedAction(long $messageId, int $errorCode, MessageActionArgs $actionContext, Uri $uri, PendingResultFinisher $callback, Continuation $completion) {
        super(2, $completion);
        this.$messageId = $messageId;
        this.$errorCode = $errorCode;
        this.$actionContext = $actionContext;
        this.$uri = $uri;
        this.$callback = $callback;
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        return new MarkMessageFailedAction(this.$messageId, this.$errorCode, this.$actionContext, this.$uri, this.$callback, $completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MarkMessageFailedAction) this.create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        EventBus.getDefault().post(new NewMessageEvent(this.$messageId, false));
        ContentValues values = new ContentValues();
        // 64 is the SMS provider's failed status
        values.put("status", Integer.valueOf(64));
        long timeNow = System.currentTimeMillis();
        // date_sent takes the wall-clock time of this update, not the time the message was
        // originally sent.
        values.put("date_sent", Long.valueOf(timeNow));
        values.put("read", Boolean.TRUE);
        values.put("error_code", Integer.valueOf(this.$errorCode));
        // The Context comes from the shared args object, so the resolver belongs to whatever
        // Context the caller supplied.
        ContentResolver contentResolver = MessageActionArgs.getContext(this.$actionContext).getContentResolver();
        Uri uri = this.$uri;
        // A null Uri throws here, before any update, so the row stays untouched and the callback
        // is never invoked.
        Intrinsics.checkNotNull(uri);
        // No selection is given, so every row the Uri matches is updated, and the returned row
        // count is ignored.
        contentResolver.update(uri, values, (String) null, (String[]) null);
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
