package com.selvevik.sms.messages.text.messaging.chat.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.room.util.DBUtil;
import com.selvevik.sms.messages.text.messaging.chat.lambdas2.DispatchingCallback;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import com.selvevik.sms.messages.text.messaging.chat.queries.BoundIdsStatement;
import com.selvevik.sms.messages.text.messaging.chat.queries.IdStatement;
import com.selvevik.sms.messages.text.messaging.chat.queries.IdTextQuery;
import com.selvevik.sms.messages.text.messaging.chat.queries.TextStatement;
import androidx.room.EntityInsertAdapter;
import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.selvevik.sms.messages.text.messaging.chat.statements.PlainQuery;
import com.selvevik.sms.messages.text.messaging.chat.tasks.ConversationTask;
import com.selvevik.sms.messages.text.messaging.chat.text.StringBuilders;
import androidx.room.util.SQLiteStatementUtil;
import com.selvevik.sms.messages.text.messaging.chat.work.InsertContinuation;
import com.selvevik.sms.messages.text.messaging.chat.work.ReplaceContinuation;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Database access implementation backing {@link ChatDao}.
 */
public final class ChatDao_Impl implements ChatDao {
    @NotNull
    private final Converters __converters;
    @NotNull
    private final RoomDatabase __db;
    @NotNull
    private final EntityInsertAdapter __insertAdapterOfContact;

    public static ArrayList getRecentConversations(ChatDao_Impl dao, SQLiteConnection _connection) {
        try {
            // Only unblocked, unarchived, non-short-code conversations are listed, newest first,
            // and a row with id 0 is never returned; the row count is capped by the bound
            // parameter.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM conversation_table WHERE blocked = 0 AND archived = 0 AND id != 0 AND shortCode = 0 ORDER BY date DESC LIMIT ?");
            // Bound as the single LIMIT placeholder, so at most 20 conversations come back.
            long limit = 20;
            ArrayList list;
            try {
                statement.bindLong(1, limit);
                // Column positions are resolved by name once, before stepping, so the loop does no
                // lookups; a column missing from the table makes this throw before any row is
                // read.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int archivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archived");
                int blockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blocked");
                int pinnedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned");
                int recipientsIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsIds");
                int recipientsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipients");
                int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int snippetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snippet");
                int unReadMessageCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "unReadMessageCount");
                int regExCheckIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regExCheck");
                int lastMessageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessage");
                int unreadIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread");
                int draftIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "draft");
                int messageCatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int messageCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCount");
                int otpCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int blockReasonIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blockReason");
                int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int shortCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shortCode");
                list = new ArrayList<>();
                // Each step yields one row; no rows leaves the list empty rather than null.
                while (statement.step()) {
                    Conversation conversation = new Conversation();
                    conversation.setId(statement.getLong(idIndex));
                    // Boolean flags are stored as integers, and any non-zero value reads as true.
                    conversation.setArchived((int) statement.getLong(archivedIndex) != 0);
                    conversation.setBlocked((int) statement.getLong(blockedIndex) != 0);
                    conversation.setPinned((int) statement.getLong(pinnedIndex) != 0);
                    String recipientsIdsText = statement.getText(recipientsIdsIndex);
                    conversation.setRecipientsIds(Converters.toIdList(recipientsIdsText));
                    String recipientsText = statement.getText(recipientsIndex);
                    conversation.setRecipients(Converters.toRecipientList(recipientsText));
                    conversation.setDate(statement.getLong(dateIndex));
                    conversation.setSnippet(statement.getText(snippetIndex));
                    conversation.setUnReadMessageCount((int) statement.getLong(unReadMessageCountIndex));
                    conversation.setRegExCheck((int) statement.getLong(regExCheckIndex) != 0);
                    // lastMessage and blockReason are the only columns checked for SQL NULL here;
                    // the other text columns are read directly.
                    String lastMessageText = statement.isNull(lastMessageIndex) ? null
                            : statement.getText(lastMessageIndex);
                    conversation.setLastMessage(Converters.toMessage(lastMessageText));
                    conversation.setUnread((int) statement.getLong(unreadIndex) != 0);
                    conversation.setDraft(statement.getText(draftIndex));
                    conversation.setMessageCatType((int) statement.getLong(messageCatTypeIndex));
                    conversation.setMessageCount((int) statement.getLong(messageCountIndex));
                    conversation.setOtpCode(statement.getText(otpCodeIndex));
                    if (statement.isNull(blockReasonIndex)) {
                        conversation.setBlockReason(null);
                    } else {
                        conversation.setBlockReason(statement.getText(blockReasonIndex));
                    }
                    conversation.setName(statement.getText(nameIndex));
                    conversation.setShortCode((int) statement.getLong(shortCodeIndex) != 0);
                    list.add(conversation);
                }
            } finally {
                // Closing in finally releases the prepared statement even when a converter or
                // getter throws partway through the rows.
                statement.close();
            }
            return list;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Static so that a caller holding a connection can insert inside its own transaction; the
     * whole list goes through the contact insert adapter in one call.
     */
    public static void insertContacts(ChatDao_Impl dao, ArrayList list, SQLiteConnection _connection) {
        dao.__insertAdapterOfContact.insert(_connection, list);
    }

    public final void deleteMessagesByContentIds(List ids) {
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM messages_table WHERE contentId IN (");
        // The placeholder count comes from the same list that is bound, so the list must not
        // change size between building the SQL and binding it.
        StringUtil.appendPlaceholders(builder, ids.size());
        String sql = builder.append(")").toString();
        DBUtil.performBlocking(__db, false, true, new BoundIdsStatement(sql, ids, 3));
    }

    public final void deleteConversationsByIds(List ids) {
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM conversation_table WHERE id IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        String sql = builder.append(")").toString();
        DBUtil.performBlocking(__db, false, true, new BoundIdsStatement(sql, ids, 2));
    }

    public final void clearData() {
        DBUtil.performBlocking(__db, false, true, new PlainQuery(5));
    }

    public final void deleteMessagesByThreadIds(List list) {
        StringBuilder builder = StringBuilders.startingWith("DELETE FROM messages_table WHERE threadId IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")").toString();
        DBUtil.performBlocking(__db, false, true, new BoundIdsStatement(sql, list, 4));
    }

    /**
     * Builds the same statement text as deleteMessagesByContentIds; only the statement variant
     * passed along differs.
     */
    public final void deleteMessagesWithContentIds(List ids) {
        StringBuilder builder = new StringBuilder();
        builder.append("DELETE FROM messages_table WHERE contentId IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        String sql = builder.append(")").toString();
        DBUtil.performBlocking(__db, false, true, new BoundIdsStatement(sql, ids, 6));
    }

    public final void runWriteForId(long id) {
        DBUtil.performBlocking(__db, false, true, new IdStatement(id, 12));
    }

    public final void deleteStarredByThreadIds(List list) {
        StringBuilder builder = StringBuilders.startingWith("DELETE FROM starred_table WHERE threadId IN (");
        StringUtil.appendPlaceholders(builder, list.size());
        String sql = builder.append(")").toString();
        DBUtil.performBlocking(__db, false, true, new BoundIdsStatement(sql, list, 5));
    }

    public final String getTextForId(long id) {
        // Reads pass true, false to performBlocking, while every write in this class passes false,
        // true.
        return (String) DBUtil.performBlocking(__db, true, false, new IdStatement(id, 4));
    }

    public final LiveData observeContacts() {
        // The table names listed decide which changes make the observable re-run its query; a
        // change to any other table does not trigger it.
        return __db.getInvalidationTracker().createObservable(new String[]{"contact_table"}, new DaoQuery(this, 10));
    }

    public final List getSimpleList() {
        return (List) DBUtil.performBlocking(__db, true, false, new PlainQuery(4));
    }

    public final List getSimpleItems() {
        return (List) DBUtil.performBlocking(__db, true, false, new PlainQuery(6));
    }

    public final List getSimpleRecords() {
        return (List) DBUtil.performBlocking(__db, true, false, new PlainQuery(8));
    }

    public final LiveData observeConversationTable() {
        // Watches the same table as observeConversations and observeConversationTableChanges, but
        // with a different query.
        return __db.getInvalidationTracker()
                .createObservable(new String[]{"conversation_table"}, new PlainQuery(2));
    }

    public final List getInRange(long start, long end) {
        return (List) DBUtil.performBlocking(__db, true, false, new RangeQuery(start, end, 1));
    }

    public final LiveData observeConversations() {
        return __db.getInvalidationTracker().createObservable(new String[]{"conversation_table"}, new DaoQuery(this, 1));
    }

    public final List getLimited(int count) {
        return (List) DBUtil.performBlocking(__db, true, false, new LimitQuery(count, this, 1));
    }

    public final Contact getContactByAddress(String address) {
        return (Contact) DBUtil.performBlocking(__db, true, false, new TextQuery(address, this, 0));
    }

    public final int getCount() {
        // The boxed result is narrowed with intValue, so a count above Integer.MAX_VALUE would
        // wrap.
        return ((Number) DBUtil.performBlocking(__db, true, false, new PlainQuery(9))).intValue();
    }

    public final Conversation getConversationById(long id) {
        return (Conversation) DBUtil.performBlocking(__db, true,
                false, new IdQuery(6, id, this));
    }

    public final void updateValues(int first, int second, long id) {
        DBUtil.performBlocking(__db, false, true, new UpdateStatement(first, second, id));
    }

    public final List search(String query) {
        return (List) DBUtil.performBlocking(__db, true, false, new TextQuery(query, this, 2));
    }

    public final List getListById(long id) {
        return (List) DBUtil.performBlocking(__db, true, false, new IdStatement(id, 2));
    }

    public final MmsPart getMmsPartById(long id) {
        return (MmsPart) DBUtil.performBlocking(__db, true, false, new IdStatement(id, 13));
    }

    public final List getConvertedList() {
        return (List) DBUtil.performBlocking(__db, true, false, new DaoQuery(this, 8));
    }

    public final List getListForId(long id) {
        return (List) DBUtil.performBlocking(__db, true, false, new IdQuery(5, id, this));
    }

    public final List getConvertedItems() {
        return (List) DBUtil.performBlocking(__db, true, false, new DaoQuery(this, 4));
    }

    public final List getConvertedRecords() {
        return (List) DBUtil.performBlocking(__db, true, false, new DaoQuery(this, 9));
    }

    public final Recipient getRecipientByAddress(String address) {
        return (Recipient) DBUtil.performBlocking(__db, true, false, new TextQuery(address, this, 1));
    }

    public final List getRecipientsByIds(List ids) {
        StringBuilder builder = new StringBuilder();
        builder.append("SELECT * FROM recipient_table WHERE id IN (");
        StringUtil.appendPlaceholders(builder, ids.size());
        // NULLIF turns an empty address into NULL, so rows with a null or empty address are both
        // excluded. Ids with no matching row are simply absent, and the result may be shorter than
        // the input.
        String sql = builder.append(") AND NULLIF(address, '') IS NOT NULL").toString();
        return (List) DBUtil.performBlocking(__db, true, false, new DispatchingCallback(sql, 6, ids, this));
    }

    public final ScheduledMessage getScheduledMessageById(long id) {
        return (ScheduledMessage) DBUtil.performBlocking(__db, true,
                false, new IdQuery(2, id, this));
    }

    public final LiveData observeScheduledMessages() {
        return __db.getInvalidationTracker().createObservable(new String[]{"schedule_message_table"}, new DaoQuery(this, 7));
    }

    public final List searchMessagesForConversation(long threadId, String query) {
        return (List) DBUtil.performBlocking(__db, true, false, new IdTextQuery(threadId, query, this, 1));
    }

    public final Contact findContact(String value) {
        return (Contact) DBUtil.performBlocking(__db, true, false, new TextQuery(value, this, 3));
    }

    public final long getRecipientIdByAddress(String address) {
        // Unboxing assumes the query always produces a number, and a null result would throw here.
        return ((Number) DBUtil.performBlocking(__db, true, false,
                new TextStatement(address, 4))).longValue();
    }

    public final LiveData observeStarred() {
        return __db.getInvalidationTracker().createObservable(new String[]{"starred_table"}, new DaoQuery(this, 12));
    }

    public final List getConvertedRows() {
        return (List) DBUtil.performBlocking(__db, true, false, new DaoQuery(this, 3));
    }

    public final List getItemsForId(long id) {
        return (List) DBUtil.performBlocking(__db, true, false, new IdQuery(4, id, this));
    }

    public final LiveData observeConversationTableChanges() {
        return __db.getInvalidationTracker()
                .createObservable(new String[]{"conversation_table"}, new PlainQuery(1));
    }

    public final List getConvertedEntries() {
        return (List) DBUtil.performBlocking(__db, true, false, new DaoQuery(this, 0));
    }

    public final Object insertAllSuspending(ArrayList list, InsertContinuation continuation) {
        // performSuspending either finishes at once or returns the suspension marker; the marker
        // must be passed back unchanged so the caller suspends and resumes through the
        // continuation.
        Object result = DBUtil.performSuspending(__db, false, true, new ListTransaction(this, list, 1), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        // Reaching here means the insert finished without suspending, so the coroutine result is
        // Unit.
        return Unit.INSTANCE;
    }

    public final Object replaceAllSuspending(ArrayList list, ReplaceContinuation continuation) {
        // Same suspension contract as insertAllSuspending, with the list routed to a different
        // transaction variant.
        Object result = DBUtil.performSuspending(__db, false, true, new ListTransaction(this, list, 2), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object saveConversation(Conversation conversation, Continuation continuation) {
        // The conversation is handed to a task that runs as a write, with the same suspend-or-Unit
        // return contract as the list methods above.
        Object result = DBUtil.performSuspending(__db, false, true, new ConversationTask(25, this, conversation), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
