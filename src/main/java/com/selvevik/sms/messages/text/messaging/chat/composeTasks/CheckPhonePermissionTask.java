/*
 * Coroutine body that starts a phone call from the compose screen when the app already holds both
 * call-related permissions, and otherwise asks the activity to request them. It makes one check,
 * takes exactly one of the two paths, and returns Unit without waiting.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.core.content.ContextCompat;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

public final class CheckPhonePermissionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeMsgActivity activity;

    public CheckPhonePermissionTask(final ComposeMsgActivity activity, final Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation conversationComponent) {
        return new CheckPhonePermissionTask(this.activity, conversationComponent);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope or the cast throws ClassCastException; apart
        // from the cast its value is not used.
        return ((CheckPhonePermissionTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // A result of 0 means granted, and both checks must pass. For example, if CALL_PHONE is
        // granted but READ_PHONE_STATE is denied (-1), no call is started and
        // requestCallPermissions runs instead.
        if (ContextCompat.checkSelfPermission(this.activity, "android.permission.CALL_PHONE") == 0 && ContextCompat.checkSelfPermission(this.activity, "android.permission.READ_PHONE_STATE") == 0) {
            ComposeMsgActivity.startCall(this.activity);
        } else {
            ComposeMsgActivity.requestCallPermissions(this.activity);
        }
        return Unit.INSTANCE;
    }
}
