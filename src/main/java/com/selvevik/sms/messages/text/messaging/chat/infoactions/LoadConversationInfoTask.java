/*
 * Builds the item list for the conversation info screen of one thread and hands it to a callback
 * on the main scope. When invoked, it reads the conversation from the activity's SmsRepository. If
 * no conversation is found, nothing is built and the callback is not scheduled. Otherwise it adds
 * recipient items, then one ad item, then one settings item, then one media item per MMS part of
 * the thread's messages. It then launches CallbackInvokeTask with the callback and that list. The
 * repository reads run on whichever thread calls invoke.
 */
package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.modelMsg.ConversationInfoItemMsg;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class LoadConversationInfoTask implements Function0 {
    public final ComposeInfoMsgActivity activity;
    public final Function1 callback;
    public final List recipients;
    public final long threadId;

    public LoadConversationInfoTask(ComposeInfoMsgActivity activity, long j, List recipients, Function1 callback) {
        this.activity = activity;
        this.threadId = j;
        this.recipients = recipients;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ComposeInfoMsgActivity composeInfoMsgActivity = this.activity;
        SmsRepository smsRepository = composeInfoMsgActivity.smsRepository;
        Function1 obj = this.callback;
        // The repository field is checked before each read; if it is unset,
        // UninitializedPropertyAccessException is thrown.
        if (smsRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("smsRepository");
            throw null;
        }
        Conversation conversation = smsRepository.getConversation(this.threadId);
        if (conversation != null) {
            ArrayList arrayList = new ArrayList();
            arrayList.clear();
            List list = this.recipients;
            ArrayList arrayList2 = new ArrayList();
            // Keeps only the supplied recipients whose id is among the conversation's recipient
            // ids, in the supplied order. For example, supplying A, B and C when the
            // conversation's ids are {A, C} keeps A, then C.
            for (Object obj2 : list) {
                if (conversation.getRecipientsIds().contains(((Recipient) obj2).getId())) {
                    arrayList2.add(obj2);
                }
            }
            // If the supplied list is empty or none of its ids match, every recipient of the
            // conversation is used instead.
            if (arrayList2.isEmpty()) {
                arrayList2 = conversation.getRecipients();
            }
            // Presized to the source size, or to 10 when the source is not a Collection.
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList2, 10));
            Iterator it = arrayList2.iterator();
            while (it.hasNext()) {
                Recipient recipient = (Recipient) it.next();
                // Each recipient item also carries the conversation's short-code and blocked
                // flags.
                arrayList3.add(new ConversationInfoItemMsg.ConversationInfoRecipientMsg(recipient, conversation.getShortCode(), conversation.getBlocked()));
            }
            arrayList.addAll(arrayList3);
            // Exactly one ad item and one settings item are placed between the recipient items and
            // the media items.
            arrayList.add(new ConversationInfoItemMsg.ConversationADItemMsg(false));
            arrayList.add(new ConversationInfoItemMsg.ConversationInfoSettingsMsg(conversation.getTitle(), conversation.getRecipients(), conversation.getArchived(), conversation.getBlocked(), conversation.getShortCode()));
            SmsRepository smsRepository2 = composeInfoMsgActivity.smsRepository;
            if (smsRepository2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("smsRepository");
                throw null;
            }
            Iterable messagesByThread = smsRepository2.getMessagesByThread(this.threadId);
            // The capacity is the message count, but one item is added per part, so the list may
            // grow past it.
            ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(messagesByThread, 10));
            Iterator it2 = messagesByThread.iterator();
            while (it2.hasNext()) {
                // The thread's messages: each MMS part of them is one media item.
                for (Object part : ((com.selvevik.sms.messages.text.messaging.chat.model.Message) it2.next()).getParts()) {
                    arrayList4.add(new ConversationInfoItemMsg.ConversationInfoMediaMsg((MmsPart) part));
                }
            }
            arrayList.addAll(arrayList4);
            // The finished list is handed over on the main scope; invoke returns before that task
            // runs.
            BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CallbackInvokeTask(obj, arrayList, null));
        }
        return Unit.INSTANCE;
    }
}
