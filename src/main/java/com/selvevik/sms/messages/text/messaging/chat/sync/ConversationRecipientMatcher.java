/*
 * Matches the given recipients against each stored conversation and saves the matching subset as
 * that conversation's recipients through the repository. It then invokes the callback and posts a
 * RecipientsEvent on the default EventBus. create and invoke follow the same pattern as the other
 * coroutine bodies here: a fresh instance is bound to the continuation and invokeSuspend runs
 * directly with Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync;

import org.greenrobot.eventbus.EventBus;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.RecipientsEvent;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

public final class ConversationRecipientMatcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $callback;
    public final List<Recipient> $recipients;
    public final DataSyncManager dataSource;

    public ConversationRecipientMatcher(DataSyncManager dataSource, Function0 function0, List<Recipient> list, Continuation continuation2) {
        super(2, continuation2);
        this.dataSource = dataSource;
        this.$callback = function0;
        this.$recipients = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ConversationRecipientMatcher(dataSource, $callback, $recipients, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConversationRecipientMatcher matcher = (ConversationRecipientMatcher) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        matcher.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        DataSyncManager dataSyncManager = this.dataSource;
        for (Conversation conversation : (List<Conversation>) DataSyncManager.getConversationRepository(dataSyncManager).getAllConversationsList()) {
            // A new list is built for each conversation and keeps the order of the supplied
            // recipients.
            List conversation2 = new ArrayList();
            for (Object obj2 : $recipients) {
                Recipient recipient = (Recipient) obj2;
                // The recipient's id is boxed to a Long for the containment test. For example, a
                // conversation with ids [5, 9] and recipients with ids 5 and 7 keeps only
                // recipient 5.
                if (conversation.getRecipientsIds().contains(Long.valueOf(recipient.getId()))) {
                    conversation2.add(obj2);
                }
            }
            // Conversations with no matching recipient get no update call, so their stored
            // recipients are left unchanged rather than cleared.
            if (!conversation2.isEmpty()) {
                // The repository receives its own copy of the matched list.
                DataSyncManager.getConversationRepository(dataSyncManager).updateRecipients(new ArrayList(conversation2), conversation.getId());
            }
        }
        this.$callback.invoke();
        // The event carries the full recipient list, not only the matched ones, and is posted
        // after the callback has returned.
        EventBus.getDefault().post(new RecipientsEvent($recipients));
        return Unit.INSTANCE;
    }
}
