package com.selvevik.sms.messages.text.messaging.chat.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.util.SQLiteStatementUtil;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Data access for messages, contacts and conversations. Each static method takes the dao and an
 * open connection as parameters, and every query prepares, reads and closes its own statement
 * within that one call.
 */
public final class ChatDao implements AppDao {
    @NotNull
    private final Converters __converters;
    @NotNull
    private final EntityInsertAdapter __insertAdapterOfConversation;
    @NotNull
    private final EntityInsertAdapter __insertAdapterOfRecipient;
    @NotNull
    private final EntityDeleteOrUpdateAdapter __updateAdapterOfMessage;

    /** Unread and unseen messages of one thread, oldest first. */
    public static ArrayList queryUnseenMessagesOfThread(long threadId, ChatDao dao,
            SQLiteConnection _connection) {
        try {
            // Rows must have both read and seen equal to 0. Rows with equal dates have no defined
            // order relative to each other.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM messages_table WHERE threadId = ? AND read = 0 AND seen = 0 ORDER BY date ASC");
            ArrayList result;
            try {
                statement.bindLong(1, threadId);
                // Column positions are looked up once by name before stepping, so the column order
                // of SELECT * does not matter. A renamed or missing column fails the whole query,
                // not a single row.
                int threadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                int contentIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentId");
                int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int boxIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "boxId");
                int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int dateSentIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateSent");
                int seenIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seen");
                int readIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                int lockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locked");
                int subIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
                int starredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
                int bodyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                int errorCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorCode");
                int deliveryStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveryStatus");
                int mmsDeliveryStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "mmsDeliveryStatusString");
                int readReportIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readReportString");
                int errorTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorType");
                int messageSizeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageSize");
                int messageTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
                int messageCatTypeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                int mmsStatusIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsStatus");
                int subjectIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
                int otpCodeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                int partsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parts");
                int messageLanguageIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageLanguage");
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                // When no rows match, an empty list is returned, never null.
                result = new ArrayList<>();
                while (statement.step()) {
                    long rowThreadId = statement.getLong(threadIdIndex);
                    long contentId = statement.getLong(contentIdIndex);
                    String address = statement.getText(addressIndex);
                    // Casting to int keeps only the low 32 bits of the stored value. A value
                    // outside the int range would wrap. The same applies to every (int) cast
                    // below.
                    int boxId = (int) statement.getLong(boxIdIndex);
                    String type = statement.getText(typeIndex);
                    long date = statement.getLong(dateIndex);
                    long dateSent = statement.getLong(dateSentIndex);
                    boolean seen;
                    // Any nonzero stored integer maps to true, not just 1. The same rule applies
                    // to every boolean column below.
                    if ((int) statement.getLong(seenIndex) != 0) {
                        seen = true;
                    } else {
                        seen = false;
                    }
                    boolean read = (int) statement.getLong(readIndex) != 0;
                    boolean locked = (int) statement.getLong(lockedIndex) != 0;
                    int subId = (int) statement.getLong(subIdIndex);
                    boolean starred = (int) statement.getLong(starredIndex) != 0;
                    String body = statement.getText(bodyIndex);
                    int errorCode = (int) statement.getLong(errorCodeIndex);
                    int deliveryStatus = (int) statement.getLong(deliveryStatusIndex);
                    String mmsDeliveryStatus = statement.getText(mmsDeliveryStatusIndex);
                    String readReport = statement.getText(readReportIndex);
                    int errorType = (int) statement.getLong(errorTypeIndex);
                    int messageSize = (int) statement.getLong(messageSizeIndex);
                    int messageType = (int) statement.getLong(messageTypeIndex);
                    int messageCatType = (int) statement.getLong(messageCatTypeIndex);
                    int mmsStatus = (int) statement.getLong(mmsStatusIndex);
                    String subject = statement.getText(subjectIndex);
                    String otpCode = statement.getText(otpCodeIndex);
                    String partsJson = statement.getText(partsIndex);
                    // The parts column holds JSON, which is converted into the list of MMS parts
                    // for this message.
                    List parts = Converters.jsonToMmsParts(partsJson);
                    String messageLanguage = statement.getText(messageLanguageIndex);
                    Message message = new Message(rowThreadId, contentId, address, boxId, type, date, dateSent,
                            seen, read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatus,
                            readReport, errorType, messageSize, messageType, messageCatType, mmsStatus, subject,
                            otpCode, parts, messageLanguage);
                    // The id is not a constructor argument, so it is set after construction from
                    // its own column.
                    message.setId(statement.getLong(idIndex));
                    result.add(message);
                }
            } finally {
                statement.close();
            }
            return result;
        } catch (Throwable thrown) {
            // Any failure, including one from closing the statement, goes through rethrow. Callers
            // therefore see whatever rethrow produces, not the raw throwable.
            throw rethrow(thrown);
        }
    }

    /** First contact whose numbers contain the given number, or null. */
    public static Contact queryContactByNumber(String number, ChatDao dao,
            SQLiteConnection _connection) {
        try {
            // The number is matched as a substring of the stored numbers text, so a short or
            // partial number can match a contact whose numbers only contain it. Any '%' or '_' in
            // the number also acts as a LIKE wildcard. With LIMIT 1 and no ORDER BY, the query
            // does not fix which contact comes back when several match.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM contact_table WHERE numbers LIKE '%' || ? || '%' LIMIT 1");
            Contact contact;
            try {
                statement.bindText(1, number);
                int lookupKeyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lookupKey");
                int numbersIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numbers");
                int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int photoUriIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photoUri");
                int starredIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
                int lastUpdateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdate");
                // At most one row is read, and no further step is taken after the first.
                boolean hasRow = statement.step();
                // The method returns null when no row matches.
                contact = null;
                if (hasRow) {
                    String lookupKey = statement.getText(lookupKeyIndex);
                    String numbersJson = statement.getText(numbersIndex);
                    // The numbers column is stored as JSON and expanded into a list. This is the
                    // same text that the LIKE pattern above searches.
                    ArrayList numbers = Converters.jsonToNumbers(numbersJson);
                    String name = statement.getText(nameIndex);
                    // photoUri may be NULL and is read only when present. The other text columns
                    // here are read without a null check.
                    String photoUri = !statement.isNull(photoUriIndex) ? statement.getText(photoUriIndex) : null;
                    boolean starred = (int) statement.getLong(starredIndex) != 0;
                    long lastUpdate = statement.getLong(lastUpdateIndex);
                    contact = new Contact(lookupKey, numbers, name, photoUri, starred, lastUpdate);
                }
            } finally {
                statement.close();
            }
            return contact;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** All conversations. */
    public static ArrayList queryAllConversations(ChatDao dao,
            SQLiteConnection _connection) {
        try {
            SQLiteStatement statement = _connection.prepare("SELECT * FROM conversation_table ");
            ArrayList result;
            try {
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
                result = new ArrayList<>();
                while (statement.step()) {
                    // The constructor values are placeholders, and each column is copied in
                    // through the setters below. A field with no setter call here keeps its
                    // constructor value. Keep the argument list in step with the Conversation
                    // constructor.
                    Conversation conversation = new Conversation(0L, false, false, false, null, null, 0L, null, 0,
                            false, null, false, null, 0, 0, null, null, null, null, false, false, false, false, false,
                            0L, false, false, null, 268435455, null);
                    conversation.setId(statement.getLong(idIndex));
                    conversation.setArchived((int) statement.getLong(archivedIndex) != 0);
                    conversation.setBlocked((int) statement.getLong(blockedIndex) != 0);
                    conversation.setPinned((int) statement.getLong(pinnedIndex) != 0);
                    String recipientsIdsJson = statement.getText(recipientsIdsIndex);
                    // Recipient ids and recipients are separate JSON columns, each decoded by its
                    // own converter.
                    conversation.setRecipientsIds(Converters.jsonToRecipientIds(recipientsIdsJson));
                    String recipientsJson = statement.getText(recipientsIndex);
                    conversation.setRecipients(Converters.jsonToRecipients(recipientsJson));
                    conversation.setDate(statement.getLong(dateIndex));
                    conversation.setSnippet(statement.getText(snippetIndex));
                    conversation.setUnReadMessageCount((int) statement.getLong(unReadMessageCountIndex));
                    conversation.setRegExCheck((int) statement.getLong(regExCheckIndex) != 0);
                    // A NULL lastMessage is passed on to the converter as null and not read as
                    // text.
                    String lastMessageJson = statement.isNull(lastMessageIndex) ? null : statement.getText(lastMessageIndex);
                    conversation.setLastMessage(Converters.jsonToLastMessage(lastMessageJson));
                    conversation.setUnread((int) statement.getLong(unreadIndex) != 0);
                    conversation.setDraft(statement.getText(draftIndex));
                    conversation.setMessageCatType((int) statement.getLong(messageCatTypeIndex));
                    conversation.setMessageCount((int) statement.getLong(messageCountIndex));
                    conversation.setOtpCode(statement.getText(otpCodeIndex));
                    // blockReason may be NULL, and it stays null on the conversation in that case.
                    if (statement.isNull(blockReasonIndex)) {
                        conversation.setBlockReason(null);
                    } else {
                        conversation.setBlockReason(statement.getText(blockReasonIndex));
                    }
                    conversation.setName(statement.getText(nameIndex));
                    // shortCode is stored as an integer and read as a boolean with the nonzero
                    // rule.
                    conversation.setShortCode((int) statement.getLong(shortCodeIndex) != 0);
                    result.add(conversation);
                }
            } finally {
                statement.close();
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /** Conversations marked as blocked. */
    public static ArrayList queryBlockedConversations(ChatDao dao,
            SQLiteConnection _connection) {
        try {
            // Only rows stored with exactly 1 are selected. The mapping below treats any nonzero
            // value as blocked, so all returned rows read as blocked.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM conversation_table  WHERE blocked = 1");
            ArrayList result;
            try {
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
                result = new ArrayList<>();
                while (statement.step()) {
                    // The same placeholder-then-setters mapping as in queryAllConversations. Keep
                    // the two mappings identical when a column is added or removed.
                    Conversation conversation = new Conversation(0L, false, false, false, null, null, 0L, null, 0,
                            false, null, false, null, 0, 0, null, null, null, null, false, false, false, false, false,
                            0L, false, false, null, 268435455, null);
                    conversation.setId(statement.getLong(idIndex));
                    conversation.setArchived((int) statement.getLong(archivedIndex) != 0);
                    conversation.setBlocked((int) statement.getLong(blockedIndex) != 0);
                    conversation.setPinned((int) statement.getLong(pinnedIndex) != 0);
                    String recipientsIdsJson = statement.getText(recipientsIdsIndex);
                    conversation.setRecipientsIds(Converters.jsonToRecipientIds(recipientsIdsJson));
                    String recipientsJson = statement.getText(recipientsIndex);
                    conversation.setRecipients(Converters.jsonToRecipients(recipientsJson));
                    conversation.setDate(statement.getLong(dateIndex));
                    conversation.setSnippet(statement.getText(snippetIndex));
                    conversation.setUnReadMessageCount((int) statement.getLong(unReadMessageCountIndex));
                    conversation.setRegExCheck((int) statement.getLong(regExCheckIndex) != 0);
                    String lastMessageJson = statement.isNull(lastMessageIndex) ? null : statement.getText(lastMessageIndex);
                    conversation.setLastMessage(Converters.jsonToLastMessage(lastMessageJson));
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
                    result.add(conversation);
                }
            } finally {
                statement.close();
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void updateMessage(ChatDao dao, Message message,
            SQLiteConnection _connection) {
        // The update is done entirely by the message update adapter held by this dao.
        dao.__updateAdapterOfMessage.handle(_connection, message);
    }

    public static void insertRecipients(ChatDao dao, List recipients,
            SQLiteConnection _connection) {
        // All recipients in the list are passed to the insert adapter in one call. An empty list
        // passes nothing to insert.
        dao.__insertAdapterOfRecipient.insert(_connection, recipients);
    }

    /**
     * All conversations in the list are passed to the conversation insert adapter in one call.
     */
    public static void insertConversations(ChatDao dao, ArrayList conversations,
            SQLiteConnection _connection) {
        dao.__insertAdapterOfConversation.insert(_connection, conversations);
    }
}
