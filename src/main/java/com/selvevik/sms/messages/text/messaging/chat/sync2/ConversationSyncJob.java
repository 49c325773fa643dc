/*
 * For each draft conversation, finds which of the given recipients take part in it and marks that
 * conversation read up to those recipients. It then posts a RecipientsEvent carrying the full
 * recipient list on the default EventBus. Matching compares each recipient's id with the
 * conversation's recipient ids. The event is posted even when there are no drafts or no matches.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync2;

import org.greenrobot.eventbus.EventBus;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.RecipientsEvent;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ConversationSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ConversationObserver observer;
    public final List recipients;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Drafts are read once, from the repository the observer holds.
        for (Conversation conversation : (List<Conversation>) ConversationObserver.getConversationRepository(observer).getDrafts()) {
            List list = recipients;
            ConversationObserver conversationObserver = observer;

            // recipients of the given list that take part in this conversation
            Collection list2 = new ArrayList();

            for (Object it : list) {
                // Recipients with ids 1 and 2 and a draft whose recipient ids are {2, 7} give a
                // subset holding only recipient 2, while a draft with {7} gives an empty subset.
                if (conversation.getRecipientsIds().contains(((Recipient) it).getId())) {
                    list2.add(it);
                }
            }
            // Drafts with no matching recipient are skipped, so markReadUpTo is only called with a
            // non-empty list.
            if (!list2.isEmpty()) {
                ConversationObserver.getConversationRepository(conversationObserver).markReadUpTo(new ArrayList(list2), conversation.getId());
            }
        }
        // Posted only after markReadUpTo has been called for every draft with a match.
        EventBus.getDefault().post(new RecipientsEvent(recipients));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ConversationSyncJob(observer, recipients, continuation);
    }

    @Override
    /* Function2 */
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        return ((ConversationSyncJob) create((CoroutineScope) obj, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public ConversationSyncJob(ConversationObserver conversationObserver, List list, Continuation continuation) {
        super(2, continuation);
        observer = conversationObserver;
        recipients = list;
    }
}
