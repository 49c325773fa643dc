/*
 * Clears the archived flag for the given recipients on a coroutine, then continues on the main
 * scope. First it reads the conversation for the activity's current thread id. Then it calls
 * setArchived(recipients, false) on the activity's view model. Finally it launches a
 * DeleteConversationCoroutine on the main scope, carrying that conversation and the activity; that
 * coroutine posts its event and looks the thread up again. The body never suspends.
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

public final class UnarchiveConversationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ComposeInfoMsgActivity activity;
    public final List recipients;

    public UnarchiveConversationCoroutine(ComposeInfoMsgActivity composeInfoMsgActivity, List list, Continuation continuation2) {
        super(2, continuation2);
        this.activity = composeInfoMsgActivity;
        this.recipients = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Builds a fresh instance bound to the new continuation, with the same activity and
        // recipient list; the scope argument is not used.
        return new UnarchiveConversationCoroutine(this.activity, this.recipients, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Creates a bound copy and runs its body immediately, resuming with Unit.
        return ((UnarchiveConversationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if a failure result was passed in; otherwise the body runs through in one pass.
        ResultKt.throwOnFailure(obj);
        ComposeInfoMsgActivity composeInfoMsgActivity = this.activity;
        // Read before the flag changes; a null result is passed on as is, and
        // DeleteConversationCoroutine then skips its event.
        Conversation conversation = composeInfoMsgActivity.getViewModel().getRepository().getConversationById(ComposeInfoMsgActivity.getThreadId(composeInfoMsgActivity));
        composeInfoMsgActivity.getViewModel().setArchived(this.recipients, false);
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteConversationCoroutine(conversation, composeInfoMsgActivity, null));
        return Unit.INSTANCE;
    }
}
