package com.selvevik.sms.messages.text.messaging.chat.dao;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Data access for messages and conversations. Every method is static and takes the DAO and the
 * connection explicitly, and each one prepares, uses and closes its own statement.
 */
public final class ChatDao implements PendingUpdate {

    @NotNull
    private final JsonConverters __converters;
    @NotNull
    private final EntityInsertAdapter __insertAdapterOfMmsPart;
    @NotNull
    private final EntityInsertAdapter __insertAdapterOfStarred;

    /**
     * The DAO argument is used only to reach its MmsPart insertion adapter. The row is written on
     * the given connection.
     */
    public static void performInsertMmsPart(ChatDao dao, MmsPart part, SQLiteConnection connection) {
        dao.__insertAdapterOfMmsPart.insert(connection, part);
    }

    /**
     * Same pattern as performInsertMmsPart, but through the Starred adapter.
     */
    public static void performInsertStarred(ChatDao dao, Starred starred, SQLiteConnection connection) {
        dao.__insertAdapterOfStarred.insert(connection, starred);
    }

    // Loads the most recent message of a thread, or null when the thread has none.
    public static Message queryLatestMessage(long threadId, ChatDao dao, SQLiteConnection connection) {
        try {
            // When several messages share the newest date, this query does not fix which one of
            // them is returned.
            SQLiteStatement statement = connection.prepare("SELECT * FROM messages_table WHERE threadId = ? ORDER BY date DESC LIMIT 1");
            Message message;
            try {
                // Bind positions start at 1 and match the single placeholder.
                statement.bindLong(1, threadId);
                // Columns are found by name once, before any row is read. The reads below
                // therefore do not depend on the column order that SELECT * produces.
                int indexOfThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                int indexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentId");
                int indexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int indexOfBoxId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "boxId");
                int indexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int indexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int indexOfDateSent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateSent");
                int indexOfSeen = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seen");
                int indexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                int indexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locked");
                int indexOfSubId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
                int indexOfStarred = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
                int indexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                int indexOfErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorCode");
                int indexOfDeliveryStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveryStatus");
                int indexOfMmsDeliveryStatusString = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "mmsDeliveryStatusString");
                int indexOfReadReportString = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readReportString");
                int indexOfErrorType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorType");
                int indexOfMessageSize = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageSize");
                int indexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
                int indexOfMessageCatType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int indexOfMmsStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsStatus");
                int indexOfSubject = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
                int indexOfOtpCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int indexOfParts = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parts");
                int indexOfMessageLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageLanguage");
                int indexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                // Only the first row is read. With LIMIT 1 there is no other row.
                if (statement.step()) {
                    long rowThreadId = statement.getLong(indexOfThreadId);
                    long contentId = statement.getLong(indexOfContentId);
                    String address = statement.getText(indexOfAddress);
                    // Integer columns are read as long and narrowed to int, so only the low 32
                    // bits are kept.
                    int boxId = (int) statement.getLong(indexOfBoxId);
                    String type = statement.getText(indexOfType);
                    long date = statement.getLong(indexOfDate);
                    long dateSent = statement.getLong(indexOfDateSent);
                    // Flags are stored as integers. The value is narrowed to int before the test,
                    // so any nonzero low 32 bits read as true.
                    boolean seen = (int) statement.getLong(indexOfSeen) != 0;
                    boolean read = (int) statement.getLong(indexOfRead) != 0;
                    boolean locked = (int) statement.getLong(indexOfLocked) != 0;
                    int subId = (int) statement.getLong(indexOfSubId);
                    boolean starred = (int) statement.getLong(indexOfStarred) != 0;
                    String body = statement.getText(indexOfBody);
                    int errorCode = (int) statement.getLong(indexOfErrorCode);
                    int deliveryStatus = (int) statement.getLong(indexOfDeliveryStatus);
                    String mmsDeliveryStatusString = statement.getText(indexOfMmsDeliveryStatusString);
                    String readReportString = statement.getText(indexOfReadReportString);
                    int errorType = (int) statement.getLong(indexOfErrorType);
                    int messageSize = (int) statement.getLong(indexOfMessageSize);
                    int messageType = (int) statement.getLong(indexOfMessageType);
                    int messageCatType = (int) statement.getLong(indexOfMessageCatType);
                    int mmsStatus = (int) statement.getLong(indexOfMmsStatus);
                    String subject = statement.getText(indexOfSubject);
                    String otpCode = statement.getText(indexOfOtpCode);
                    String partsJson = statement.getText(indexOfParts);
                    // The parts column holds JSON text and is decoded into a list of MmsPart here.
                    List parts = JsonConverters.jsonToMmsParts(partsJson);
                    String messageLanguage = statement.getText(indexOfMessageLanguage);
                    message = new Message(rowThreadId, contentId, address, boxId, type, date, dateSent, seen, read,
                            locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatusString,
                            readReportString, errorType, messageSize, messageType, messageCatType, mmsStatus, subject,
                            otpCode, parts, messageLanguage);
                    // The row id is not a constructor argument, so it is set after the Message is
                    // built.
                    message.setId(statement.getLong(indexOfId));
                } else {
                    message = null;
                }
            } finally {
                // The statement is closed whether the reads succeed or throw, and before the
                // result is returned.
                statement.close();
            }
            return message;
        } catch (Throwable thrown) {
            // Catching Throwable and rethrowing it through sneakyThrow lets checked exceptions
            // escape without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Loads up to two of the newest unread messages of a thread.
    public static ArrayList queryUnreadMessages(long threadId, ChatDao dao, SQLiteConnection connection) {
        try {
            // Only rows whose read column is exactly 0 match. The result holds at most the two
            // newest of them, newest first.
            SQLiteStatement statement = connection.prepare("SELECT * FROM messages_table WHERE threadId =? AND read = 0 ORDER BY date DESC LIMIT 2");
            ArrayList result;
            try {
                statement.bindLong(1, threadId);
                int indexOfThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                int indexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentId");
                int indexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int indexOfBoxId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "boxId");
                int indexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int indexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int indexOfDateSent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateSent");
                int indexOfSeen = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seen");
                int indexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                int indexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locked");
                int indexOfSubId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
                int indexOfStarred = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
                int indexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                int indexOfErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorCode");
                int indexOfDeliveryStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveryStatus");
                int indexOfMmsDeliveryStatusString = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "mmsDeliveryStatusString");
                int indexOfReadReportString = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readReportString");
                int indexOfErrorType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorType");
                int indexOfMessageSize = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageSize");
                int indexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
                int indexOfMessageCatType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int indexOfMmsStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsStatus");
                int indexOfSubject = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
                int indexOfOtpCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int indexOfParts = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parts");
                int indexOfMessageLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageLanguage");
                int indexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                // The list is created before stepping, so a thread with no unread messages returns
                // an empty list, never null.
                result = new ArrayList<>();
                // Rows arrive in date-descending order and are appended in that order.
                while (statement.step()) {
                    long rowThreadId = statement.getLong(indexOfThreadId);
                    long contentId = statement.getLong(indexOfContentId);
                    String address = statement.getText(indexOfAddress);
                    int boxId = (int) statement.getLong(indexOfBoxId);
                    String type = statement.getText(indexOfType);
                    long date = statement.getLong(indexOfDate);
                    long dateSent = statement.getLong(indexOfDateSent);
                    boolean seen = (int) statement.getLong(indexOfSeen) != 0;
                    boolean read = (int) statement.getLong(indexOfRead) != 0;
                    boolean locked = (int) statement.getLong(indexOfLocked) != 0;
                    int subId = (int) statement.getLong(indexOfSubId);
                    boolean starred = (int) statement.getLong(indexOfStarred) != 0;
                    String body = statement.getText(indexOfBody);
                    int errorCode = (int) statement.getLong(indexOfErrorCode);
                    int deliveryStatus = (int) statement.getLong(indexOfDeliveryStatus);
                    String mmsDeliveryStatusString = statement.getText(indexOfMmsDeliveryStatusString);
                    String readReportString = statement.getText(indexOfReadReportString);
                    int errorType = (int) statement.getLong(indexOfErrorType);
                    int messageSize = (int) statement.getLong(indexOfMessageSize);
                    int messageType = (int) statement.getLong(indexOfMessageType);
                    int messageCatType = (int) statement.getLong(indexOfMessageCatType);
                    int mmsStatus = (int) statement.getLong(indexOfMmsStatus);
                    String subject = statement.getText(indexOfSubject);
                    String otpCode = statement.getText(indexOfOtpCode);
                    String partsJson = statement.getText(indexOfParts);
                    List parts = JsonConverters.jsonToMmsParts(partsJson);
                    String messageLanguage = statement.getText(indexOfMessageLanguage);
                    Message message = new Message(rowThreadId, contentId, address, boxId, type, date, dateSent, seen,
                            read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatusString,
                            readReportString, errorType, messageSize, messageType, messageCatType, mmsStatus, subject,
                            otpCode, parts, messageLanguage);
                    // The id is set after construction, as in queryLatestMessage.
                    message.setId(statement.getLong(indexOfId));
                    result.add(message);
                }
            } finally {
                statement.close();
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Loads the conversation with the given id, or null when there is none.
    public static Conversation queryConversation(long conversationId, ChatDao dao, SQLiteConnection connection) {
        try {
            // The lookup is by id, and only the first returned row is used.
            SQLiteStatement statement = connection.prepare("SELECT * FROM conversation_table WHERE id = ?");
            Conversation conversation;
            try {
                statement.bindLong(1, conversationId);
                int indexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int indexOfArchived = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archived");
                int indexOfBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blocked");
                int indexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned");
                int indexOfRecipientsIds = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsIds");
                int indexOfRecipients = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipients");
                int indexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int indexOfSnippet = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snippet");
                int indexOfUnReadMessageCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "unReadMessageCount");
                int indexOfRegExCheck = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regExCheck");
                int indexOfLastMessage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessage");
                int indexOfUnread = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread");
                int indexOfDraft = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "draft");
                int indexOfMessageCatType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int indexOfMessageCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCount");
                int indexOfOtpCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int indexOfBlockReason = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blockReason");
                int indexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int indexOfShortCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shortCode");
                if (statement.step()) {
                    // This builds the object from fixed starting values and then overwrites the
                    // mapped fields with setters. Any constructor field that gets no setter call
                    // below keeps the value passed here.
                    conversation = new Conversation(0L, false, false, false, null, null, 0L, null, 0, false, null,
                            false, null, 0, 0, null, null, null, null, false, false, false, false, false, 0L, false,
                            false, null, 268435455, null);
                    conversation.setId(statement.getLong(indexOfId));
                    conversation.setArchived((int) statement.getLong(indexOfArchived) != 0);
                    conversation.setBlocked((int) statement.getLong(indexOfBlocked) != 0);
                    conversation.setPinned((int) statement.getLong(indexOfPinned) != 0);
                    String json = statement.getText(indexOfRecipientsIds);
                    conversation.setRecipientsIds(JsonConverters.jsonToRecipientIds(json));
                    String json2 = statement.getText(indexOfRecipients);
                    conversation.setRecipients(JsonConverters.jsonToRecipients(json2));
                    conversation.setDate(statement.getLong(indexOfDate));
                    conversation.setSnippet(statement.getText(indexOfSnippet));
                    conversation.setUnReadMessageCount((int) statement.getLong(indexOfUnReadMessageCount));
                    conversation.setRegExCheck((int) statement.getLong(indexOfRegExCheck) != 0);
                    // A NULL lastMessage is checked first so that the converter receives null. The
                    // other text columns are read without this check.
                    String json3 = statement.isNull(indexOfLastMessage) ? null : statement.getText(indexOfLastMessage);
                    conversation.setLastMessage(JsonConverters.jsonToLastMessage(json3));
                    conversation.setUnread((int) statement.getLong(indexOfUnread) != 0);
                    conversation.setDraft(statement.getText(indexOfDraft));
                    conversation.setMessageCatType((int) statement.getLong(indexOfMessageCatType));
                    conversation.setMessageCount((int) statement.getLong(indexOfMessageCount));
                    conversation.setOtpCode(statement.getText(indexOfOtpCode));
                    // A NULL blockReason becomes a null field instead of being read as text.
                    if (statement.isNull(indexOfBlockReason)) {
                        conversation.setBlockReason(null);
                    } else {
                        conversation.setBlockReason(statement.getText(indexOfBlockReason));
                    }
                    conversation.setName(statement.getText(indexOfName));
                    // shortCode is stored as an integer and read as a flag, with the same
                    // narrowing rule as the other booleans.
                    conversation.setShortCode((int) statement.getLong(indexOfShortCode) != 0);
                } else {
                    conversation = null;
                }
            } finally {
                statement.close();
            }
            return conversation;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Replaces the stored recipients JSON of one conversation. If no row has this id, nothing
     * changes and no error is raised. Unlike the query methods, failures propagate as declared
     * exceptions.
     */
    public static void performUpdateRecipients(ChatDao dao, ArrayList recipients, long conversationId,
            SQLiteConnection connection) throws Exception {
        SQLiteStatement statement = connection.prepare("UPDATE conversation_table SET recipients = ? WHERE id = ?");
        try {
            // Placeholder 1 is the recipients JSON and placeholder 2 is the id. Swapping the binds
            // would match the wrong row.
            statement.bindText(1, JsonConverters.recipientsToJson(recipients));
            statement.bindLong(2, conversationId);
            // The step result is not checked, so the caller cannot tell whether a row was updated.
            statement.step();
        } finally {
            statement.close();
        }
    }
}
