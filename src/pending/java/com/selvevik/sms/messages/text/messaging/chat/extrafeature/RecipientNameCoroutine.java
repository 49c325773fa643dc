/*
 * Resolves a display name for a recipient id and passes it to a PhoneCallAction launched on the
 * main scope. The lookup goes through the fragment's home view model. When that gives null, the
 * address of the conversation's first recipient is used instead. create carries the fragment, id
 * and conversation into each new instance.
 */
package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class RecipientNameCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation conversation;
    public final MessengerFragment fragment;
    /**
     * A boxed Long handed to getContactName unchecked, so whatever value the caller supplied, null
     * included, reaches the lookup.
     */
    public final Long recipientId;

    public RecipientNameCoroutine(
            MessengerFragment messengerFragment, Long l, Conversation conversation, Continuation continuation) {
        super(2, continuation);
        fragment = messengerFragment;
        recipientId = l;
        this.conversation = conversation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecipientNameCoroutine(fragment, recipientId, conversation, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((RecipientNameCoroutine) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The lookup runs in this coroutine's own context; only the follow-up action is launched
        // on the main scope.
        String contactName = fragment.getHomeViewJpModel().getContactName(recipientId);
        if (contactName == null) {
            // Used only when the lookup gives null; takes the address of the first entry in the
            // conversation's recipient list.
            contactName = ((Recipient) ListUtils.first(conversation.getRecipients())).getAddress();
        }
        // Launched with an empty extra context and default start, so the action is scheduled on
        // the main scope and this body returns without waiting for it.
        BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PhoneCallAction(fragment, contactName, null));
        return Unit.INSTANCE;
    }
}
