/*
 * Repository that sends each call to the single dao given at construction, casting it to ChatDao
 * on every use. Most methods forward their arguments unchanged. Suspend-style methods take a
 * Continuation and return COROUTINE_SUSPENDED while the dao is suspended, otherwise Unit. A few
 * methods add logic before the dao call: the pin and archive helpers collect conversation ids and
 * invert the given state, deleteConversationGroup deletes messages before the conversation row,
 * and getDraft parses its text key as a long. Several public names differ from the dao method they
 * reach, so the call inside each method is what defines its effect.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao2;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import kotlin.coroutines.Continuation;
import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.dao.PendingUpdate;
import com.selvevik.sms.messages.text.messaging.chat.extrafeature.LoadHomeItemsAction;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SmsRepository {
    /**
     * Typed as PendingUpdate, but every method casts it to ChatDao. The object passed in must
     * therefore be a ChatDao, or each call throws ClassCastException.
     */
    @NotNull
    private final PendingUpdate smsDao;

    public SmsRepository(PendingUpdate smsDao) {
        this.smsDao = smsDao;
    }

    /**
     * Static accessor that SmsFetchJob uses to reach the private dao of a repository.
     */
    public static final PendingUpdate getSmsDao(SmsRepository repository) {
        return repository.smsDao;
    }

    public final void deleteMessagesByIds(List ids) {
        // Throws at once on a null list, before the dao is touched; the ids are matched as content
        // ids.
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((ChatDao) smsDao).deleteMessagesByContentIds(ids);
    }

    public final void deleteConversations(List list) {
        ((ChatDao) smsDao).deleteMessagesByThreadIds(list);
    }

    public final List getAllConversationsList() {
        return ((ChatDao) smsDao).getConversations();
    }

    public final Contact getContact(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        return ((ChatDao) smsDao).getContactByAddress(address);
    }

    /**
     * The page index is passed as-is to the dao's getLimited.
     */
    public final List getConversationsPage(int index) {
        return ((ChatDao) smsDao).getLimited(index);
    }

    public final int getConversationCount() {
        return ((ChatDao) smsDao).getCount();
    }

    public final Conversation getConversation(long j) {
        return ((ChatDao) smsDao).getConversationById(j);
    }

    public final List getAllMessages() {
        return ((ChatDao) smsDao).getMessages();
    }

    public final List getMessagesPage(int index) {
        return ((ChatDao) smsDao).getMessagesByType(index);
    }

    public final List getAllMmsParts() {
        return ((ChatDao) smsDao).getConvertedItems();
    }

    /**
     * Returns the dao's findThreadId result for the recipient id as a boxed Long.
     */
    public final Long getLatestTimestamp(long recipientId) {
        return ((ChatDao) smsDao).findThreadId(recipientId);
    }

    /**
     * Suspend-style, but unlike the Unit-returning methods below, it returns whatever
     * loadConversation yields, including COROUTINE_SUSPENDED, unchanged.
     */
    public final Object findThreadId(long id, Continuation continuation) {
        return ((ChatDao) smsDao).loadConversation(id, continuation);
    }

    /**
     * LiveData from the dao's observeMessageParts, so observers are notified when the dao
     * publishes changes for that id.
     */
    public final LiveData getMessageFlow(long j) {
        return ((ChatDao) smsDao).observeMessageParts(j);
    }

    public final List getMessagesByThread(long j) {
        return ((ChatDao) smsDao).getMessagesForThread(j);
    }

    public final Message getMessageById(long id) {
        return ((ChatDao) smsDao).getMessage(id);
    }

    public final Message getMessageByIdOrNull(long j) {
        return ((ChatDao) smsDao).getMessageByContentId(j);
    }

    public final List getAllRecipients() {
        return ((ChatDao) smsDao).getRecipients();
    }

    public final List getAllScheduledMessages() {
        return ((ChatDao) smsDao).getScheduledMessages();
    }

    public final List getAllThreads() {
        return ((ChatDao) smsDao).getConvertedEntries();
    }

    public final MmsPart getMediaById(long id) {
        return ((ChatDao) smsDao).getMmsPartById(id);
    }

    public final List getDraftsList() {
        return ((ChatDao) smsDao).getConvertedList();
    }

    /**
     * Reads the dao's getThreadIdByAddress; the similar getThreadIdForAddress further down reads
     * getRecipientIdByAddress instead.
     */
    public final long getAddressId(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        return ((ChatDao) smsDao).getThreadIdByAddress(address);
    }

    /**
     * Looks up recipients via getRecipientsByIds, despite the method name.
     */
    public final List getMessagesByIds(ArrayList id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return ((ChatDao) smsDao).getRecipientsByIds(id);
    }

    /**
     * Returns a single Recipient found by address through getRecipientByAddress.
     */
    public final Recipient getMessagesWithMedia(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        return ((ChatDao) smsDao).getRecipientByAddress(address);
    }

    /**
     * Same dao call as getAllThreads: both return getConvertedEntries.
     */
    public final List getDrafts() {
        return ((ChatDao) smsDao).getConvertedEntries();
    }

    public final long getThreadIdForAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "address");
        return ((ChatDao) smsDao).getRecipientIdByAddress(address);
    }

    /**
     * Runs the action inside the dao's runTransaction and hands back its return value unchanged.
     */
    public final Object upsertAsync(LoadHomeItemsAction loadHomeItemsAction) {
        return ((ChatDao) smsDao).runTransaction(loadHomeItemsAction);
    }

    public final List getUnreadMessages() {
        return ((ChatDao) smsDao).getConvertedRows();
    }

    public final LiveData getLatestConversation() {
        return ((ChatDao) smsDao).observeConversations();
    }

    /**
     * The dao's own return value is discarded. COROUTINE_SUSPENDED passes through so the caller's
     * continuation is resumed later; any other completion becomes Unit.
     */
    public final Object updateConversationAsync(Conversation conversation, Continuation continuation) {
        Object result = ((ChatDao) smsDao).saveConversation(conversation, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Calls replaceAllSuspending, so the list replaces stored rows rather than deleting them by
     * id.
     */
    public final Object deleteMessagesAsync(ArrayList list, Continuation continuation) {
        Object result = ((ChatDao) smsDao).replaceAllSuspending(list, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object insertMessagesAsync(ArrayList list, Continuation continuation) {
        Object result = ((ChatDao) smsDao).insertAllSuspending(list, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object insertMessageAsync(Message message, Continuation continuation) {
        Object result = ((ChatDao) smsDao).insertMessage(message, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards to the dao's moveMessages with the ids and timestamp.
     */
    public final void markReadUpTo(ArrayList ids, long timestamp) {
        ((ChatDao) smsDao).moveMessages(ids, timestamp);
    }

    public final Object updateMessagesAsync(ArrayList list, Continuation continuation) {
        // Goes to the dao's updateConversationsAsync with the list.
        Object result = ((ChatDao) smsDao).updateConversationsAsync(list, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object updateStatusAsync(ArrayList list, Continuation continuation) {
        // Goes to insertConversationsAsync, an insert despite the method name.
        Object result = ((ChatDao) smsDao).insertConversationsAsync(list, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object insertMmsPartAsync(MmsPart mmsPart, Continuation continuation) {
        Object result = ((ChatDao) smsDao).insertMmsPart(mmsPart, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void updateLastMessage(long conversationId, Message lastMessage) {
        // Throws on a null message before the conversation is updated.
        Intrinsics.checkNotNullParameter(lastMessage, "lastMessage");
        ((ChatDao) smsDao).updateLastMessage(conversationId, lastMessage);
    }

    /** The recipients matched to one conversation replace its stored ones. */
    public final void updateRecipients(ArrayList recipients, long conversationId) {
        ((ChatDao) smsDao).updateRecipients(recipients, conversationId);
    }

    public final Object updateRecipientsAsync(List list, Continuation continuation) {
        Object result = ((ChatDao) smsDao).insertRecipientsAsync(list, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * The third parameter is the continuation. The same COROUTINE_SUSPENDED-or-Unit mapping as the
     * other suspend wrappers applies.
     */
    public final Object setArchivedAsync(boolean value, List list, Continuation modelBatchProcessor) {
        Object archived = ((ChatDao) smsDao).setArchived(value, list, modelBatchProcessor);
        if (archived == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return archived;
        }
        return Unit.INSTANCE;
    }

    public final void insertSnippet(int type, long threadId, long timestamp, String snippet, boolean read) {
        // Only the snippet is null-checked; type, timestamp and read go straight to updateSnippet.
        Intrinsics.checkNotNullParameter(snippet, "snippet");
        ((ChatDao) smsDao).updateSnippet(type, threadId, timestamp, snippet, read);
    }

    /**
     * Passes isRead as the flag of the dao's setBlocked for the listed conversations.
     */
    public final void markAll(List conversationIds, boolean isRead) {
        ((ChatDao) smsDao).setBlocked(conversationIds, isRead);
    }

    public final void insertMessageWithThread(long threadId, Message message, long timestamp, int type, boolean read) {
        ((ChatDao) smsDao).updateConversationMessage(threadId, message, timestamp, type, read);
    }

    /**
     * Forwards both values to the dao's setUnreadCount in the same order.
     */
    public final void setMessageType(int senderId, long recipientId) {
        ((ChatDao) smsDao).setUnreadCount(senderId, recipientId);
    }

    /**
     * Forwards to the dao's setPinned with isBlocked as the pinned value.
     */
    public final void markBlocked(ArrayList ids, boolean isBlocked) {
        ((ChatDao) smsDao).setPinned(ids, isBlocked);
    }

    public final Object saveMessageAsync(Message message, Continuation continuation) {
        Object result = ((ChatDao) smsDao).updateMessage(message, continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void updateConversations(ArrayList updatedConversationList) {
        Intrinsics.checkNotNullParameter(updatedConversationList, "updatedConversationList");
        ((ChatDao) smsDao).updateConversations(updatedConversationList);
    }

    public final void insertOtp(String otpCode, String messageLangCode, int messageType, long senderNumber) {
        // Both strings are checked in order, so a null otpCode throws before messageLangCode is
        // checked.
        Intrinsics.checkNotNullParameter(otpCode, "otpCode");
        Intrinsics.checkNotNullParameter(messageLangCode, "messageLangCode");
        ((ChatDao) smsDao).saveOtpCode(otpCode, messageLangCode, messageType, senderNumber);
    }

    /**
     * Calls the dao's setMuted with status, not a pin setter.
     */
    public final void setPinned(long conversationId, boolean status) {
        ((ChatDao) smsDao).setMuted(conversationId, status);
    }

    /**
     * Both flags go to updateConversationFlags in one call, archived first and muted second.
     */
    public final void setMuted(long threadId, boolean archived, boolean muted) {
        ((ChatDao) smsDao).updateConversationFlags(threadId, archived, muted);
    }

    public final LiveData getLatestSnippet() {
        // LiveData fed by the dao's observeConversationTableChanges.
        return ((ChatDao) smsDao).observeConversationTableChanges();
    }

    /**
     * Same dao query as getAllMessages.
     */
    public final List getPendingMessages() {
        return ((ChatDao) smsDao).getMessages();
    }

    /**
     * Same dao query as getAllScheduledMessages.
     */
    public final List getRawMessages() {
        return ((ChatDao) smsDao).getScheduledMessages();
    }

    /**
     * Delegates to the dao's clearData, which decides which tables are emptied.
     */
    public final void clearAll() {
        ((ChatDao) smsDao).clearData();
    }

    public final List getAllSnippets() {
        return ((ChatDao) smsDao).getSimpleItems();
    }

    public final void deleteByIds(List ids) {
        // Deletes conversation rows by id; it does not remove their messages, which
        // deleteConversationGroup does.
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((ChatDao) smsDao).deleteConversationsByIds(ids);
    }

    public final void deleteThread(long j) {
        ((ChatDao) smsDao).deleteConversationMessages(j);
    }

    /**
     * Presized to the input size and keeps input order; an empty list yields an empty id list.
     * Example: conversations with ids 5 and 9 give [5, 9].
     */
    private static ArrayList<Long> conversationIds(List<Conversation> conversations) {
        ArrayList<Long> ids = new ArrayList<>(conversations.size());
        for (Conversation conversation : conversations) {
            ids.add(conversation.getId());
        }
        return ids;
    }

    /**
     * Suspend convention (the home list calls it from the view model's main scope): flips the
     * pinned flag of the conversations to the opposite of oldState, off the main thread.
     */
    public final Object setConversationsPinned(List<Conversation> conversations, boolean oldState, Continuation continuation) {
        // Ids are collected on the caller's thread before the dispatcher switch, so the lambda
        // only reads the finished list.
        ArrayList<Long> ids = conversationIds(conversations);
        // Writes the inverse of oldState: pinned conversations (oldState true) are written as
        // unpinned, and unpinned ones as pinned.
        Function2<CoroutineScope, Continuation<? super Unit>, Object> write = (scope, inner) -> {
            ((ChatDao) smsDao).setPinned(ids, !oldState);
            return Unit.INSTANCE;
        };
        // withContext runs the write on the IO dispatcher and resumes the caller only after it
        // finishes, returning Unit or COROUTINE_SUSPENDED.
        return BuildersKt.withContext(Dispatchers.getIO(), write, continuation);
    }

    /** Suspend convention: sets the archived flag of the conversations to the opposite of oldState. */
    public final Object archiveConversations(List<Conversation> conversations, boolean oldState, Continuation continuation) {
        // No dispatcher switch here; the dao's suspending setArchived runs in the caller's
        // context. Example: oldState false archives the conversations.
        Object result = ((ChatDao) smsDao).setArchived(!oldState, conversationIds(conversations), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /** Removes a thread that has nobody left: its messages, then its conversation row. */
    public final void deleteConversationGroup(long threadId, Conversation conversation) {
        // Wraps the single thread id in a list so the list-based dao deletes can be reused.
        // Messages are deleted before the conversation row.
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(threadId);
        ((ChatDao) smsDao).deleteMessagesByThreadIds(ids);
        ((ChatDao) smsDao).deleteConversationsByIds(ids);
    }

    /** The compose screen's draft; its key is the thread id as text (ComposeMsgActivity.getDraftKey). */
    public final String getDraft(String threadKey) {
        // Long.parseLong throws NumberFormatException on an empty or non-numeric key. Example:
        // "42" reads the draft of thread 42.
        return ((ChatDao) smsDao).getDraft(Long.parseLong(threadKey));
    }

    /** The messages of one thread whose text matches the compose screen's search. */
    public final List findMessages(long threadId, String query) {
        // Matching is done entirely by the dao's searchMessagesForConversation, limited to the
        // given thread.
        return ((ChatDao) smsDao).searchMessagesForConversation(threadId, query);
    }

    /** Flags the messages with these content ids as starred or not (ChatDao.setStarred). */
    public final void setStarred(java.util.ArrayList ids, boolean starred) {
        ((ChatDao) smsDao).setStarred(ids, starred);
    }
}
