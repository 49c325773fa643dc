/*
 * Enables the given recipients in the repository and then schedules a screen update on the main
 * scope. It reads the conversation for the activity's current thread id first, then changes the
 * recipients, then hands that conversation and the activity to conversationUpdateContinuation. The
 * disabling counterpart uses conversationUpdateEnabledContinuation instead.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlinx.coroutines.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ContactDetailActivity;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@SuppressWarnings("deprecation")
public final class SetRecipientsTrueCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactDetailActivity activity;

    public final List recipients;

    public SetRecipientsTrueCoroutine(ContactDetailActivity activity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.recipients = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetRecipientsTrueCoroutine(this.activity, this.recipients, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetRecipientsTrueCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContactDetailActivity contactDetailActivity = this.activity;
        // Read before setRecipientsEnabled, so the conversation passed on is the repository's
        // state from before the change; a null result is forwarded as is.
        Conversation conversation = contactDetailActivity.getRepository().getConversationRepo().getConversation(ContactDetailActivity.getThreadId(contactDetailActivity));
        // Passing true turns the listed recipients back on, mirroring the false call in
        // SetRecipientsFalseCoroutine.
        contactDetailActivity.getRepository().setRecipientsEnabled(this.recipients, true);
        // The write above has already finished when this launch is queued; the Job is discarded
        // and Unit is returned without waiting for the update.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new conversationUpdateContinuation(conversation, contactDetailActivity, null));
        return Unit.INSTANCE;
    }
}
