/*
 * Wraps the chat database DAO for message, draft and starred storage: most methods cast the held
 * DAO to ChatDao, forward their arguments and return the DAO's result unchanged. deleteOldMessages
 * does more. It deletes local rows in batches, then removes the same age range from the system SMS
 * and MMS providers. The two Continuation-taking methods follow the Kotlin suspend convention and
 * pass COROUTINE_SUSPENDED back to the caller when the DAO suspends.
 */
package com.selvevik.sms.messages.text.messaging.chat.smsdata;

import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import com.selvevik.sms.messages.text.messaging.chat.format.TextUtils2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.dao.PendingUpdate;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class SmsRepository {

    /**
     * Declared as PendingUpdate, but every method casts it to ChatDao, so the object given to the
     * constructor must be a ChatDao or each call fails with ClassCastException.
     */
    @NotNull
    private final PendingUpdate smsDAO;

    public SmsRepository(PendingUpdate smsDAO) {
        this.smsDAO = smsDAO;
    }

    /** Per thread, how many of its messages are dated before the cutoff (the auto-delete count). */
    @SuppressWarnings("unchecked")
    public final List<com.selvevik.sms.messages.text.messaging.chat.model.MessageAutoDelete> getAutoDeleteMessages(long cutoff) {
        // The cast is unchecked: elements are not verified here, so a wrong element type surfaces
        // only when the caller reads an item.
        return (List<com.selvevik.sms.messages.text.messaging.chat.model.MessageAutoDelete>) ((ChatDao) smsDAO).getMessagesBetween(cutoff, 0L);
    }

    public final void insertMessages(List messages) {
        ((ChatDao) smsDAO).deleteConversationsByIds(messages);

    }

    public final List getMessagesByThread(long threadId) {
        return ((ChatDao) smsDAO).getMessagesForThread(threadId);

    }

    public final List getMessagesInRange(long fromTimestamp, long toTimestamp) {
        return ((ChatDao) smsDAO).getMessagesBetween(fromTimestamp, toTimestamp);

    }

    public final List getMessagesPage(int limit, long offset) {
        return ((ChatDao) smsDAO).getMessagesPage(limit, offset);

    }

    public final List searchMessages(long threadId, String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        return ((ChatDao) smsDAO).searchMessagesForConversation(threadId, query);

    }

    public final void deleteMessages(List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        ((ChatDao) smsDAO).deleteMessagesByContentIds(ids);

    }

    /** Marks the message with this content id delivered (status 0), at this time, read: the delivery report's mark (MarkSentCoroutine). */
    public final void markConversationRead(long id) {
        ((ChatDao) smsDAO).updateMessageStatus(id, 0, System.currentTimeMillis(), true);

    }

    public final void markAsSent(long id) {
        ((ChatDao) smsDAO).setMessageBox(2, id);

    }

    public final void markAsFailed(int errorCode, long id) {
        ((ChatDao) smsDAO).updateValues(errorCode, 5, id);

    }

    public final void deleteAllInThread(long threadId) {
        ((ChatDao) smsDAO).clearConversation(threadId);

    }

    public final String getAddress(long messageId) {
        return ((ChatDao) smsDAO).getTextForId(messageId);

    }

    public final List getPendingSends(long threadId) {
        return ((ChatDao) smsDAO).getListForId(threadId);

    }

    public final String getSnippet(long messageId) {
        return ((ChatDao) smsDAO).getDraft(messageId);

    }

    public final List getConversationSnippets(long query) {
        return ((ChatDao) smsDAO).getListById(query);
    }

    public final void saveDraft(long threadId, String draftMessage) {
        Intrinsics.checkNotNullParameter(draftMessage, "draftMessage");
        ((ChatDao) smsDAO).saveDraft(threadId, draftMessage);
    }

    /**
     * Wraps the single id in an immutable one-element list and uses the same content-id delete as
     * deleteMessages, so id is matched the same way as the ids given there.
     */
    public final void deleteById(long id) {
        ((ChatDao) smsDAO).deleteMessagesByContentIds(java.util.Collections.singletonList(id));
    }

    /**
     * The local database is cleared before the system providers, and a provider failure does not
     * undo the local deletion.
     */
    public final void deleteOldMessages(Context context, long nowMs, long cutoff) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Delete in batches until a batch comes back smaller than 200
        while (true) {
            // Each pass fetches the ids in range and deletes them. If the DAO returns up to 200
            // ids per call, 450 old messages take passes of 200, 200 and 50, and an empty first
            // result ends the loop at once.
            List ids = ((ChatDao) smsDAO).getInRange(nowMs, cutoff);
            ((ChatDao) smsDAO).deleteMessagesWithContentIds(ids);
            if (ids.size() < 200) break;
        }
        Uri smsUri = Telephony.Sms.CONTENT_URI;
        Uri mmsUri = Telephony.Mms.CONTENT_URI;
        // The provider threshold is nowMs - cutoff, e.g. nowMs 10,000 and cutoff 3,000 give 7,000.
        String where = TextUtils2.concatLongString(nowMs - cutoff, "date < ");
        // Provider errors such as a SecurityException are caught and printed, so the method still
        // returns normally after the local deletion.
        try {
            context.getContentResolver().delete(smsUri, where, null);
            context.getContentResolver().delete(mmsUri, where, null);
            context.getContentResolver().notifyChange(mmsUri, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setMessageFlags(int flagsSet, long messageId) {
        ((ChatDao) smsDAO).updateMessageDelivery(messageId, flagsSet, 64, System.currentTimeMillis(), true);
    }

    /**
     * Returns the DAO's value as is, which may be COROUTINE_SUSPENDED; in that case the DAO later
     * resumes continuation with the real result.
     */
    public final Object getMessageBody(long messageId, Continuation continuation) {
        return ((ChatDao) smsDAO).loadMessages(messageId, continuation);
    }

    public final Object setStarred(Starred starred, Continuation continuation) {
        Object object = ((ChatDao) smsDAO).insertStarred(starred, continuation);
        // When the insert suspends, the marker is passed up so the caller suspends too; otherwise
        // the insert's own result is dropped and Unit is returned.
        if (object == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return object;
        }
        return Unit.INSTANCE;
    }

    public final void deleteStarredByThreadIds(List threadIds) {
        ((ChatDao) smsDAO).deleteStarredByThreadIds(threadIds);
    }

    public final void deleteThread(long threadId) {
        ((ChatDao) smsDAO).deleteConversationMessages(threadId);
    }

    /** Stores the message as the row with the given id (messageactions/SendMessageContinuation, after a resend). */
    public final void updateMessage(long messageId, Message message) {
        // Sets the id on the caller's own Message object, so that instance keeps messageId after
        // the update.
        message.setId(messageId);
        ((ChatDao) smsDAO).updateMessageNow(message);
    }

    public final void setMessagesRead(ArrayList ids, boolean read) {
        ((ChatDao) smsDAO).setMessagesRead(ids, read);
    }
}
