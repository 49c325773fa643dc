package com.selvevik.sms.messages.text.messaging.chat.dao;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Connection-level query code for ChatDao. Each static helper takes an open SQLiteConnection,
 * prepares its own statement, and closes it before returning or throwing. No statement is kept
 * between calls.
 */
public final class ChatDao_Impl implements ChatDao {
    @NotNull
    private final Converters __converters;
    /**
     * Used by updateConversations to write whole Conversation entities in one call.
     */
    @NotNull
    private final EntityDeleteOrUpdateAdapter<Conversation> __updateAdapterOfConversation;

    /**
     * Overwrites the summary columns of one conversation row with the given values. If no row has
     * that id, the statement changes nothing and raises no error.
     */
    public static void updateConversationLastMessage(long date, ChatDao_Impl dao, Message lastMessage,
            int messageCatType, boolean shortCode, long conversationId, SQLiteConnection _connection) {
        try {
            // Placeholders are bound by position, so the bind calls below must follow this column
            // order: date, lastMessage, messageCatType, shortCode, id.
            SQLiteStatement statement = _connection.prepare("UPDATE conversation_table SET date = ?, lastMessage = ?, messageCatType = ?, shortCode = ? WHERE id = ?");
            try {
                statement.bindLong(1, date);
                // lastMessage is stored as text through Converters.fromMessage. getAllThreads
                // turns it back into a Message with Converters.toMessage.
                statement.bindText(2, Converters.fromMessage(lastMessage));
                statement.bindLong(3, messageCatType);
                // SQLite has no boolean type, so the flag is stored as 1 or 0. The readers treat
                // any non-zero value as true.
                statement.bindLong(4, (long) (shortCode ? 1 : 0));
                statement.bindLong(5, conversationId);
                // A single step runs the UPDATE, which returns no rows.
                statement.step();
            } finally {
                // Closing in finally releases the prepared statement even when a bind or step
                // throws.
                statement.close();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static void updateConversations(ChatDao_Impl dao, ArrayList conversations,
            SQLiteConnection _connection) {
        // Room's update adapter writes each conversation in the list to the row with the same
        // primary key. Entries with no matching row change nothing.
        dao.__updateAdapterOfConversation.handleMultiple(_connection, conversations);
    }

    /**
     * Loads every message of one thread as Message objects, oldest first.
     */
    public static ArrayList getMessagesByThreadId(long threadId, ChatDao_Impl dao,
            SQLiteConnection _connection) {
        try {
            // Messages with equal dates come back in no defined order.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM messages_table WHERE threadId =? ORDER BY date");
            ArrayList list;
            try {
                statement.bindLong(1, threadId);
                // Column positions are looked up once by name, because SELECT * leaves them to the
                // table layout. A missing column throws here instead of reading the wrong field.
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
                list = new ArrayList<>();
                while (statement.step()) {
                    long rowThreadId = statement.getLong(threadIdIndex);
                    long contentId = statement.getLong(contentIdIndex);
                    String address = statement.getText(addressIndex);
                    // Narrowing to int keeps only the low 32 bits of the stored value. The other
                    // int fields below are read the same way.
                    int boxId = (int) statement.getLong(boxIdIndex);
                    String type = statement.getText(typeIndex);
                    long date = statement.getLong(dateIndex);
                    long dateSent = statement.getLong(dateSentIndex);
                    boolean seen;
                    // Any non-zero stored value reads as true, not just 1.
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
                    String partsText = statement.getText(partsIndex);
                    // The parts column holds a text form of the part list, which
                    // Converters.toPartList turns back into objects.
                    List parts = Converters.toPartList(partsText);
                    String messageLanguage = statement.getText(messageLanguageIndex);
                    // Arguments are positional and must match the Message constructor order. id is
                    // not among them and is set afterwards from the row.
                    Message message = new Message(rowThreadId, contentId, address, boxId, type, date, dateSent, seen,
                            read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatus,
                            readReport, errorType, messageSize, messageType, messageCatType, mmsStatus, subject,
                            otpCode, parts, messageLanguage);
                    message.setId(statement.getLong(idIndex));
                    list.add(message);
                }
            } finally {
                statement.close();
            }
            // An empty result gives an empty list, never null.
            return list;
        } catch (Throwable thrown) {
            // The throw keyword lets the compiler treat this path as ending the method, so no
            // return value is needed after the catch.
            throw rethrow(thrown);
        }
    }

    /**
     * Loads the conversations shown in the thread list, building each one field by field from its
     * row.
     */
    public static ArrayList getAllThreads(ChatDao_Impl dao, SQLiteConnection _connection) {
        try {
            // Lists only conversations with a non-zero id that are neither archived nor blocked
            // and that have both recipientsIds and draft set. Pinned rows come first, then rows
            // ordered by draft text descending, then the newest date first.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM conversation_table  WHERE id != 0 AND archived = 0 AND blocked = 0 AND recipientsIds IS NOT NULL AND draft IS NOT NULL ORDER BY pinned DESC, draft DESC, date DESC");
            ArrayList list;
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
                list = new ArrayList<>();
                while (statement.step()) {
                    // All constructor arguments take their defaults; the row's values are set below.
                    Conversation conversation = new Conversation(0L, false, false, false, null, null, 0L, null, 0,
                            false, null, false, null, 0, 0, null, null, null, null, false, false, false, false, false,
                            0L, false, false, null, 268435455, null);
                    // Each setter replaces one constructor default with the row's value. Fields
                    // with no column read here keep their defaults.
                    conversation.setId(statement.getLong(idIndex));
                    conversation.setArchived((int) statement.getLong(archivedIndex) != 0);
                    conversation.setBlocked((int) statement.getLong(blockedIndex) != 0);
                    conversation.setPinned((int) statement.getLong(pinnedIndex) != 0);
                    String recipientsIdsText = statement.getText(recipientsIdsIndex);
                    // recipientsIds and recipients are stored as text and rebuilt through
                    // Converters.
                    conversation.setRecipientsIds(Converters.toRecipientIds(recipientsIdsText));
                    String recipientsText = statement.getText(recipientsIndex);
                    conversation.setRecipients(Converters.toRecipients(recipientsText));
                    conversation.setDate(statement.getLong(dateIndex));
                    conversation.setSnippet(statement.getText(snippetIndex));
                    conversation.setUnReadMessageCount((int) statement.getLong(unReadMessageCountIndex));
                    conversation.setRegExCheck((int) statement.getLong(regExCheckIndex) != 0);
                    // lastMessage may be NULL. A NULL is handed to Converters.toMessage as null
                    // instead of being read as text.
                    String lastMessageText = statement.isNull(lastMessageIndex) ? null : statement.getText(lastMessageIndex);
                    conversation.setLastMessage(Converters.toMessage(lastMessageText));
                    conversation.setUnread((int) statement.getLong(unreadIndex) != 0);
                    conversation.setDraft(statement.getText(draftIndex));
                    conversation.setMessageCatType((int) statement.getLong(messageCatTypeIndex));
                    conversation.setMessageCount((int) statement.getLong(messageCountIndex));
                    conversation.setOtpCode(statement.getText(otpCodeIndex));
                    // A NULL blockReason stays null on the conversation.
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
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Full-table search over message bodies and MMS part text. It is not limited to one thread.
     */
    public static ArrayList searchMessages(String term, ChatDao_Impl dao, SQLiteConnection _connection) {
        try {
            // Matches messages whose body contains the term, or for which some mms_part row with
            // messageId equal to this row's threadId contains it. The leading and trailing '%'
            // make LIKE a substring test. COLLATE NOCASE ignores case for ASCII letters only. A
            // '%' or '_' inside the term still acts as a wildcard. There is no ORDER BY, so rows
            // come back in whatever order SQLite produces.
            SQLiteStatement statement = _connection.prepare("SELECT * FROM messages_table WHERE (body LIKE '%' || ? || '%' COLLATE NOCASE) OR EXISTS (SELECT 1 FROM mms_part WHERE mms_part.messageId = messages_table.threadId AND mms_part.text LIKE '%' || ? || '%' COLLATE NOCASE)");
            ArrayList list;
            try {
                // The same term fills both placeholders. An unbound placeholder is NULL in SQLite,
                // and LIKE against NULL never matches, so binding only the first would silently
                // disable the mms_part branch.
                statement.bindText(1, term);
                statement.bindText(2, term);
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
                list = new ArrayList<>();
                while (statement.step()) {
                    long threadId = statement.getLong(threadIdIndex);
                    long contentId = statement.getLong(contentIdIndex);
                    String address = statement.getText(addressIndex);
                    int boxId = (int) statement.getLong(boxIdIndex);
                    String type = statement.getText(typeIndex);
                    long date = statement.getLong(dateIndex);
                    long dateSent = statement.getLong(dateSentIndex);
                    boolean seen;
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
                    String partsText = statement.getText(partsIndex);
                    List parts = Converters.toPartList(partsText);
                    String messageLanguage = statement.getText(messageLanguageIndex);
                    Message message = new Message(threadId, contentId, address, boxId, type, date, dateSent, seen,
                            read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatus,
                            readReport, errorType, messageSize, messageType, messageCatType, mmsStatus, subject,
                            otpCode, parts, messageLanguage);
                    message.setId(statement.getLong(idIndex));
                    list.add(message);
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Loads every recipient row, with no filter and no defined order.
     */
    public static ArrayList getRecipients(ChatDao_Impl dao, SQLiteConnection _connection) {
        try {
            SQLiteStatement statement = _connection.prepare("SELECT *  FROM recipient_table");
            ArrayList list;
            try {
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int contactIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contact");
                int lastUpdateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdate");
                list = new ArrayList<>();
                while (statement.step()) {
                    long id = statement.getLong(idIndex);
                    String address = statement.getText(addressIndex);
                    String contactText;
                    // A NULL contact column yields a null Contact without calling the converter.
                    if (statement.isNull(contactIndex)) {
                        contactText = null;
                    } else {
                        contactText = statement.getText(contactIndex);
                    }
                    Contact contact;
                    if (contactText == null) {
                        contact = null;
                    } else {
                        contact = Converters.toContact(contactText);
                    }
                    long lastUpdate = statement.getLong(lastUpdateIndex);
                    // Recipient takes its id through the constructor, unlike Message and
                    // Conversation, which receive it by setter after construction.
                    list.add(new Recipient(id, address, contact, lastUpdate));
                }
            } finally {
                statement.close();
            }
            return list;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
}
