package com.selvevik.sms.messages.text.messaging.chat.dao;

import com.selvevik.sms.messages.text.messaging.chat.checks.NullChecks;
import com.selvevik.sms.messages.text.messaging.chat.continuations.ContinuationBase;
import com.selvevik.sms.messages.text.messaging.chat.conversationsync.InsertContinuation;
import com.selvevik.sms.messages.text.messaging.chat.conversationsync.UpdateContinuation;
import com.selvevik.sms.messages.text.messaging.chat.core.UnitValue;
import com.selvevik.sms.messages.text.messaging.chat.counting.CountContinuation;
import com.selvevik.sms.messages.text.messaging.chat.daotasks.AddressTask;
import com.selvevik.sms.messages.text.messaging.chat.daotasks.IdTask;
import com.selvevik.sms.messages.text.messaging.chat.daotasks.ObjectIdTask;
import com.selvevik.sms.messages.text.messaging.chat.daotasks.TextIdTask;
import androidx.room.util.DBUtil;
import com.selvevik.sms.messages.text.messaging.chat.entitytasks.EntityTask;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import com.selvevik.sms.messages.text.messaging.chat.scheduled.ScheduleContinuation;
import com.selvevik.sms.messages.text.messaging.chat.simplequeries.PlainQueryTask;
import androidx.room.util.StringUtil;
import com.selvevik.sms.messages.text.messaging.chat.starred.StarContinuation;
import androidx.room.RoomDatabase;
import androidx.lifecycle.LiveData;
import com.selvevik.sms.messages.text.messaging.chat.suspension.SuspendMarker;
import com.selvevik.sms.messages.text.messaging.chat.text.Strings;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

// RoomDatabase reads and writes for messages, conversations, contacts, MMS parts,
// scheduled and starred items. Suspending writes return the suspension marker
// while still running and the unit value once done.
public final class ChatDao implements MessagingDao {
    /**
     * Every read and write in this class goes through this one database, and the field is never
     * reassigned.
     */
    @NotNull
    private final RoomDatabase __db;

    public final Object insertMessage(Message message, ContinuationBase continuation) {
        // insertMessage and updateMessage build the same MessageWriteTask and differ only in the
        // trailing code (0 here, 1 in updateMessage). Keep each code paired with its method.
        Object result = DBUtil.performSuspending(__db, false, true, new MessageWriteTask(this, message, 0), continuation);
        // This is a reference comparison with the suspension marker. While the write is still
        // pending, the marker must reach the caller unchanged so the coroutine can resume later.
        // Any other result is replaced by the unit value, so callers never see the write's own
        // result.
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public final List getConversations() {
        // Reads pass the flags as (true, false) and writes as (false, true). Keep new methods on
        // the matching pattern.
        return (List) DBUtil.performBlocking(__db, true, false,
                new DaoQueryTask(this, 13));
    }

    public final Object updateConversationsAsync(ArrayList list, UpdateContinuation continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, new ListWriteTask(this, list, 4), continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public final Object insertConversationsAsync(ArrayList list, InsertContinuation continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, new ListWriteTask(this, list, 3), continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public final Object insertMmsPart(MmsPart part, ContinuationBase continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, new EntityTask(28, this, part), continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public final void updateLastMessage(long id, Message lastMessage) {
        NullChecks.requireParameter(lastMessage, "lastMessage");
        DBUtil.performBlocking(__db, false, true,
                new ObjectIdTask(this, lastMessage, id, 2));
    }

    public final long getThreadIdByAddress(String address) {
        NullChecks.requireParameter(address, "address");
        // A null result from the query would throw NullPointerException when unboxed here.
        // findThreadId returns a nullable Long instead.
        return ((Number) DBUtil.performBlocking(__db, true, false,
                new AddressTask(address, 5))).longValue();
    }

    public final Object insertMmsParts(List list, ContinuationBase continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, new EntityTask(27, this, list), continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public final Object insertScheduledMessage(ScheduledMessage message,
            ScheduleContinuation continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, new EntityTask(29, this, message), continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public final Object insertStarred(Starred starred, StarContinuation continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, new EntityTask(24, this, starred), continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public final List getMessages() {
        return (List) DBUtil.performBlocking(__db, true, false,
                new DaoQueryTask(this, 11));
    }

    public final void updateMessageStatus(long id, int value, long otherId, boolean flag) {
        // The task takes otherId first and id third, not in the method's parameter order. Swapping
        // them writes to the wrong row.
        DBUtil.performBlocking(__db, false, true,
                new MessageStatusUpdate(otherId, value, id, flag));
    }

    public final void updateMessageDelivery(long id, int value, int otherValue, long otherId, boolean flag) {
        // The task receives (otherId, otherValue, value, id, flag), which is reordered from the
        // method's parameters.
        DBUtil.performBlocking(__db, false, true,
                new MessageDeliveryUpdate(otherId, otherValue, value, id, flag));
    }

    public final void deleteMessageById(long id) {
        DBUtil.performBlocking(__db, false, true,
                new IdTask(id, 9));
    }

    public final void updateConversationMessage(long id, Message message, long otherId, int value, boolean flag) {
        // The task receives otherId last, after value and flag, unlike the method's parameter
        // order.
        DBUtil.performBlocking(__db, false, true,
                new ConversationMessageUpdate(id, this, message, value, flag, otherId));
    }

    public final void insertContact(Contact contact) {
        DBUtil.performBlocking(__db, false, true,
                new EntityTask(26, this, contact));
    }

    public final void deleteConversationMessages(long id) {
        DBUtil.performBlocking(__db, false, true,
                new IdTask(id, 14));
    }

    public final void updateSnippet(int value, long id, long otherId, String snippet, boolean flag) {
        NullChecks.requireParameter(snippet, "snippet");
        DBUtil.performBlocking(__db, false, true,
                new SnippetUpdate(value, id, otherId, snippet, flag));
    }

    public final Object setArchived(boolean archived, List list,
            ContinuationBase continuation) {
        StringBuilder builder = Strings.builder("UPDATE conversation_table SET archived = ? WHERE id IN (");
        // One placeholder is appended per list element, so three ids give three placeholders. The
        // count is fixed when the string is built, so the list must not change before the task
        // binds its values. A null list throws here, before any database work.
        StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")").toString();
        NullChecks.requireValue(sql, "toString(...)");
        // ListFlagUpdate takes the list before the flag. ListStateUpdate, used by setPinned and
        // setStarred, takes the flag first.
        Object result = DBUtil.performSuspending(__db, false, true, new ListFlagUpdate(sql, list, 0, archived), continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public final void updateConversations(ArrayList updatedConversationList) {
        // A null list fails here, before the database is touched. updateConversationsAsync does no
        // such check.
        NullChecks.requireParameter(updatedConversationList,
                "updatedConversationList");
        DBUtil.performBlocking(__db, false, true,
                new ListWriteTask(this, updatedConversationList, 0));
    }

    public final void setUnreadCount(int value, long id) {
        // This shares CountUpdate with setMessageBox, and only the trailing code differs (1 here,
        // 0 there).
        DBUtil.performBlocking(__db, false, true,
                new CountUpdate(value, id, 1));
    }

    public final void saveDraft(long id, String draftMessage) {
        NullChecks.requireParameter(draftMessage, "draftMessage");
        // This shares TextIdTask with renameConversation, with code 2 here and 3 there.
        DBUtil.performBlocking(__db, false, true,
                new TextIdTask(draftMessage, id, 2));
    }

    public final void clearConversation(long id) {
        DBUtil.performBlocking(__db, false, true,
                new IdTask(id, 3));
    }

    public final Object updateMessage(Message message, ContinuationBase continuation) {
        Object result = DBUtil.performSuspending(__db, false, true, new MessageWriteTask(this, message, 1), continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    public final void saveOtpCode(String otpCode, String messageLangCode, int value, long id) {
        NullChecks.requireParameter(otpCode, "otpCode");
        NullChecks.requireParameter(messageLangCode, "messageLangCode");
        DBUtil.performBlocking(__db, false, true,
                new OtpUpdate(otpCode, messageLangCode, value, id));
    }

    /**
     * The result is returned as is, because it is either the suspension marker or the loaded
     * value. It must not be swapped for the unit value as the writes do.
     */
    public final Object loadCount(CountContinuation continuation) {
        return DBUtil.performSuspending(__db, true, false, new PlainQueryTask(3), continuation);
    }

    public final void setPinned(ArrayList list, boolean pinned) {
        StringBuilder builder = Strings.builder("UPDATE conversation_table SET pinned = ? WHERE id IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")").toString();
        NullChecks.requireValue(sql, "toString(...)");
        // The list is bound in the same order its size was counted, so the placeholders and values
        // line up.
        DBUtil.performBlocking(__db, false, true,
                new ListStateUpdate(sql, pinned, list, 1));
    }

    public final void moveMessages(ArrayList list, long id) {
        DBUtil.performBlocking(__db, false, true,
                new ObjectIdTask(this, list, id, 3));
    }

    public final void markRead(long id) {
        DBUtil.performBlocking(__db, false, true,
                new IdTask(id, 11));
    }

    public final void updateConversationFlags(long id, boolean flag, boolean otherFlag) {
        DBUtil.performBlocking(__db, false, true,
                new ConversationFlagsUpdate(id, flag, otherFlag));
    }

    public final List getMessagesBetween(long id, long otherId) {
        return (List) DBUtil.performBlocking(__db, true, false,
                new RangeQuery(id, otherId, 0));
    }

    public final void setStarred(ArrayList list, boolean starred) {
        // Messages are matched on contentId, not on id as the conversation updates are.
        StringBuilder builder = Strings.builder("UPDATE messages_table SET starred = ? WHERE contentId IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")").toString();
        NullChecks.requireValue(sql, "toString(...)");
        DBUtil.performBlocking(__db, false, true,
                new ListStateUpdate(sql, starred, list, 0));
    }

    public final void setBlocked(List list, boolean blocked) {
        StringBuilder builder = Strings.builder("UPDATE conversation_table SET blocked = ? WHERE id IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")").toString();
        NullChecks.requireValue(sql, "toString(...)");
        DBUtil.performBlocking(__db, false, true,
                new ListFlagUpdate(sql, list, 1, blocked));
    }

    public final void setMessageBox(int value, long id) {
        DBUtil.performBlocking(__db, false, true,
                new CountUpdate(value, id, 0));
    }

    public final void renameConversation(long id, String name) {
        NullChecks.requireParameter(name, "name");
        DBUtil.performBlocking(__db, false, true,
                new TextIdTask(name, id, 3));
    }

    public final void deleteConversation(long id) {
        DBUtil.performBlocking(__db, false, true,
                new IdTask(id, 6));
    }

    public final List getContacts() {
        return (List) DBUtil.performBlocking(__db, true, false,
                new DaoQueryTask(this, 6));
    }

    /**
     * The result may be null when no row matches, so callers must check before unboxing.
     */
    public final Long findThreadId(long id) {
        return (Long) DBUtil.performBlocking(__db, true, false,
                new IdTask(id, 7));
    }

    public final List getConversationIds() {
        return (List) DBUtil.performBlocking(__db, true, false,
                new PlainQueryTask(10));
    }

    public final String getDraft(long id) {
        return (String) DBUtil.performBlocking(__db, true, false,
                new IdTask(id, 10));
    }

    public final List getAddresses(long id) {
        return (List) DBUtil.performBlocking(__db, true, false,
                new IdTask(id, 8));
    }

    // Observable query that refreshes when mms_part or messages_table change.
    public final LiveData observeMessageParts(long id) {
        // Only writes to these two tables trigger a refresh. If the query starts reading another
        // table, that table must be added to this array.
        return __db.getInvalidationTracker()
                .createLiveData(new String[]{"mms_part", "messages_table"},
                new IdTask(id, 5));
    }

    public final List getStarredMessages() {
        return (List) DBUtil.performBlocking(__db, true, false,
                new DaoQueryTask(this, 2));
    }

    public final List getMessagesForThread(long id) {
        // IdQueryTask codes 0, 1, 3, 7, 8 and 9 each choose a different query for the same id
        // argument.
        return (List) DBUtil.performBlocking(__db, true, false,
                new IdQueryTask(0, id, this));
    }

    public final List getMmsParts(long id) {
        return (List) DBUtil.performBlocking(__db, true, false,
                new IdQueryTask(3, id, this));
    }

    public final List getRecipientAddresses() {
        return (List) DBUtil.performBlocking(__db, true, false,
                new PlainQueryTask(7));
    }

    public final List getScheduledMessages() {
        return (List) DBUtil.performBlocking(__db, true, false,
                new DaoQueryTask(this, 5));
    }

    public final void setMuted(long id, boolean flag) {
        DBUtil.performBlocking(__db, false, true, new MuteUpdate(flag, id));
    }

    public final List getMessagesByType(int value) {
        return (List) DBUtil.performBlocking(__db, true, false,
                new TypeQuery(value, this, 0));
    }

    public final Message getMessage(long id) {
        return (Message) DBUtil.performBlocking(__db, true, false,
                new IdQueryTask(9, id, this));
    }

    public final Object loadMessages(long id, ContinuationBase continuation) {
        // This is the suspending counterpart of the blocking reads. The loaded value or the marker
        // is passed straight through.
        return DBUtil.performSuspending(__db, true, false, new IdQueryTask(7, id, this), continuation);
    }

    public final Message getMessageByContentId(long id) {
        return (Message) DBUtil.performBlocking(__db, true, false,
                new IdQueryTask(8, id, this));
    }

    public final Object loadConversation(long id, ContinuationBase continuation) {
        return DBUtil.performSuspending(__db, true, false, new IdQueryTask(1, id, this), continuation);
    }

    public final List getMessagesPage(int value, long id) {
        return (List) DBUtil.performBlocking(__db, true, false,
                new PageQuery(value, id, this));
    }

    public final List getRecipients() {
        return (List) DBUtil.performBlocking(__db, true, false,
                new DaoQueryTask(this, 14));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through without being
        // wrapped or hitting a ClassCastException. The RuntimeException return type lets callers
        // write "throw rethrow(e)", and the method never returns normally.
        throw (T) thrown;
    }
}
