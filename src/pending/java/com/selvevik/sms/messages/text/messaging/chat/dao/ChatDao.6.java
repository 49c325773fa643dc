package com.selvevik.sms.messages.text.messaging.chat.dao;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Static helpers that each run one SQL statement on the connection passed in. The dao is passed in
 * explicitly, and only accessConverters and performUpdateContact use it.
 */
public final class ChatDao implements PendingUpdate {
    @NotNull
    private final Converters __converters;
    @NotNull
    private final EntityDeleteOrUpdateAdapter __updateAdapterOfContact;

    /**
     * Returns every message of one thread, oldest first by date. An unknown thread gives an empty
     * list, not null. Any Throwable is passed to rethrow$ and its result thrown, so no throws
     * clause is declared.
     */
    public static ArrayList performGetMessagesByThreadId(long threadId, ChatDao dao, SQLiteConnection _connection) {
        try {
            SQLiteStatement statement = _connection.prepare("SELECT * FROM messages_table WHERE threadId =? ORDER BY date");
            ArrayList list;
            try {
                statement.bindLong(1, threadId);
                // Column positions are looked up by name once, before the loop, and every row
                // reuses them. Because of SELECT *, the column order in the table does not matter.
                int threadIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                int contentIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentId");
                int addressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int boxIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "boxId");
                int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int dateSentColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateSent");
                int seenColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seen");
                int readColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                int lockedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locked");
                int subIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
                int starredColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
                int bodyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                int errorCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorCode");
                int deliveryStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveryStatus");
                int mmsDeliveryStatusStringColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsDeliveryStatusString");
                int readReportStringColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readReportString");
                int errorTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorType");
                int messageSizeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageSize");
                int messageTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
                int messageCatTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int mmsStatusColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsStatus");
                int subjectColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
                int otpCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int partsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parts");
                int messageLanguageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageLanguage");
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                list = new ArrayList<>();
                while (statement.step()) {
                    long messageThreadId = statement.getLong(threadIdColumn);
                    long contentId = statement.getLong(contentIdColumn);
                    String address = statement.getText(addressColumn);
                    int boxId = (int) statement.getLong(boxIdColumn);
                    String type = statement.getText(typeColumn);
                    long date = statement.getLong(dateColumn);
                    long dateSent = statement.getLong(dateSentColumn);
                    // Flags are stored as integers and cast to int before the test, so only the
                    // low 32 bits count. A stored 1 reads true, but a stored 4294967296 casts to 0
                    // and reads false.
                    boolean seen = (int) statement.getLong(seenColumn) != 0;
                    boolean read = (int) statement.getLong(readColumn) != 0;
                    boolean locked = (int) statement.getLong(lockedColumn) != 0;
                    int subId = (int) statement.getLong(subIdColumn);
                    boolean starred = (int) statement.getLong(starredColumn) != 0;
                    String body = statement.getText(bodyColumn);
                    int errorCode = (int) statement.getLong(errorCodeColumn);
                    int deliveryStatus = (int) statement.getLong(deliveryStatusColumn);
                    String mmsDeliveryStatusString = statement.getText(mmsDeliveryStatusStringColumn);
                    String readReportString = statement.getText(readReportStringColumn);
                    int errorType = (int) statement.getLong(errorTypeColumn);
                    int messageSize = (int) statement.getLong(messageSizeColumn);
                    int messageType = (int) statement.getLong(messageTypeColumn);
                    int messageCatType = (int) statement.getLong(messageCatTypeColumn);
                    int mmsStatus = (int) statement.getLong(mmsStatusColumn);
                    String subject = statement.getText(subjectColumn);
                    String otpCode = statement.getText(otpCodeColumn);
                    String partsJson = statement.getText(partsColumn);
                    // parts is stored as JSON text and is decoded again for each row.
                    List parts = Converters.jsonToParts(partsJson);
                    String messageLanguage = statement.getText(messageLanguageColumn);
                    Message message = new Message(messageThreadId, contentId, address, boxId, type, date, dateSent,
                            seen, read, locked, subId, starred, body, errorCode, deliveryStatus,
                            mmsDeliveryStatusString, readReportString, errorType, messageSize, messageType,
                            messageCatType, mmsStatus, subject, otpCode, parts, messageLanguage);
                    // The id is not a constructor argument, so it is set after construction.
                    // Without this step the Message keeps whatever id its constructor gives it.
                    message.setId(statement.getLong(idColumn));
                    list.add(message);
                }
            } finally {
                // Closed in finally, so the statement is released even when reading or decoding a
                // row throws.
                statement.close();
            }
            return list;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Returns the scheduled message with this id, or null when no row matches. Only the first row
     * is read.
     */
    public static ScheduledMessage performGetScheduledMessageById(long id, ChatDao dao, SQLiteConnection _connection) {
        try {
            SQLiteStatement statement = _connection.prepare("SELECT * FROM schedule_message_table WHERE id=?");
            ScheduledMessage message;
            try {
                statement.bindLong(1, id);
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int subIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
                int recipientsListIdsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsListIds");
                int addressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int recipientsNameListColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsNameList");
                int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int sendAsGroupColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sendAsGroup");
                int bodyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                int attachmentsListColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attachmentsList");
                int threadIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                if (statement.step()) {
                    message = new ScheduledMessage();
                    message.setId(statement.getLong(idColumn));
                    message.setDate(statement.getLong(dateColumn));
                    message.setSubId((int) statement.getLong(subIdColumn));
                    // The three list columns are stored as JSON. recipientsListIds decodes through
                    // jsonToIdList and the other two through jsonToList.
                    String recipientsListIdsJson = statement.getText(recipientsListIdsColumn);
                    message.setRecipientsListIds(Converters.jsonToIdList(recipientsListIdsJson));
                    String addressJson = statement.getText(addressColumn);
                    message.setAddress(Converters.jsonToList(addressJson));
                    String recipientsNameListJson = statement.getText(recipientsNameListColumn);
                    message.setRecipientsNameList(Converters.jsonToList(recipientsNameListJson));
                    message.setName(statement.getText(nameColumn));
                    // Any nonzero stored value means send as a group.
                    message.setSendAsGroup((int) statement.getLong(sendAsGroupColumn) != 0);
                    message.setBody(statement.getText(bodyColumn));
                    String attachmentsListJson = statement.getText(attachmentsListColumn);
                    message.setAttachmentsList(Converters.jsonToList(attachmentsListJson));
                    message.setThreadId(statement.getLong(threadIdColumn));
                } else {
                    message = null;
                }
            } finally {
                statement.close();
            }
            return message;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The caller supplies sql with one placeholder per element of ids, in the same order, and
     * indexes start at 1. With ids [5, 9], 5 binds to placeholder 1 and 9 to placeholder 2. An
     * empty ids binds nothing. Exceptions propagate as they are, unlike the readers wrapped in
     * rethrow$.
     */
    public static ArrayList performQueryRecipientsByIds(String sql, List ids, ChatDao dao, SQLiteConnection _connection)
            throws Exception {
        SQLiteStatement statement = _connection.prepare(sql);
        ArrayList recipients;
        try {
            // Bind each id to its placeholder, in order
            Iterator iterator = ids.iterator();
            int argIndex = 1;
            while (iterator.hasNext()) {
                // Each element must be a Number and binds through longValue, so an Integer 7 binds
                // as 7. A non-Number element throws ClassCastException and a null element throws
                // NullPointerException.
                statement.bindLong(argIndex, ((Number) iterator.next()).longValue());
                argIndex++;
            }
            int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            int addressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
            int contactColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contact");
            int lastUpdateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdate");
            recipients = new ArrayList<>();
            while (statement.step()) {
                long id = statement.getLong(idColumn);
                String address = statement.getText(addressColumn);
                String contactJson;
                // A NULL contact column gives a null Contact, and jsonToContact is never called
                // with null.
                if (statement.isNull(contactColumn)) {
                    contactJson = null;
                } else {
                    contactJson = statement.getText(contactColumn);
                }
                Contact contact;
                if (contactJson == null) {
                    contact = null;
                } else {
                    contact = Converters.jsonToContact(contactJson);
                }
                long lastUpdate = statement.getLong(lastUpdateColumn);
                recipients.add(new Recipient(id, address, contact, lastUpdate));
            }
        } finally {
            statement.close();
        }
        return recipients;
    }

    /**
     * Returns all starred entries, the most recently starred first. An empty table gives an empty
     * list.
     */
    public static ArrayList performGetStarredMessages(ChatDao dao, SQLiteConnection _connection) {
        try {
            SQLiteStatement statement = _connection.prepare("SELECT * FROM starred_table ORDER BY starredTime DESC");
            ArrayList list;
            try {
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int threadIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                int contentIdColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentId");
                int addressColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int recipientIdsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientIds");
                int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int starredTimeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starredTime");
                int typeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int bodyColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                int subjectColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
                int partsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parts");
                list = new ArrayList<>();
                while (statement.step()) {
                    Starred starred = new Starred();
                    starred.setId(statement.getLong(idColumn));
                    starred.setThreadId(statement.getLong(threadIdColumn));
                    starred.setContentId(statement.getLong(contentIdColumn));
                    starred.setAddress(statement.getText(addressColumn));
                    String recipientIdsJson = statement.getText(recipientIdsColumn);
                    starred.setRecipientIds(Converters.jsonToIdList(recipientIdsJson));
                    starred.setDate(statement.getLong(dateColumn));
                    starred.setStarredTime(statement.getLong(starredTimeColumn));
                    starred.setType(statement.getText(typeColumn));
                    starred.setBody(statement.getText(bodyColumn));
                    starred.setSubject(statement.getText(subjectColumn));
                    String partsJson = statement.getText(partsColumn);
                    starred.setParts(Converters.jsonToParts(partsJson));
                    list.add(starred);
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Stores the message as JSON in lastMessage of the conversation whose id is threadId. If no
     * conversation has that id, no row changes. Exceptions are not wrapped.
     */
    public static void performUpdateLastMessage(ChatDao dao, Message message, long threadId,
            SQLiteConnection _connection) throws Exception {
        SQLiteStatement statement = _connection.prepare("UPDATE conversation_table SET lastMessage = ? WHERE id = ?");
        try {
            // Index 1 is the new value and index 2 the WHERE id, matching the order of the ? marks
            // in the SQL.
            statement.bindText(1, Converters.messageToJson(message));
            statement.bindLong(2, threadId);
            statement.step();
        } finally {
            statement.close();
        }
    }

    /**
     * Gives static callers the dao's private converter instance.
     */
    public static final Converters accessConverters(ChatDao dao) {
        return dao.__converters;
    }

    /**
     * Returns one page of unblocked conversations, newest date first. offset counts rows, not
     * pages: offset 0 gives rows 1 to 400, and offset 400 gives rows 401 to 800.
     */
    public static ArrayList performGetConversations(int offset, ChatDao dao, SQLiteConnection _connection) {
        try {
            SQLiteStatement statement = _connection.prepare("SELECT * FROM conversation_table WHERE blocked = 0 ORDER BY date DESC LIMIT ? OFFSET ?");
            // Fixed page size
            long limit = 400;
            ArrayList list;
            try {
                statement.bindLong(1, limit);
                statement.bindLong(2, offset);
                int idColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int archivedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archived");
                int blockedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blocked");
                int pinnedColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned");
                int recipientsIdsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsIds");
                int recipientsColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipients");
                int dateColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int snippetColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snippet");
                int unReadMessageCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unReadMessageCount");
                int regExCheckColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regExCheck");
                int lastMessageColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessage");
                int unreadColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread");
                int draftColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "draft");
                int messageCatTypeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int messageCountColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCount");
                int otpCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int blockReasonColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blockReason");
                int nameColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int shortCodeColumn = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shortCode");
                list = new ArrayList<>();
                while (statement.step()) {
                    Conversation conversation = new Conversation();
                    conversation.setId(statement.getLong(idColumn));
                    conversation.setArchived((int) statement.getLong(archivedColumn) != 0);
                    // The WHERE clause keeps only rows with blocked = 0, so this always sets false
                    // here.
                    conversation.setBlocked((int) statement.getLong(blockedColumn) != 0);
                    conversation.setPinned((int) statement.getLong(pinnedColumn) != 0);
                    String recipientsIdsJson = statement.getText(recipientsIdsColumn);
                    conversation.setRecipientsIds(Converters.jsonToIdList(recipientsIdsJson));
                    String recipientsJson = statement.getText(recipientsColumn);
                    conversation.setRecipients(Converters.jsonToRecipients(recipientsJson));
                    conversation.setDate(statement.getLong(dateColumn));
                    conversation.setSnippet(statement.getText(snippetColumn));
                    conversation.setUnReadMessageCount((int) statement.getLong(unReadMessageCountColumn));
                    conversation.setRegExCheck((int) statement.getLong(regExCheckColumn) != 0);
                    // lastMessage may be NULL, and in that case jsonToMessage receives null
                    // instead of text.
                    String lastMessageJson = statement.isNull(lastMessageColumn) ? null : statement.getText(lastMessageColumn);
                    conversation.setLastMessage(Converters.jsonToMessage(lastMessageJson));
                    conversation.setUnread((int) statement.getLong(unreadColumn) != 0);
                    conversation.setDraft(statement.getText(draftColumn));
                    conversation.setMessageCatType((int) statement.getLong(messageCatTypeColumn));
                    conversation.setMessageCount((int) statement.getLong(messageCountColumn));
                    conversation.setOtpCode(statement.getText(otpCodeColumn));
                    // A NULL blockReason stays null instead of being read as text.
                    if (statement.isNull(blockReasonColumn)) {
                        conversation.setBlockReason(null);
                    } else {
                        conversation.setBlockReason(statement.getText(blockReasonColumn));
                    }
                    conversation.setName(statement.getText(nameColumn));
                    conversation.setShortCode((int) statement.getLong(shortCodeColumn) != 0);
                    list.add(conversation);
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * The update runs through the adapter held in __updateAdapterOfContact, on the connection
     * passed in.
     */
    public static void performUpdateContact(ChatDao dao, Contact contact, SQLiteConnection _connection) {
        dao.__updateAdapterOfContact.handle(_connection, contact);
    }
}
