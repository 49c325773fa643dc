/*
 * Marks the given recipients as archived on a coroutine, then continues on the main scope. First
 * it reads the conversation for the activity's current thread id. Then it calls
 * setArchived(recipients, true) on the activity's view model. Finally it launches a
 * ConversationArchiveUpdate on the main scope, carrying that conversation and the activity. The
 * body never suspends, so it completes in a single pass.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class ArchiveConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeInfoMsgActivity activity;
    public final List recipients;

    public ArchiveConversationCoroutine(ComposeInfoMsgActivity composeInfoMsgActivity, List list, Continuation continuation2) {
        super(2, continuation2);
        this.activity = composeInfoMsgActivity;
        this.recipients = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ArchiveConversationCoroutine(this.activity, this.recipients, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The coroutine machinery calls this with a scope and a continuation; it creates a bound
        // copy and runs its body at once, resuming with Unit.
        return ((ArchiveConversationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value passed in is a failure result; otherwise the body runs straight
        // through and returns Unit.
        ResultKt.throwOnFailure(obj);
        ComposeInfoMsgActivity composeInfoMsgActivity = this.activity;
        // The conversation is captured before the archived flag is written, and that captured
        // object is what the main-scope follow-up receives.
        Conversation conversation = composeInfoMsgActivity.getViewModel().getRepository().getConversationById(ComposeInfoMsgActivity.getThreadId(composeInfoMsgActivity));
        composeInfoMsgActivity.getViewModel().setArchived(this.recipients, true);
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationArchiveUpdate(conversation, composeInfoMsgActivity, null));
        return Unit.INSTANCE;
    }
}
