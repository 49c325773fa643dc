package com.selvevik.sms.messages.text.messaging.chat.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.SQLiteStatementUtil;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

// Database access for messages, conversations, phone numbers, scheduled messages and contacts.
public final class ChatDao implements PendingUpdate {
    @NotNull
    private final JsonConverters __converters;
    /**
     * Each entity type has its own insertion adapter, and each one is used only by the matching
     * insert helper below.
     */
    @NotNull
    private final EntityInsertAdapter __insertAdapterOfMessage;
    @NotNull
    private final EntityInsertAdapter __insertAdapterOfConversation;
    @NotNull
    private final EntityInsertAdapter __insertAdapterOfPhoneNumber;
    @NotNull
    private final EntityInsertAdapter __insertAdapterOfScheduledMessage;

    /**
     * Inserts every phone number in the list through the caller's connection. Conflict handling is
     * left to the adapter.
     */
    public static void doInsertPhoneNumbers(ChatDao dao, ArrayList phoneNumbers, SQLiteConnection connection) {
        dao.__insertAdapterOfPhoneNumber.insertAll(connection, phoneNumbers);
    }

    public static ArrayList doSearchMessages(long threadId, String query, ChatDao dao,
            SQLiteConnection connection) throws Exception {
        // The empty-query test lets an empty string return every message in the thread, ordered by
        // date ascending. Otherwise the query must appear inside the SMS body or an MMS part's
        // text. For example, "ab" becomes '%ab%' and matches "crab". A % or _ typed into the query
        // acts as a LIKE wildcard, and SQLite's LIKE ignores case only for ASCII letters. Because
        // of the LEFT JOIN, a message with no parts still appears, with text NULL. A message with
        // several parts appears once per part, so the same Message can occur more than once in the
        // result.
        final SQLiteStatement statement = connection.prepare("SELECT messages_table.*, mms_part.text AS text FROM messages_table LEFT JOIN mms_part ON messages_table.id = mms_part.messageId WHERE messages_table.threadId = ? AND (? = '' OR messages_table.body LIKE '%' || ? || '%' OR mms_part.text LIKE '%' || ? || '%') ORDER BY messages_table.date");
        final ArrayList<Message> _result;
        try {
            // Parameters are positional, so the query text is bound three separate times, to slots
            // 2, 3 and 4. Adding or reordering a placeholder in the SQL shifts every index after
            // it.
            statement.bindLong(1, threadId);
            statement.bindText(2, query);
            statement.bindText(3, query);
            statement.bindText(4, query);
            // Column positions are looked up by name once, before the loop, and the rows are then
            // read by index. Changing the SELECT list is safe as long as these names still appear.
            final int _columnIndexOfThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
            final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentId");
            final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
            final int _columnIndexOfBoxId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "boxId");
            final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
            final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
            final int _columnIndexOfDateSent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateSent");
            final int _columnIndexOfSeen = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seen");
            final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
            final int _columnIndexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locked");
            final int _columnIndexOfSubId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
            final int _columnIndexOfStarred = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
            final int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
            final int _columnIndexOfErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorCode");
            final int _columnIndexOfDeliveryStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveryStatus");
            final int _columnIndexOfMmsDeliveryStatusString = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsDeliveryStatusString");
            final int _columnIndexOfReadReportString = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readReportString");
            final int _columnIndexOfErrorType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorType");
            final int _columnIndexOfMessageSize = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageSize");
            final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
            final int _columnIndexOfMessageCatType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
            final int _columnIndexOfMmsStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsStatus");
            final int _columnIndexOfSubject = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
            final int _columnIndexOfOtpCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
            final int _columnIndexOfParts = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parts");
            final int _columnIndexOfMessageLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageLanguage");
            // Only mms_part.text is selected from the joined table, so "id" here means
            // messages_table.id. Selecting mms_part.* as well would put a second "id" column in
            // the result.
            final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
            // The list stays empty when nothing matches; the method never returns null.
            _result = new ArrayList<>();
            while (statement.step()) {
                final long _tmpThreadId = statement.getLong(_columnIndexOfThreadId);
                final long _tmpContentId = statement.getLong(_columnIndexOfContentId);
                final String _tmpAddress = statement.getText(_columnIndexOfAddress);
                // Integer columns come back as long and are narrowed with an int cast, which keeps
                // only the low 32 bits. For example, 4294967297 becomes 1.
                final int _tmpBoxId = (int) statement.getLong(_columnIndexOfBoxId);
                final String _tmpType = statement.getText(_columnIndexOfType);
                final long _tmpDate = statement.getLong(_columnIndexOfDate);
                final long _tmpDateSent = statement.getLong(_columnIndexOfDateSent);
                // Flags are stored as integers, and any non-zero value reads as true.
                final boolean _tmpSeen = (int) statement.getLong(_columnIndexOfSeen) != 0;
                final boolean _tmpRead = (int) statement.getLong(_columnIndexOfRead) != 0;
                final boolean _tmpLocked = (int) statement.getLong(_columnIndexOfLocked) != 0;
                final int _tmpSubId = (int) statement.getLong(_columnIndexOfSubId);
                final boolean _tmpStarred = (int) statement.getLong(_columnIndexOfStarred) != 0;
                final String _tmpBody = statement.getText(_columnIndexOfBody);
                final int _tmpErrorCode = (int) statement.getLong(_columnIndexOfErrorCode);
                final int _tmpDeliveryStatus = (int) statement.getLong(_columnIndexOfDeliveryStatus);
                final String _tmpMmsDeliveryStatusString = statement.getText(_columnIndexOfMmsDeliveryStatusString);
                final String _tmpReadReportString = statement.getText(_columnIndexOfReadReportString);
                final int _tmpErrorType = (int) statement.getLong(_columnIndexOfErrorType);
                final int _tmpMessageSize = (int) statement.getLong(_columnIndexOfMessageSize);
                final int _tmpMessageType = (int) statement.getLong(_columnIndexOfMessageType);
                final int _tmpMessageCatType = (int) statement.getLong(_columnIndexOfMessageCatType);
                final int _tmpMmsStatus = (int) statement.getLong(_columnIndexOfMmsStatus);
                final String _tmpSubject = statement.getText(_columnIndexOfSubject);
                final String _tmpOtpCode = statement.getText(_columnIndexOfOtpCode);
                // The parts column holds JSON that is decoded into the part list. The joined text
                // column is used only for matching and is never read into the Message.
                final String _tmpPartsJson = statement.getText(_columnIndexOfParts);
                final List _tmpParts = JsonConverters.jsonToMmsParts(_tmpPartsJson);
                final String _tmpMessageLanguage = statement.getText(_columnIndexOfMessageLanguage);
                final Message _item = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate,
                        _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody, _tmpErrorCode,
                        _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString, _tmpErrorType,
                        _tmpMessageSize, _tmpMessageType, _tmpMessageCatType, _tmpMmsStatus, _tmpSubject, _tmpOtpCode,
                        _tmpParts, _tmpMessageLanguage);
                // The id is not a constructor argument, so it has to be set after the Message is
                // built.
                _item.setId(statement.getLong(_columnIndexOfId));
                _result.add(_item);
            }
        } finally {
            // Closing in finally releases the statement even when binding, reading or JSON
            // decoding throws. Exceptions from this method reach the caller as thrown, without
            // wrapping.
            statement.close();
        }
        return _result;
    }

    /**
     * Writes a single message through the message adapter on the given connection.
     */
    public static void doInsertMessage(ChatDao dao, Message message, SQLiteConnection connection) {
        dao.__insertAdapterOfMessage.insert(connection, message);
    }

    /**
     * Returns at most four conversations, newest date first, and fewer when the table holds fewer
     * rows.
     */
    public static ArrayList doGetLatestConversations(ChatDao dao, SQLiteConnection connection) {
        try {
            // Preparing the statement sits inside the outer try, so a failure to prepare goes
            // through the same rethrow as a failure while reading.
            final SQLiteStatement statement = connection.prepare("SELECT * FROM conversation_table ORDER BY date DESC LIMIT 4");
            final ArrayList<Conversation> _result;
            try {
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                final int _columnIndexOfArchived = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archived");
                final int _columnIndexOfBlocked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blocked");
                final int _columnIndexOfPinned = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned");
                final int _columnIndexOfRecipientsIds = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsIds");
                final int _columnIndexOfRecipients = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipients");
                final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                final int _columnIndexOfSnippet = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snippet");
                final int _columnIndexOfUnReadMessageCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement,
                        "unReadMessageCount");
                final int _columnIndexOfRegExCheck = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "regExCheck");
                final int _columnIndexOfLastMessage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastMessage");
                final int _columnIndexOfUnread = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unread");
                final int _columnIndexOfDraft = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "draft");
                final int _columnIndexOfMessageCatType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                final int _columnIndexOfMessageCount = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCount");
                final int _columnIndexOfOtpCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                final int _columnIndexOfBlockReason = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blockReason");
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                final int _columnIndexOfShortCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "shortCode");
                _result = new ArrayList<>();
                while (statement.step()) {
                    // Built with all defaults, then filled from the row
                    final Conversation _item = new Conversation(0L, false, false, false, null, null, 0L, null, 0,
                            false, null, false, null, 0, 0, null, null, null, null, false, false, false, false, false,
                            0L, false, false, null, 268435455, null);
                    // Every field read below overwrites the corresponding constructor default. A
                    // column added to the table but not read here keeps its default value.
                    _item.setId(statement.getLong(_columnIndexOfId));
                    _item.setArchived((int) statement.getLong(_columnIndexOfArchived) != 0);
                    _item.setBlocked((int) statement.getLong(_columnIndexOfBlocked) != 0);
                    _item.setPinned((int) statement.getLong(_columnIndexOfPinned) != 0);
                    // Recipient ids and recipients are separate JSON columns, each decoded by its
                    // own converter.
                    final String _tmpRecipientsIds = statement.getText(_columnIndexOfRecipientsIds);
                    _item.setRecipientsIds(JsonConverters.jsonToRecipientIds(_tmpRecipientsIds));
                    final String _tmpRecipients = statement.getText(_columnIndexOfRecipients);
                    _item.setRecipients(JsonConverters.jsonToRecipients(_tmpRecipients));
                    _item.setDate(statement.getLong(_columnIndexOfDate));
                    _item.setSnippet(statement.getText(_columnIndexOfSnippet));
                    _item.setUnReadMessageCount((int) statement.getLong(_columnIndexOfUnReadMessageCount));
                    _item.setRegExCheck((int) statement.getLong(_columnIndexOfRegExCheck) != 0);
                    // lastMessage is checked for SQL NULL before reading, and null is passed on to
                    // the converter as null.
                    final String _tmpLastMessage = statement.isNull(_columnIndexOfLastMessage) ? null
                            : statement.getText(_columnIndexOfLastMessage);
                    _item.setLastMessage(JsonConverters.jsonToLastMessage(_tmpLastMessage));
                    _item.setUnread((int) statement.getLong(_columnIndexOfUnread) != 0);
                    _item.setDraft(statement.getText(_columnIndexOfDraft));
                    _item.setMessageCatType((int) statement.getLong(_columnIndexOfMessageCatType));
                    _item.setMessageCount((int) statement.getLong(_columnIndexOfMessageCount));
                    _item.setOtpCode(statement.getText(_columnIndexOfOtpCode));
                    // A NULL blockReason stays null on the item instead of being replaced by text.
                    if (statement.isNull(_columnIndexOfBlockReason)) {
                        _item.setBlockReason(null);
                    } else {
                        _item.setBlockReason(statement.getText(_columnIndexOfBlockReason));
                    }
                    _item.setName(statement.getText(_columnIndexOfName));
                    // shortCode is stored as an integer flag; any non-zero value counts as a short
                    // code.
                    _item.setShortCode((int) statement.getLong(_columnIndexOfShortCode) != 0);
                    _result.add(_item);
                }
            } finally {
                statement.close();
            }
            return _result;
        } catch (Throwable throwable) {
            // Every Throwable, checked or not, passes through rethrowUnchecked. Writing throw in
            // front lets the compiler treat this branch as ending, so no return value is needed
            // after it.
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Writes a single conversation through the conversation adapter on the given connection.
     */
    public static void doInsertConversation(ChatDao dao, Conversation conversation, SQLiteConnection connection) {
        dao.__insertAdapterOfConversation.insert(connection, conversation);
    }

    /**
     * Returns the message whose contentId matches, or null when no row matches.
     */
    public static Message doGetMessageByContentId(long contentId, ChatDao dao, SQLiteConnection connection) {
        try {
            // The query has no ORDER BY or LIMIT. If several rows share a contentId, the one
            // returned is whichever SQLite yields first.
            final SQLiteStatement statement = connection.prepare("SELECT * FROM messages_table WHERE contentId = ?");
            final Message _result;
            try {
                statement.bindLong(1, contentId);
                final int _columnIndexOfThreadId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                final int _columnIndexOfContentId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "contentId");
                final int _columnIndexOfAddress = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                final int _columnIndexOfBoxId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "boxId");
                final int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                final int _columnIndexOfDate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                final int _columnIndexOfDateSent = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "dateSent");
                final int _columnIndexOfSeen = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "seen");
                final int _columnIndexOfRead = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "read");
                final int _columnIndexOfLocked = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "locked");
                final int _columnIndexOfSubId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
                final int _columnIndexOfStarred = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
                final int _columnIndexOfBody = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                final int _columnIndexOfErrorCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorCode");
                final int _columnIndexOfDeliveryStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "deliveryStatus");
                final int _columnIndexOfMmsDeliveryStatusString = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsDeliveryStatusString");
                final int _columnIndexOfReadReportString = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readReportString");
                final int _columnIndexOfErrorType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "errorType");
                final int _columnIndexOfMessageSize = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageSize");
                final int _columnIndexOfMessageType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageType");
                final int _columnIndexOfMessageCatType = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageCatType");
                final int _columnIndexOfMmsStatus = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsStatus");
                final int _columnIndexOfSubject = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subject");
                final int _columnIndexOfOtpCode = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "otpCode");
                final int _columnIndexOfParts = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "parts");
                final int _columnIndexOfMessageLanguage = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "messageLanguage");
                final int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                // step() is called at most once, so only the first row is read and any further
                // rows are ignored.
                if (statement.step()) {
                    final long _tmpThreadId = statement.getLong(_columnIndexOfThreadId);
                    final long _tmpContentId = statement.getLong(_columnIndexOfContentId);
                    final String _tmpAddress = statement.getText(_columnIndexOfAddress);
                    final int _tmpBoxId = (int) statement.getLong(_columnIndexOfBoxId);
                    final String _tmpType = statement.getText(_columnIndexOfType);
                    final long _tmpDate = statement.getLong(_columnIndexOfDate);
                    final long _tmpDateSent = statement.getLong(_columnIndexOfDateSent);
                    final boolean _tmpSeen = (int) statement.getLong(_columnIndexOfSeen) != 0;
                    final boolean _tmpRead = (int) statement.getLong(_columnIndexOfRead) != 0;
                    final boolean _tmpLocked = (int) statement.getLong(_columnIndexOfLocked) != 0;
                    final int _tmpSubId = (int) statement.getLong(_columnIndexOfSubId);
                    final boolean _tmpStarred = (int) statement.getLong(_columnIndexOfStarred) != 0;
                    final String _tmpBody = statement.getText(_columnIndexOfBody);
                    final int _tmpErrorCode = (int) statement.getLong(_columnIndexOfErrorCode);
                    final int _tmpDeliveryStatus = (int) statement.getLong(_columnIndexOfDeliveryStatus);
                    final String _tmpMmsDeliveryStatusString = statement.getText(_columnIndexOfMmsDeliveryStatusString);
                    final String _tmpReadReportString = statement.getText(_columnIndexOfReadReportString);
                    final int _tmpErrorType = (int) statement.getLong(_columnIndexOfErrorType);
                    final int _tmpMessageSize = (int) statement.getLong(_columnIndexOfMessageSize);
                    final int _tmpMessageType = (int) statement.getLong(_columnIndexOfMessageType);
                    final int _tmpMessageCatType = (int) statement.getLong(_columnIndexOfMessageCatType);
                    final int _tmpMmsStatus = (int) statement.getLong(_columnIndexOfMmsStatus);
                    final String _tmpSubject = statement.getText(_columnIndexOfSubject);
                    final String _tmpOtpCode = statement.getText(_columnIndexOfOtpCode);
                    final String _tmpPartsJson = statement.getText(_columnIndexOfParts);
                    final List _tmpParts = JsonConverters.jsonToMmsParts(_tmpPartsJson);
                    final String _tmpMessageLanguage = statement.getText(_columnIndexOfMessageLanguage);
                    _result = new Message(_tmpThreadId, _tmpContentId, _tmpAddress, _tmpBoxId, _tmpType, _tmpDate,
                            _tmpDateSent, _tmpSeen, _tmpRead, _tmpLocked, _tmpSubId, _tmpStarred, _tmpBody,
                            _tmpErrorCode, _tmpDeliveryStatus, _tmpMmsDeliveryStatusString, _tmpReadReportString,
                            _tmpErrorType, _tmpMessageSize, _tmpMessageType, _tmpMessageCatType, _tmpMmsStatus,
                            _tmpSubject, _tmpOtpCode, _tmpParts, _tmpMessageLanguage);
                    // As in the search, the id is applied after construction.
                    _result.setId(statement.getLong(_columnIndexOfId));
                } else {
                    _result = null;
                }
            } finally {
                statement.close();
            }
            return _result;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }

    /**
     * Writes a single scheduled message through its own adapter on the given connection.
     */
    public static void doInsertScheduledMessage(ChatDao dao, ScheduledMessage message, SQLiteConnection connection) {
        dao.__insertAdapterOfScheduledMessage.insert(connection, message);
    }

    /**
     * Returns contacts that have a stored numbers value, sorted by name.
     */
    public static ArrayList doGetContactsWithNumbers(ChatDao dao, SQLiteConnection connection) {
        try {
            // NULLIF turns an empty string into NULL, so the filter drops rows whose numbers are
            // either NULL or ''. Any other text, including an empty JSON array, passes. ORDER BY
            // name uses SQLite's default binary collation, which sorts uppercase letters before
            // lowercase ones.
            final SQLiteStatement statement = connection.prepare("SELECT * FROM contact_table WHERE NULLIF(numbers, '') IS NOT NULL ORDER BY name");
            final ArrayList<Contact> _result;
            try {
                final int _columnIndexOfLookupKey = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lookupKey");
                final int _columnIndexOfNumbers = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "numbers");
                final int _columnIndexOfName = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                final int _columnIndexOfPhotoUri = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "photoUri");
                final int _columnIndexOfStarred = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "starred");
                final int _columnIndexOfLastUpdate = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastUpdate");
                _result = new ArrayList<>();
                while (statement.step()) {
                    final String _tmpLookupKey = statement.getText(_columnIndexOfLookupKey);
                    final String _tmpNumbersJson = statement.getText(_columnIndexOfNumbers);
                    // The numbers column is JSON that is decoded into a list for each contact.
                    final ArrayList _tmpNumbers = JsonConverters.jsonToNumbers(_tmpNumbersJson);
                    final String _tmpName = statement.getText(_columnIndexOfName);
                    // photoUri may be NULL in the table and is then passed to the Contact as null.
                    final String _tmpPhotoUri = statement.isNull(_columnIndexOfPhotoUri) ? null
                            : statement.getText(_columnIndexOfPhotoUri);
                    final boolean _tmpStarred = (int) statement.getLong(_columnIndexOfStarred) != 0;
                    final long _tmpLastUpdate = statement.getLong(_columnIndexOfLastUpdate);
                    _result.add(new Contact(_tmpLookupKey, _tmpNumbers, _tmpName, _tmpPhotoUri, _tmpStarred,
                            _tmpLastUpdate));
                }
            } finally {
                statement.close();
            }
            return _result;
        } catch (Throwable throwable) {
            throw rethrowUnchecked(throwable);
        }
    }
}
