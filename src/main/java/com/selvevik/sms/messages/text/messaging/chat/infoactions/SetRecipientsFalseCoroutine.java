/*
 * Disables the given recipients in the repository and then schedules a screen update on the main
 * scope. It reads the conversation for the activity's current thread id first, then changes the
 * recipients, then hands that conversation and the activity to
 * conversationUpdateEnabledContinuation. The repository write completes before the launch, and
 * this coroutine does not wait for the launched work.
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
public final class SetRecipientsFalseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ContactDetailActivity activity;

    public final List recipients;

    public SetRecipientsFalseCoroutine(ContactDetailActivity activity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.recipients = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetRecipientsFalseCoroutine(this.activity, this.recipients, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetRecipientsFalseCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContactDetailActivity contactDetailActivity = this.activity;
        // Read before setRecipientsEnabled, so the conversation passed on is whatever the
        // repository returns at this point; getConversation can return null, and that null is
        // forwarded unchanged.
        Conversation conversation = contactDetailActivity.getRepository().getConversationRepo().getConversation(ContactDetailActivity.getThreadId(contactDetailActivity));
        // Passing false turns the listed recipients off; SetRecipientsTrueCoroutine makes the same
        // call with true.
        contactDetailActivity.getRepository().setRecipientsEnabled(this.recipients, false);
        // The Job from launch is discarded, so Unit is returned as soon as the update is queued.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new conversationUpdateEnabledContinuation(conversation, contactDetailActivity, null));
        return Unit.INSTANCE;
    }
}
