package com.selvevik.sms.messages.text.messaging.chat.dao;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import com.selvevik.sms.messages.text.messaging.chat.adapter.SJowARcXwM;
import com.selvevik.sms.messages.text.messaging.chat.o000oo0O.HISPj7KHQ7;
import com.selvevik.sms.messages.text.messaging.chat.o000oo0O.eyd3OXAZgV;
import com.selvevik.sms.messages.text.messaging.chat.cursor.OooO0OO;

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
    private final SJowARcXwM __updateAdapterOfContact;

    /**
     * Returns every message of one thread, oldest first by date. An unknown thread gives an empty
     * list, not null. Any Throwable is passed to rethrow$ and its result thrown, so no throws
     * clause is declared.
     */
    public static ArrayList performGetMessagesByThreadId(long threadId, ChatDao dao, HISPj7KHQ7 _connection) {
        try {
            eyd3OXAZgV statement = _connection.Ooooooo("SELECT * FROM messages_table WHERE threadId =? ORDER BY date");
            ArrayList list;
            try {
                statement.HISPj7KHQ7(1, threadId);
                // Column positions are looked up by name once, before the loop, and every row
                // reuses them. Because of SELECT *, the column order in the table does not matter.
                int threadIdColumn = OooO0OO.OooOOO0(statement, "threadId");
                int contentIdColumn = OooO0OO.OooOOO0(statement, "contentId");
                int addressColumn = OooO0OO.OooOOO0(statement, "address");
                int boxIdColumn = OooO0OO.OooOOO0(statement, "boxId");
                int typeColumn = OooO0OO.OooOOO0(statement, "type");
                int dateColumn = OooO0OO.OooOOO0(statement, "date");
                int dateSentColumn = OooO0OO.OooOOO0(statement, "dateSent");
                int seenColumn = OooO0OO.OooOOO0(statement, "seen");
                int readColumn = OooO0OO.OooOOO0(statement, "read");
                int lockedColumn = OooO0OO.OooOOO0(statement, "locked");
                int subIdColumn = OooO0OO.OooOOO0(statement, "subId");
                int starredColumn = OooO0OO.OooOOO0(statement, "starred");
                int bodyColumn = OooO0OO.OooOOO0(statement, "body");
                int errorCodeColumn = OooO0OO.OooOOO0(statement, "errorCode");
                int deliveryStatusColumn = OooO0OO.OooOOO0(statement, "deliveryStatus");
                int mmsDeliveryStatusStringColumn = OooO0OO.OooOOO0(statement, "mmsDeliveryStatusString");
                int readReportStringColumn = OooO0OO.OooOOO0(statement, "readReportString");
                int errorTypeColumn = OooO0OO.OooOOO0(statement, "errorType");
                int messageSizeColumn = OooO0OO.OooOOO0(statement, "messageSize");
                int messageTypeColumn = OooO0OO.OooOOO0(statement, "messageType");
                int messageCatTypeColumn = OooO0OO.OooOOO0(statement, "messageCatType");
                int mmsStatusColumn = OooO0OO.OooOOO0(statement, "mmsStatus");
                int subjectColumn = OooO0OO.OooOOO0(statement, "subject");
                int otpCodeColumn = OooO0OO.OooOOO0(statement, "otpCode");
                int partsColumn = OooO0OO.OooOOO0(statement, "parts");
                int messageLanguageColumn = OooO0OO.OooOOO0(statement, "messageLanguage");
                int idColumn = OooO0OO.OooOOO0(statement, "id");
                list = new ArrayList<>();
                while (statement.OooooOo()) {
                    long messageThreadId = statement.getLong(threadIdColumn);
                    long contentId = statement.getLong(contentIdColumn);
                    String address = statement.OoooO0(addressColumn);
                    int boxId = (int) statement.getLong(boxIdColumn);
                    String type = statement.OoooO0(typeColumn);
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
                    String body = statement.OoooO0(bodyColumn);
                    int errorCode = (int) statement.getLong(errorCodeColumn);
                    int deliveryStatus = (int) statement.getLong(deliveryStatusColumn);
                    String mmsDeliveryStatusString = statement.OoooO0(mmsDeliveryStatusStringColumn);
                    String readReportString = statement.OoooO0(readReportStringColumn);
                    int errorType = (int) statement.getLong(errorTypeColumn);
                    int messageSize = (int) statement.getLong(messageSizeColumn);
                    int messageType = (int) statement.getLong(messageTypeColumn);
                    int messageCatType = (int) statement.getLong(messageCatTypeColumn);
                    int mmsStatus = (int) statement.getLong(mmsStatusColumn);
                    String subject = statement.OoooO0(subjectColumn);
                    String otpCode = statement.OoooO0(otpCodeColumn);
                    String partsJson = statement.OoooO0(partsColumn);
                    // parts is stored as JSON text and is decoded again for each row.
                    List parts = Converters.jsonToParts(partsJson);
                    String messageLanguage = statement.OoooO0(messageLanguageColumn);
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
    public static ScheduledMessage performGetScheduledMessageById(long id, ChatDao dao, HISPj7KHQ7 _connection) {
        try {
            eyd3OXAZgV statement = _connection.Ooooooo("SELECT * FROM schedule_message_table WHERE id=?");
            ScheduledMessage message;
            try {
                statement.HISPj7KHQ7(1, id);
                int idColumn = OooO0OO.OooOOO0(statement, "id");
                int dateColumn = OooO0OO.OooOOO0(statement, "date");
                int subIdColumn = OooO0OO.OooOOO0(statement, "subId");
                int recipientsListIdsColumn = OooO0OO.OooOOO0(statement, "recipientsListIds");
                int addressColumn = OooO0OO.OooOOO0(statement, "address");
                int recipientsNameListColumn = OooO0OO.OooOOO0(statement, "recipientsNameList");
                int nameColumn = OooO0OO.OooOOO0(statement, "name");
                int sendAsGroupColumn = OooO0OO.OooOOO0(statement, "sendAsGroup");
                int bodyColumn = OooO0OO.OooOOO0(statement, "body");
                int attachmentsListColumn = OooO0OO.OooOOO0(statement, "attachmentsList");
                int threadIdColumn = OooO0OO.OooOOO0(statement, "threadId");
                if (statement.OooooOo()) {
                    message = new ScheduledMessage();
                    message.setId(statement.getLong(idColumn));
                    message.setDate(statement.getLong(dateColumn));
                    message.setSubId((int) statement.getLong(subIdColumn));
                    // The three list columns are stored as JSON. recipientsListIds decodes through
                    // jsonToIdList and the other two through jsonToList.
                    String recipientsListIdsJson = statement.OoooO0(recipientsListIdsColumn);
                    message.setRecipientsListIds(Converters.jsonToIdList(recipientsListIdsJson));
                    String addressJson = statement.OoooO0(addressColumn);
                    message.setAddress(Converters.jsonToList(addressJson));
                    String recipientsNameListJson = statement.OoooO0(recipientsNameListColumn);
                    message.setRecipientsNameList(Converters.jsonToList(recipientsNameListJson));
                    message.setName(statement.OoooO0(nameColumn));
                    // Any nonzero stored value means send as a group.
                    message.setSendAsGroup((int) statement.getLong(sendAsGroupColumn) != 0);
                    message.setBody(statement.OoooO0(bodyColumn));
                    String attachmentsListJson = statement.OoooO0(attachmentsListColumn);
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
    public static ArrayList performQueryRecipientsByIds(String sql, List ids, ChatDao dao, HISPj7KHQ7 _connection)
            throws Exception {
        eyd3OXAZgV statement = _connection.Ooooooo(sql);
        ArrayList recipients;
        try {
            // Bind each id to its placeholder, in order
            Iterator iterator = ids.iterator();
            int argIndex = 1;
            while (iterator.hasNext()) {
                // Each element must be a Number and binds through longValue, so an Integer 7 binds
                // as 7. A non-Number element throws ClassCastException and a null element throws
                // NullPointerException.
                statement.HISPj7KHQ7(argIndex, ((Number) iterator.next()).longValue());
                argIndex++;
            }
            int idColumn = OooO0OO.OooOOO0(statement, "id");
            int addressColumn = OooO0OO.OooOOO0(statement, "address");
            int contactColumn = OooO0OO.OooOOO0(statement, "contact");
            int lastUpdateColumn = OooO0OO.OooOOO0(statement, "lastUpdate");
            recipients = new ArrayList<>();
            while (statement.OooooOo()) {
                long id = statement.getLong(idColumn);
                String address = statement.OoooO0(addressColumn);
                String contactJson;
                // A NULL contact column gives a null Contact, and jsonToContact is never called
                // with null.
                if (statement.isNull(contactColumn)) {
                    contactJson = null;
                } else {
                    contactJson = statement.OoooO0(contactColumn);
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
    public static ArrayList performGetStarredMessages(ChatDao dao, HISPj7KHQ7 _connection) {
        try {
            eyd3OXAZgV statement = _connection.Ooooooo("SELECT * FROM starred_table ORDER BY starredTime DESC");
            ArrayList list;
            try {
                int idColumn = OooO0OO.OooOOO0(statement, "id");
                int threadIdColumn = OooO0OO.OooOOO0(statement, "threadId");
                int contentIdColumn = OooO0OO.OooOOO0(statement, "contentId");
                int addressColumn = OooO0OO.OooOOO0(statement, "address");
                int recipientIdsColumn = OooO0OO.OooOOO0(statement, "recipientIds");
                int dateColumn = OooO0OO.OooOOO0(statement, "date");
                int starredTimeColumn = OooO0OO.OooOOO0(statement, "starredTime");
                int typeColumn = OooO0OO.OooOOO0(statement, "type");
                int bodyColumn = OooO0OO.OooOOO0(statement, "body");
                int subjectColumn = OooO0OO.OooOOO0(statement, "subject");
                int partsColumn = OooO0OO.OooOOO0(statement, "parts");
                list = new ArrayList<>();
                while (statement.OooooOo()) {
                    Starred starred = new Starred();
                    starred.setId(statement.getLong(idColumn));
                    starred.setThreadId(statement.getLong(threadIdColumn));
                    starred.setContentId(statement.getLong(contentIdColumn));
                    starred.setAddress(statement.OoooO0(addressColumn));
                    String recipientIdsJson = statement.OoooO0(recipientIdsColumn);
                    starred.setRecipientIds(Converters.jsonToIdList(recipientIdsJson));
                    starred.setDate(statement.getLong(dateColumn));
                    starred.setStarredTime(statement.getLong(starredTimeColumn));
                    starred.setType(statement.OoooO0(typeColumn));
                    starred.setBody(statement.OoooO0(bodyColumn));
                    starred.setSubject(statement.OoooO0(subjectColumn));
                    String partsJson = statement.OoooO0(partsColumn);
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
            HISPj7KHQ7 _connection) throws Exception {
        eyd3OXAZgV statement = _connection.Ooooooo("UPDATE conversation_table SET lastMessage = ? WHERE id = ?");
        try {
            // Index 1 is the new value and index 2 the WHERE id, matching the order of the ? marks
            // in the SQL.
            statement.OooOO0(1, Converters.messageToJson(message));
            statement.HISPj7KHQ7(2, threadId);
            statement.OooooOo();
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
    public static ArrayList performGetConversations(int offset, ChatDao dao, HISPj7KHQ7 _connection) {
        try {
            eyd3OXAZgV statement = _connection.Ooooooo("SELECT * FROM conversation_table WHERE blocked = 0 ORDER BY date DESC LIMIT ? OFFSET ?");
            // Fixed page size
            long limit = 400;
            ArrayList list;
            try {
                statement.HISPj7KHQ7(1, limit);
                statement.HISPj7KHQ7(2, offset);
                int idColumn = OooO0OO.OooOOO0(statement, "id");
                int archivedColumn = OooO0OO.OooOOO0(statement, "archived");
                int blockedColumn = OooO0OO.OooOOO0(statement, "blocked");
                int pinnedColumn = OooO0OO.OooOOO0(statement, "pinned");
                int recipientsIdsColumn = OooO0OO.OooOOO0(statement, "recipientsIds");
                int recipientsColumn = OooO0OO.OooOOO0(statement, "recipients");
                int dateColumn = OooO0OO.OooOOO0(statement, "date");
                int snippetColumn = OooO0OO.OooOOO0(statement, "snippet");
                int unReadMessageCountColumn = OooO0OO.OooOOO0(statement, "unReadMessageCount");
                int regExCheckColumn = OooO0OO.OooOOO0(statement, "regExCheck");
                int lastMessageColumn = OooO0OO.OooOOO0(statement, "lastMessage");
                int unreadColumn = OooO0OO.OooOOO0(statement, "unread");
                int draftColumn = OooO0OO.OooOOO0(statement, "draft");
                int messageCatTypeColumn = OooO0OO.OooOOO0(statement, "messageCatType");
                int messageCountColumn = OooO0OO.OooOOO0(statement, "messageCount");
                int otpCodeColumn = OooO0OO.OooOOO0(statement, "otpCode");
                int blockReasonColumn = OooO0OO.OooOOO0(statement, "blockReason");
                int nameColumn = OooO0OO.OooOOO0(statement, "name");
                int shortCodeColumn = OooO0OO.OooOOO0(statement, "shortCode");
                list = new ArrayList<>();
                while (statement.OooooOo()) {
                    Conversation conversation = new Conversation();
                    conversation.setId(statement.getLong(idColumn));
                    conversation.setArchived((int) statement.getLong(archivedColumn) != 0);
                    // The WHERE clause keeps only rows with blocked = 0, so this always sets false
                    // here.
                    conversation.setBlocked((int) statement.getLong(blockedColumn) != 0);
                    conversation.setPinned((int) statement.getLong(pinnedColumn) != 0);
                    String recipientsIdsJson = statement.OoooO0(recipientsIdsColumn);
                    conversation.setRecipientsIds(Converters.jsonToIdList(recipientsIdsJson));
                    String recipientsJson = statement.OoooO0(recipientsColumn);
                    conversation.setRecipients(Converters.jsonToRecipients(recipientsJson));
                    conversation.setDate(statement.getLong(dateColumn));
                    conversation.setSnippet(statement.OoooO0(snippetColumn));
                    conversation.setUnReadMessageCount((int) statement.getLong(unReadMessageCountColumn));
                    conversation.setRegExCheck((int) statement.getLong(regExCheckColumn) != 0);
                    // lastMessage may be NULL, and in that case jsonToMessage receives null
                    // instead of text.
                    String lastMessageJson = statement.isNull(lastMessageColumn) ? null : statement.OoooO0(lastMessageColumn);
                    conversation.setLastMessage(Converters.jsonToMessage(lastMessageJson));
                    conversation.setUnread((int) statement.getLong(unreadColumn) != 0);
                    conversation.setDraft(statement.OoooO0(draftColumn));
                    conversation.setMessageCatType((int) statement.getLong(messageCatTypeColumn));
                    conversation.setMessageCount((int) statement.getLong(messageCountColumn));
                    conversation.setOtpCode(statement.OoooO0(otpCodeColumn));
                    // A NULL blockReason stays null instead of being read as text.
                    if (statement.isNull(blockReasonColumn)) {
                        conversation.setBlockReason(null);
                    } else {
                        conversation.setBlockReason(statement.OoooO0(blockReasonColumn));
                    }
                    conversation.setName(statement.OoooO0(nameColumn));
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
    public static void performUpdateContact(ChatDao dao, Contact contact, HISPj7KHQ7 _connection) {
        dao.__updateAdapterOfContact.eyd3OXAZgV(_connection, contact);
    }
}
