package com.selvevik.sms.messages.text.messaging.chat.dao;

import static androidx.room.util.SQLiteStatementUtil.getColumnIndexOrThrow;

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

// Queries that read messages, scheduled messages and conversations from the database
// and turn rows into model objects.
public final class ChatDao implements PendingUpdate {

    /**
     * Shared by the static readers below, which reach it through their dao argument rather than an
     * instance call. Each of them needs a non-null dao whenever a row is mapped.
     */
    @NotNull
    private final Converters __converters;

    /**
     * Reads the single message whose contentId matches, or returns null if there is none. If
     * several rows share the contentId, only the first row the database returns is mapped. dao
     * must not be null, because the parts column is decoded through its converters.
     */
    public static Message findMessageByContentId(final long contentId, final ChatDao dao, SQLiteConnection _connection) {
        final String _sql = "SELECT * "
            + " FROM messages_table WHERE contentId = ?";
        // The statement is closed in the finally block below, so every path out of the try
        // releases it. That includes a missing column, a converter exception and the null result.
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, contentId);
            // Column positions are looked up by name once, before stepping. The row is then read
            // by position, so a renamed column fails here, before any row is read.
            final int _columnIndexOfThreadId = getColumnIndexOrThrow(_stmt, "threadId");
            final int _columnIndexOfContentId = getColumnIndexOrThrow(_stmt, "contentId");
            final int _columnIndexOfAddress = getColumnIndexOrThrow(_stmt, "address");
            final int _columnIndexOfBoxId = getColumnIndexOrThrow(_stmt, "boxId");
            final int _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date");
            final int _columnIndexOfDateSent = getColumnIndexOrThrow(_stmt, "dateSent");
            final int _columnIndexOfSeen = getColumnIndexOrThrow(_stmt, "seen");
            final int _columnIndexOfRead = getColumnIndexOrThrow(_stmt, "read");
            final int _columnIndexOfLocked = getColumnIndexOrThrow(_stmt, "locked");
            final int _columnIndexOfSubId = getColumnIndexOrThrow(_stmt, "subId");
            final int _columnIndexOfStarred = getColumnIndexOrThrow(_stmt, "starred");
            final int _columnIndexOfBody = getColumnIndexOrThrow(_stmt, "body");
            final int _columnIndexOfErrorCode = getColumnIndexOrThrow(_stmt, "errorCode");
            final int _columnIndexOfDeliveryStatus = getColumnIndexOrThrow(_stmt, "deliveryStatus");
            final int _columnIndexOfMmsDeliveredStatusString = getColumnIndexOrThrow(_stmt, "mmsDeliveryStatusString");
            final int _columnIndexOfReadReportString = getColumnIndexOrThrow(_stmt, "readReportString");
            final int _columnIndexOfErrorType = getColumnIndexOrThrow(_stmt, "errorType");
            final int _columnIndexOfMessageSize = getColumnIndexOrThrow(_stmt, "messageSize");
            final int _columnIndexOfMessageType = getColumnIndexOrThrow(_stmt, "messageType");
            final int _columnIndexOfMessageCatType = getColumnIndexOrThrow(_stmt, "messageCatType");
            final int _columnIndexOfMmsStatus = getColumnIndexOrThrow(_stmt, "mmsStatus");
            final int _columnIndexOfSubject = getColumnIndexOrThrow(_stmt, "subject");
            final int _columnIndexOfOtpCode = getColumnIndexOrThrow(_stmt, "otpCode");
            final int _columnIndexOfParts = getColumnIndexOrThrow(_stmt, "parts");
            final int _columnIndexOfMessageLanguage = getColumnIndexOrThrow(_stmt, "messageLanguage");
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final Message _result;
            // One step only. A second matching row is never read.
            if (_stmt.step()) {
                final long _tmpThreadId;
                _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId);
                final long _tmpContentId;
                _tmpContentId = _stmt.getLong(_columnIndexOfContentId);
                final String _tmpAddress;
                _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                final int _tmpBoxId;
                // The narrowing cast keeps only the low 32 bits. A stored value above
                // Integer.MAX_VALUE comes back as a different, possibly negative, int.
                _tmpBoxId = (int) (_stmt.getLong(_columnIndexOfBoxId));
                final String _tmpType;
                _tmpType = _stmt.getText(_columnIndexOfType);
                final long _tmpDate;
                _tmpDate = _stmt.getLong(_columnIndexOfDate);
                final long _tmpDateSent;
                _tmpDateSent = _stmt.getLong(_columnIndexOfDateSent);
                final boolean _tmpSeen;
                // Truthiness is tested after the int cast. So a stored value whose low 32 bits are
                // all zero, such as 4294967296, reads as false.
                _tmpSeen = (int) (_stmt.getLong(_columnIndexOfSeen)) != 0;
                final boolean _tmpRead;
                _tmpRead = (int) (_stmt.getLong(_columnIndexOfRead)) != 0;
                final boolean _tmpLocked;
                _tmpLocked = (int) (_stmt.getLong(_columnIndexOfLocked)) != 0;
                final int _tmpSubId;
                _tmpSubId = (int) (_stmt.getLong(_columnIndexOfSubId));
                final boolean _tmpStarred;
                _tmpStarred = (int) (_stmt.getLong(_columnIndexOfStarred)) != 0;
                final String _tmpBody;
                _tmpBody = _stmt.getText(_columnIndexOfBody);
                final int _tmpErrorCode;
                _tmpErrorCode = (int) (_stmt.getLong(_columnIndexOfErrorCode));
                final int _tmpDeliveryStatus;
                _tmpDeliveryStatus = (int) (_stmt.getLong(_columnIndexOfDeliveryStatus));
                final String _tmpMmsDeliveredStatusString;
                _tmpMmsDeliveredStatusString = _stmt.getText(_columnIndexOfMmsDeliveredStatusString);
                final String _tmpReadReportString;
                _tmpReadReportString = _stmt.getText(_columnIndexOfReadReportString);
                final int _tmpErrorType;
                _tmpErrorType = (int) (_stmt.getLong(_columnIndexOfErrorType));
                final int _tmpMessageSize;
                _tmpMessageSize = (int) (_stmt.getLong(_columnIndexOfMessageSize));
                final int _tmpMessageType;
                _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
                final int _tmpMessageCatType;
                _tmpMessageCatType = (int) (_stmt.getLong(_columnIndexOfMessageCatType));
                final int _tmpMmsStatus;
                _tmpMmsStatus = (int) (_stmt.getLong(_columnIndexOfMmsStatus));
                final String _tmpSubject;
                _tmpSubject = _stmt.getText(_columnIndexOfSubject);
                final String _tmpOtpCode;
                _tmpOtpCode = _stmt.getText(_columnIndexOfOtpCode);
                final List _tmpParts;
                final String _tmp;
                _tmp = _stmt.getText(_columnIndexOfParts);
                // Parts are stored as JSON text and decoded on every read. Whatever jsonToMmsParts
                // returns for a null or malformed column is what the Message receives.
                _tmpParts = dao.__converters.jsonToMmsParts(_tmp);
                final String _tmpMessageLanguage;
                _tmpMessageLanguage = _stmt.getText(_columnIndexOfMessageLanguage);
                // Arguments are positional and must follow the Message constructor's parameter
                // order. Reordering them, or the constructor, silently swaps same-typed fields
                // such as date and dateSent, or address and type.
                _result = new com.selvevik.sms.messages.text.messaging.chat.model.Message(_tmpThreadId,_tmpContentId,_tmpAddress,_tmpBoxId,_tmpType,_tmpDate,_tmpDateSent,_tmpSeen,_tmpRead,_tmpLocked,_tmpSubId,_tmpStarred,_tmpBody,_tmpErrorCode,_tmpDeliveryStatus,_tmpMmsDeliveredStatusString,_tmpReadReportString,_tmpErrorType,_tmpMessageSize,_tmpMessageType,_tmpMessageCatType,_tmpMmsStatus,_tmpSubject,_tmpOtpCode,_tmpParts,_tmpMessageLanguage);
                // The row id is not a constructor parameter, so it is set afterwards. A Message
                // built without this call keeps whatever id the class defaults to.
                _result.setId(_stmt.getLong(_columnIndexOfId));
            } else {
                // No match is reported as null, not as an exception. Callers must check before
                // use.
                _result = null;
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns one page of a thread's messages, oldest first, at most 300 rows. The offset counts
     * rows, not pages: offset 0 gives rows 1 to 300 and offset 300 gives rows 301 to 600. A result
     * shorter than 300 means the thread has no more rows past this page.
     */
    public static ArrayList getThreadMessages(final long threadId, final int offset, final ChatDao dao, SQLiteConnection _connection) {
        // Rows that share a date have no order set by this query, so such ties can fall on either
        // side of a page boundary.
        final String _sql = "SELECT * FROM messages_table WHERE threadId = ?"
            + " ORDER BY date LIMIT ? OFFSET ?";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Bind positions are 1-based and follow the order of the placeholders in the SQL text.
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, threadId);
            _argIndex = 2;
            // The page size is fixed here, so a caller that steps through pages must advance
            // offset by 300 to avoid overlaps or gaps.
            _stmt.bindLong(_argIndex, 300L);
            _argIndex = 3;
            _stmt.bindLong(_argIndex, offset);
            // The mapping here duplicates findMessageByContentId. A column added to messages_table
            // must be read in both places, or one path builds Messages without it.
            final int _columnIndexOfThreadId = getColumnIndexOrThrow(_stmt, "threadId");
            final int _columnIndexOfContentId = getColumnIndexOrThrow(_stmt, "contentId");
            final int _columnIndexOfAddress = getColumnIndexOrThrow(_stmt, "address");
            final int _columnIndexOfBoxId = getColumnIndexOrThrow(_stmt, "boxId");
            final int _columnIndexOfType = getColumnIndexOrThrow(_stmt, "type");
            final int _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date");
            final int _columnIndexOfDateSent = getColumnIndexOrThrow(_stmt, "dateSent");
            final int _columnIndexOfSeen = getColumnIndexOrThrow(_stmt, "seen");
            final int _columnIndexOfRead = getColumnIndexOrThrow(_stmt, "read");
            final int _columnIndexOfLocked = getColumnIndexOrThrow(_stmt, "locked");
            final int _columnIndexOfSubId = getColumnIndexOrThrow(_stmt, "subId");
            final int _columnIndexOfStarred = getColumnIndexOrThrow(_stmt, "starred");
            final int _columnIndexOfBody = getColumnIndexOrThrow(_stmt, "body");
            final int _columnIndexOfErrorCode = getColumnIndexOrThrow(_stmt, "errorCode");
            final int _columnIndexOfDeliveryStatus = getColumnIndexOrThrow(_stmt, "deliveryStatus");
            final int _columnIndexOfMmsDeliveredStatusString = getColumnIndexOrThrow(_stmt, "mmsDeliveryStatusString");
            final int _columnIndexOfReadReportString = getColumnIndexOrThrow(_stmt, "readReportString");
            final int _columnIndexOfErrorType = getColumnIndexOrThrow(_stmt, "errorType");
            final int _columnIndexOfMessageSize = getColumnIndexOrThrow(_stmt, "messageSize");
            final int _columnIndexOfMessageType = getColumnIndexOrThrow(_stmt, "messageType");
            final int _columnIndexOfMessageCatType = getColumnIndexOrThrow(_stmt, "messageCatType");
            final int _columnIndexOfMmsStatus = getColumnIndexOrThrow(_stmt, "mmsStatus");
            final int _columnIndexOfSubject = getColumnIndexOrThrow(_stmt, "subject");
            final int _columnIndexOfOtpCode = getColumnIndexOrThrow(_stmt, "otpCode");
            final int _columnIndexOfParts = getColumnIndexOrThrow(_stmt, "parts");
            final int _columnIndexOfMessageLanguage = getColumnIndexOrThrow(_stmt, "messageLanguage");
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final ArrayList<Message> _result = new ArrayList<Message>();
            // Each step yields one row. The loop ends when the page or the table runs out, so the
            // list never holds more than 300 messages.
            while (_stmt.step()) {
                final Message _item;
                final long _tmpThreadId;
                _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId);
                final long _tmpContentId;
                _tmpContentId = _stmt.getLong(_columnIndexOfContentId);
                final String _tmpAddress;
                _tmpAddress = _stmt.getText(_columnIndexOfAddress);
                final int _tmpBoxId;
                _tmpBoxId = (int) (_stmt.getLong(_columnIndexOfBoxId));
                final String _tmpType;
                _tmpType = _stmt.getText(_columnIndexOfType);
                final long _tmpDate;
                _tmpDate = _stmt.getLong(_columnIndexOfDate);
                final long _tmpDateSent;
                _tmpDateSent = _stmt.getLong(_columnIndexOfDateSent);
                final boolean _tmpSeen;
                _tmpSeen = (int) (_stmt.getLong(_columnIndexOfSeen)) != 0;
                final boolean _tmpRead;
                _tmpRead = (int) (_stmt.getLong(_columnIndexOfRead)) != 0;
                final boolean _tmpLocked;
                _tmpLocked = (int) (_stmt.getLong(_columnIndexOfLocked)) != 0;
                final int _tmpSubId;
                _tmpSubId = (int) (_stmt.getLong(_columnIndexOfSubId));
                final boolean _tmpStarred;
                _tmpStarred = (int) (_stmt.getLong(_columnIndexOfStarred)) != 0;
                final String _tmpBody;
                _tmpBody = _stmt.getText(_columnIndexOfBody);
                final int _tmpErrorCode;
                _tmpErrorCode = (int) (_stmt.getLong(_columnIndexOfErrorCode));
                final int _tmpDeliveryStatus;
                _tmpDeliveryStatus = (int) (_stmt.getLong(_columnIndexOfDeliveryStatus));
                final String _tmpMmsDeliveredStatusString;
                _tmpMmsDeliveredStatusString = _stmt.getText(_columnIndexOfMmsDeliveredStatusString);
                final String _tmpReadReportString;
                _tmpReadReportString = _stmt.getText(_columnIndexOfReadReportString);
                final int _tmpErrorType;
                _tmpErrorType = (int) (_stmt.getLong(_columnIndexOfErrorType));
                final int _tmpMessageSize;
                _tmpMessageSize = (int) (_stmt.getLong(_columnIndexOfMessageSize));
                final int _tmpMessageType;
                _tmpMessageType = (int) (_stmt.getLong(_columnIndexOfMessageType));
                final int _tmpMessageCatType;
                _tmpMessageCatType = (int) (_stmt.getLong(_columnIndexOfMessageCatType));
                final int _tmpMmsStatus;
                _tmpMmsStatus = (int) (_stmt.getLong(_columnIndexOfMmsStatus));
                final String _tmpSubject;
                _tmpSubject = _stmt.getText(_columnIndexOfSubject);
                final String _tmpOtpCode;
                _tmpOtpCode = _stmt.getText(_columnIndexOfOtpCode);
                final List _tmpParts;
                final String _tmp;
                _tmp = _stmt.getText(_columnIndexOfParts);
                _tmpParts = dao.__converters.jsonToMmsParts(_tmp);
                final String _tmpMessageLanguage;
                _tmpMessageLanguage = _stmt.getText(_columnIndexOfMessageLanguage);
                _item = new com.selvevik.sms.messages.text.messaging.chat.model.Message(_tmpThreadId,_tmpContentId,_tmpAddress,_tmpBoxId,_tmpType,_tmpDate,_tmpDateSent,_tmpSeen,_tmpRead,_tmpLocked,_tmpSubId,_tmpStarred,_tmpBody,_tmpErrorCode,_tmpDeliveryStatus,_tmpMmsDeliveredStatusString,_tmpReadReportString,_tmpErrorType,_tmpMessageSize,_tmpMessageType,_tmpMessageCatType,_tmpMmsStatus,_tmpSubject,_tmpOtpCode,_tmpParts,_tmpMessageLanguage);
                _item.setId(_stmt.getLong(_columnIndexOfId));
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closing in finally also covers a converter that throws partway through the page.
            // Rows already mapped are then discarded along with the exception.
            _stmt.close();
        }
    }

    /**
     * Returns every scheduled message in the order the database yields them, since the query has
     * no ORDER BY. An empty table gives an empty list, not null.
     */
    public static ArrayList getScheduledMessages(final ChatDao dao, final SQLiteConnection _connection) {
        final String _sql = "SELECT * FROM schedule_message_table";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            // Column lookups precede the loop, so a schema mismatch fails even when the table is
            // empty.
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date");
            final int _columnIndexOfSubId = getColumnIndexOrThrow(_stmt, "subId");
            final int _columnIndexOfRecipientsListIds = getColumnIndexOrThrow(_stmt, "recipientsListIds");
            final int _columnIndexOfAddress = getColumnIndexOrThrow(_stmt, "address");
            final int _columnIndexOfRecipientsNameList = getColumnIndexOrThrow(_stmt, "recipientsNameList");
            final int _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfSendAsGroup = getColumnIndexOrThrow(_stmt, "sendAsGroup");
            final int _columnIndexOfBody = getColumnIndexOrThrow(_stmt, "body");
            final int _columnIndexOfAttachmentsList = getColumnIndexOrThrow(_stmt, "attachmentsList");
            final int _columnIndexOfThreadId = getColumnIndexOrThrow(_stmt, "threadId");
            final ArrayList<ScheduledMessage> _result = new ArrayList<ScheduledMessage>();
            while (_stmt.step()) {
                final ScheduledMessage _item;
                // Each column below overwrites one field through its setter. Any field with no
                // column here keeps the value passed to this constructor.
                _item = new ScheduledMessage(0L,0L,0,null,null,null,null,false,null,null,0L,0,null,null,16383,null);
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                _item.setId(_tmpId);
                final long _tmpDate;
                _tmpDate = _stmt.getLong(_columnIndexOfDate);
                _item.setDate(_tmpDate);
                final int _tmpSubId;
                _tmpSubId = (int) (_stmt.getLong(_columnIndexOfSubId));
                _item.setSubId(_tmpSubId);
                final List<Long> _tmpRecipientsListIds;
                final String _tmp;
                _tmp = _stmt.getText(_columnIndexOfRecipientsListIds);
                // Recipient ids, addresses, names and attachments are each stored as a JSON string
                // and decoded per row. These four fields are only as well-formed as the converters
                // leave them.
                _tmpRecipientsListIds = dao.__converters.jsonToRecipientIds(_tmp);
                _item.setRecipientsListIds(_tmpRecipientsListIds);
                final List<String> _tmpAddress;
                final String _tmp_1;
                _tmp_1 = _stmt.getText(_columnIndexOfAddress);
                _tmpAddress = dao.__converters.jsonToList(_tmp_1);
                _item.setAddress(_tmpAddress);
                final List<String> _tmpRecipientsNameList;
                final String _tmp_2;
                _tmp_2 = _stmt.getText(_columnIndexOfRecipientsNameList);
                _tmpRecipientsNameList = dao.__converters.jsonToList(_tmp_2);
                _item.setRecipientsNameList(_tmpRecipientsNameList);
                final String _tmpName;
                _tmpName = _stmt.getText(_columnIndexOfName);
                _item.setName(_tmpName);
                final boolean _tmpSendAsGroup;
                // Stored as an integer flag. Nonzero low 32 bits mean the message is sent as a
                // group.
                _tmpSendAsGroup = (int) (_stmt.getLong(_columnIndexOfSendAsGroup)) != 0;
                _item.setSendAsGroup(_tmpSendAsGroup);
                final String _tmpBody;
                _tmpBody = _stmt.getText(_columnIndexOfBody);
                _item.setBody(_tmpBody);
                final List<String> _tmpAttachmentsList;
                final String _tmp_3;
                _tmp_3 = _stmt.getText(_columnIndexOfAttachmentsList);
                _tmpAttachmentsList = dao.__converters.jsonToList(_tmp_3);
                _item.setAttachmentsList(_tmpAttachmentsList);
                final long _tmpThreadId;
                _tmpThreadId = _stmt.getLong(_columnIndexOfThreadId);
                _item.setThreadId(_tmpThreadId);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Returns all conversations, newest date first. An empty table gives an empty list. Three JSON
     * columns are decoded per row, so the cost grows with the conversation count.
     */
    public static ArrayList getConversations(final ChatDao dao, final SQLiteConnection _connection) {
        final String _sql = "SELECT * FROM conversation_table ORDER BY date DESC";
        final SQLiteStatement _stmt = _connection.prepare(_sql);
        try {
            final int _columnIndexOfId = getColumnIndexOrThrow(_stmt, "id");
            final int _columnIndexOfArchived = getColumnIndexOrThrow(_stmt, "archived");
            final int _columnIndexOfBlocked = getColumnIndexOrThrow(_stmt, "blocked");
            final int _columnIndexOfPinned = getColumnIndexOrThrow(_stmt, "pinned");
            final int _columnIndexOfRecipientsIds = getColumnIndexOrThrow(_stmt, "recipientsIds");
            final int _columnIndexOfRecipients = getColumnIndexOrThrow(_stmt, "recipients");
            final int _columnIndexOfDate = getColumnIndexOrThrow(_stmt, "date");
            final int _columnIndexOfSnippet = getColumnIndexOrThrow(_stmt, "snippet");
            final int _columnIndexOfUnReadMessageCount = getColumnIndexOrThrow(_stmt, "unReadMessageCount");
            final int _columnIndexOfRegExCheck = getColumnIndexOrThrow(_stmt, "regExCheck");
            final int _columnIndexOfLastMessage = getColumnIndexOrThrow(_stmt, "lastMessage");
            final int _columnIndexOfUnread = getColumnIndexOrThrow(_stmt, "unread");
            final int _columnIndexOfDraft = getColumnIndexOrThrow(_stmt, "draft");
            final int _columnIndexOfMessageCatType = getColumnIndexOrThrow(_stmt, "messageCatType");
            final int _columnIndexOfMessageCount = getColumnIndexOrThrow(_stmt, "messageCount");
            final int _columnIndexOfOtpCode = getColumnIndexOrThrow(_stmt, "otpCode");
            final int _columnIndexOfBlockReason = getColumnIndexOrThrow(_stmt, "blockReason");
            final int _columnIndexOfName = getColumnIndexOrThrow(_stmt, "name");
            final int _columnIndexOfShortCode = getColumnIndexOrThrow(_stmt, "shortCode");
            final ArrayList<Conversation> _result = new ArrayList<Conversation>();
            while (_stmt.step()) {
                final Conversation _item;
                // Only the 19 columns read below replace the constructor values. Every other
                // Conversation field keeps what is passed here.
                _item = new Conversation(0L,false,false,false,null,null,0L,null,0,false,null,false,null,0,0,null,null,null,null,false,false,false,false,false,0L,false,false,null,268435455,null);
                final long _tmpId;
                _tmpId = _stmt.getLong(_columnIndexOfId);
                _item.setId(_tmpId);
                final boolean _tmpArchived;
                _tmpArchived = (int) (_stmt.getLong(_columnIndexOfArchived)) != 0;
                _item.setArchived(_tmpArchived);
                final boolean _tmpBlocked;
                _tmpBlocked = (int) (_stmt.getLong(_columnIndexOfBlocked)) != 0;
                _item.setBlocked(_tmpBlocked);
                final boolean _tmpPinned;
                _tmpPinned = (int) (_stmt.getLong(_columnIndexOfPinned)) != 0;
                _item.setPinned(_tmpPinned);
                final List<Long> _tmpRecipientsIds;
                final String _tmp;
                _tmp = _stmt.getText(_columnIndexOfRecipientsIds);
                // recipientsIds and recipients are separate JSON columns decoded independently.
                // Nothing here checks that the two lists agree in length or order.
                _tmpRecipientsIds = dao.__converters.jsonToRecipientIds(_tmp);
                _item.setRecipientsIds(_tmpRecipientsIds);
                final List _tmpRecipients;
                final String _tmp_1;
                _tmp_1 = _stmt.getText(_columnIndexOfRecipients);
                _tmpRecipients = dao.__converters.jsonToRecipients(_tmp_1);
                _item.setRecipients(_tmpRecipients);
                final long _tmpDate;
                _tmpDate = _stmt.getLong(_columnIndexOfDate);
                _item.setDate(_tmpDate);
                final String _tmpSnippet;
                _tmpSnippet = _stmt.getText(_columnIndexOfSnippet);
                _item.setSnippet(_tmpSnippet);
                final int _tmpUnReadMessageCount;
                // The count is narrowed to int. Values outside int range wrap.
                _tmpUnReadMessageCount = (int) (_stmt.getLong(_columnIndexOfUnReadMessageCount));
                _item.setUnReadMessageCount(_tmpUnReadMessageCount);
                final boolean _tmpRegExCheck;
                _tmpRegExCheck = (int) (_stmt.getLong(_columnIndexOfRegExCheck)) != 0;
                _item.setRegExCheck(_tmpRegExCheck);
                final Message _tmpLastMessage;
                final String _tmp_2;
                // A SQL NULL is passed to jsonToMessage as a Java null rather than read as text.
                // The converter therefore decides what a conversation with no last message holds.
                if ((_stmt.isNull(_columnIndexOfLastMessage))) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _stmt.getText(_columnIndexOfLastMessage);
                }
                _tmpLastMessage = dao.__converters.jsonToMessage(_tmp_2);
                _item.setLastMessage(_tmpLastMessage);
                final boolean _tmpUnread;
                _tmpUnread = (int) (_stmt.getLong(_columnIndexOfUnread)) != 0;
                _item.setUnread(_tmpUnread);
                final String _tmpDraft;
                _tmpDraft = _stmt.getText(_columnIndexOfDraft);
                _item.setDraft(_tmpDraft);
                final int _tmpMessageCatType;
                _tmpMessageCatType = (int) (_stmt.getLong(_columnIndexOfMessageCatType));
                _item.setMessageCatType(_tmpMessageCatType);
                final int _tmpMessageCount;
                _tmpMessageCount = (int) (_stmt.getLong(_columnIndexOfMessageCount));
                _item.setMessageCount(_tmpMessageCount);
                final String _tmpOtpCode;
                _tmpOtpCode = _stmt.getText(_columnIndexOfOtpCode);
                _item.setOtpCode(_tmpOtpCode);
                // NULL is kept as null, so an unset reason stays apart from any stored string.
                if ((_stmt.isNull(_columnIndexOfBlockReason))) {
                    _item.setBlockReason(null);
                } else {
                    _item.setBlockReason(_stmt.getText(_columnIndexOfBlockReason));
                }
                // Read with no NULL check, unlike blockReason. What a NULL name yields depends on
                // getString.
                _item.setName(_stmt.getText(_columnIndexOfName));
                // The stored integer becomes a boolean: any nonzero low 32 bits mean true.
                _item.setShortCode((int) (_stmt.getLong(_columnIndexOfShortCode)) != 0);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

}
