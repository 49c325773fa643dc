/*
 * Coroutine body that builds a LoadConversationInfoTask for one conversation id and runs it
 * through the project's ResultKt.runSuspending, passing true. It passes along the activity, the
 * item list and a stored function. create copies the four fields into a new instance for a given
 * continuation, and invoke creates one and runs invokeSuspend at once.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;

import java.util.List;

public final class ComposeInfoLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeInfoMsgActivity activity;
    /**
     * Holds a one-argument function, not a CoroutineScope; it is handed to
     * LoadConversationInfoTask unchanged.
     */
    public final Function1 scope;
    public final long conversationId;
    public final List items;

    public ComposeInfoLoadTask(ComposeInfoMsgActivity composeInfoActivity, long j, List list, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.activity = composeInfoActivity;
        this.conversationId = j;
        this.items = list;
        this.scope = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ComposeInfoLoadTask(activity,conversationId,items,scope,continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        ComposeInfoLoadTask task = (ComposeInfoLoadTask) create((CoroutineScope) obj, (Continuation) obj2);
        // Unlike the other tasks in this package, invoke discards invokeSuspend's result and
        // always returns Unit.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The kotlin ResultKt is named in full because the imported ResultKt is the project's
        // cursor helper. This call rethrows a failed resume result.
        kotlin.ResultKt.throwOnFailure(obj);
        Unit unit = Unit.INSTANCE;
        // The value returned by runSuspending is ignored; the body completes with Unit once the
        // call returns.
        ResultKt.runSuspending(true, new LoadConversationInfoTask(activity,conversationId,items,scope));
        return unit;
    }
}
