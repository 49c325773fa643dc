package com.selvevik.sms.messages.text.messaging.chat.dao;

import androidx.room.EntityInsertAdapter;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Reads and writes the schedule, conversation and message tables on a connection the caller
 * supplies. The static methods take the DAO as a parameter and use it only for its converters and
 * insert adapter.
 */
public final class ChatDao implements PendingUpdate {
    @NotNull
    private final JsonConverters __converters;
    @NotNull
    private final EntityInsertAdapter __insertAdapterOfMessage;

    /**
     * Returns every scheduled message in table order. The list is empty when the table has no
     * rows.
     */
    public static ArrayList queryScheduledMessages(ChatDao _this, SQLiteConnection dbConnection) {
        try {
            Intrinsics.checkNotNullParameter(dbConnection, "_connection");
            SQLiteStatement statement = dbConnection.prepare("SELECT * FROM schedule_message_table");
            try {
                // Column positions are looked up by name once, before the loop. This lets SELECT *
                // work whatever the table's column order is.
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int subIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "subId");
                int recipientsListIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsListIds");
                int addressIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "address");
                int recipientsNameListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsNameList");
                int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                int sendAsGroupIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sendAsGroup");
                int bodyIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "body");
                int attachmentsListIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "attachmentsList");
                int threadIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "threadId");
                ArrayList arrayList = new ArrayList();
                while (statement.step()) {
                    // The object starts from placeholder values and every selected column is then
                    // written through a setter, so the constructor values never reach the result.
                    ScheduledMessage scheduledMessage = new ScheduledMessage(0L, 0L, 0, null, null, null, null, false, null, null, 0L, 0, null, null, 16383, null);
                    scheduledMessage.setId(statement.getLong(idIndex));
                    scheduledMessage.setDate(statement.getLong(dateIndex));
                    // The narrowing cast keeps only the low 32 bits. A stored 4294967297 would
                    // come back as 1.
                    scheduledMessage.setSubId((int) statement.getLong(subIdIndex));
                    String recipientsListIds = statement.getText(recipientsListIdsIndex);
                    // This only forces a null check on the converters field, so a missing field
                    // fails here. The conversion below is a static call that never touches the
                    // instance.
                    _this.__converters.getClass();
                    scheduledMessage.setRecipientsListIds(JsonConverters.toIdList(recipientsListIds));
                    String address = statement.getText(addressIndex);
                    _this.__converters.getClass();
                    scheduledMessage.setAddress(JsonConverters.toStringList(address));
                    String recipientsNameList = statement.getText(recipientsNameListIndex);
                    _this.__converters.getClass();
                    scheduledMessage.setRecipientsNameList(JsonConverters.toStringList(recipientsNameList));
                    scheduledMessage.setName(statement.getText(nameIndex));
                    // Flags are stored as integers and any nonzero value means true. The cast to
                    // int runs first, so a stored 4294967296 would narrow to 0 and read as false.
                    scheduledMessage.setSendAsGroup(((int) statement.getLong(sendAsGroupIndex)) != 0);
                    scheduledMessage.setBody(statement.getText(bodyIndex));
                    String attachmentsList = statement.getText(attachmentsListIndex);
                    _this.__converters.getClass();
                    scheduledMessage.setAttachmentsList(JsonConverters.toStringList(attachmentsList));
                    scheduledMessage.setThreadId(statement.getLong(threadIdIndex));
                    arrayList.add(scheduledMessage);
                }
                // The finally block closes the statement after the list is built, and also when
                // reading throws.
                return arrayList;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            // rethrows checked exceptions without declaring them
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns the visible conversations as a new list, which is empty when nothing matches.
     */
    public static ArrayList queryConversations(ChatDao _this, SQLiteConnection dbConnection) {
        try {
            Intrinsics.checkNotNullParameter(dbConnection, "_connection");
            // Skips the conversation with id 0, rows with no date and blocked rows. Pinned
            // conversations come first, then the newest. Because of the blocked filter, every
            // returned row has a zero blocked column.
            SQLiteStatement statement = dbConnection.prepare("SELECT * FROM conversation_table WHERE conversation_table.id != 0 AND date IS NOT NULL AND conversation_table.blocked = 0 ORDER BY conversation_table.pinned DESC, date DESC");
            try {
                int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                int archivedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "archived");
                int blockedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "blocked");
                int pinnedIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "pinned");
                int recipientsIdsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipientsIds");
                int recipientsIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "recipients");
                int dateIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "date");
                int snippetIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "snippet");
                int unReadMessageCountIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "unReadMessageCount");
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
                ArrayList arrayList = new ArrayList();
                while (statement.step()) {
                    // Fields with no column in this query keep the values passed here. Only the
                    // nineteen selected columns are overwritten below.
                    Conversation conversation = new Conversation(0L, false, false, false, null, null, 0L, null, 0, false, null, false, null, 0, 0, null, null, null, null, false, false, false, false, false, 0L, false, false, null, 268435455, null);
                    conversation.setId(statement.getLong(idIndex));
                    conversation.setArchived(((int) statement.getLong(archivedIndex)) != 0);
                    conversation.setBlocked(((int) statement.getLong(blockedIndex)) != 0);
                    conversation.setPinned(((int) statement.getLong(pinnedIndex)) != 0);
                    String recipientsIds = statement.getText(recipientsIdsIndex);
                    _this.__converters.getClass();
                    conversation.setRecipientsIds(JsonConverters.toIdList(recipientsIds));
                    String recipients = statement.getText(recipientsIndex);
                    _this.__converters.getClass();
                    conversation.setRecipients(JsonConverters.toRecipientList(recipients));
                    conversation.setDate(statement.getLong(dateIndex));
                    conversation.setSnippet(statement.getText(snippetIndex));
                    // Counts are narrowed to int, so a value above Integer.MAX_VALUE would wrap
                    // around.
                    conversation.setUnReadMessageCount((int) statement.getLong(unReadMessageCountIndex));
                    conversation.setRegExCheck(((int) statement.getLong(regExCheckIndex)) != 0);
                    // lastMessage is the only column here read through an isNull check, so a NULL
                    // reaches the converter as null rather than as text.
                    String lastMessage = statement.isNull(lastMessageIndex) ? null : statement.getText(lastMessageIndex);
                    _this.__converters.getClass();
                    conversation.setLastMessage(JsonConverters.toMessage(lastMessage));
                    conversation.setUnread(((int) statement.getLong(unreadIndex)) != 0);
                    conversation.setDraft(statement.getText(draftIndex));
                    conversation.setMessageCatType((int) statement.getLong(messageCatTypeIndex));
                    conversation.setMessageCount((int) statement.getLong(messageCountIndex));
                    conversation.setOtpCode(statement.getText(otpCodeIndex));
                    // A NULL blockReason stays null instead of being read as text.
                    if (statement.isNull(blockReasonIndex)) {
                        conversation.setBlockReason(null);
                    } else {
                        conversation.setBlockReason(statement.getText(blockReasonIndex));
                    }
                    conversation.setName(statement.getText(nameIndex));
                    conversation.setShortCode(((int) statement.getLong(shortCodeIndex)) != 0);
                    arrayList.add(conversation);
                }
                return arrayList;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Returns every listed message as a new list. The parts JSON is converted into a part list for
     * each row.
     */
    public static ArrayList queryMessages(ChatDao _this, SQLiteConnection dbConnection) {
        try {
            Intrinsics.checkNotNullParameter(dbConnection, "_connection");
            // AND binds tighter than OR, so this reads as (sms with a body that is neither null
            // nor empty) OR any mms. An mms row is kept even when its body is empty, and every
            // kept row is sorted newest first.
            SQLiteStatement statement = dbConnection.prepare("SELECT * FROM messages_table WHERE type = 'sms' AND NULLIF(body, '') IS NOT NULL OR (type = 'mms') ORDER BY date DESC");
            try {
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
                int mmsDeliveryStatusStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsDeliveryStatusString");
                int readReportStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readReportString");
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
                ArrayList arrayList = new ArrayList();
                while (statement.step()) {
                    long threadId = statement.getLong(threadIdIndex);
                    long contentId = statement.getLong(contentIdIndex);
                    String address = statement.getText(addressIndex);
                    int boxId = (int) statement.getLong(boxIdIndex);
                    String type = statement.getText(typeIndex);
                    long date = statement.getLong(dateIndex);
                    long dateSent = statement.getLong(dateSentIndex);
                    boolean seen = ((int) statement.getLong(seenIndex)) != 0;
                    boolean read = ((int) statement.getLong(readIndex)) != 0;
                    boolean locked = ((int) statement.getLong(lockedIndex)) != 0;
                    int subId = (int) statement.getLong(subIdIndex);
                    boolean starred = ((int) statement.getLong(starredIndex)) != 0;
                    String body = statement.getText(bodyIndex);
                    int errorCode = (int) statement.getLong(errorCodeIndex);
                    int deliveryStatus = (int) statement.getLong(deliveryStatusIndex);
                    String mmsDeliveryStatusString = statement.getText(mmsDeliveryStatusStringIndex);
                    String readReportString = statement.getText(readReportStringIndex);
                    int errorType = (int) statement.getLong(errorTypeIndex);
                    int messageSize = (int) statement.getLong(messageSizeIndex);
                    int messageType = (int) statement.getLong(messageTypeIndex);
                    int messageCatType = (int) statement.getLong(messageCatTypeIndex);
                    int mmsStatus = (int) statement.getLong(mmsStatusIndex);
                    String subject = statement.getText(subjectIndex);
                    String otpCode = statement.getText(otpCodeIndex);
                    String parts = statement.getText(partsIndex);
                    _this.__converters.getClass();
                    // Constructor arguments follow the Message field order, not the column order.
                    // Keep the two in step when adding a column. The id is not a constructor
                    // argument and is set afterwards.
                    Message message = new Message(threadId, contentId, address, boxId, type, date, dateSent, seen, read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatusString, readReportString, errorType, messageSize, messageType, messageCatType, mmsStatus, subject, otpCode, JsonConverters.toPartList(parts), statement.getText(messageLanguageIndex));
                    message.setId(statement.getLong(idIndex));
                    arrayList.add(message);
                }
                return arrayList;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    /**
     * Inserts the whole list on the caller's connection through the shared adapter. Only the
     * connection is null-checked here.
     */
    public static void insertMessages(ChatDao _this, ArrayList arrayList, SQLiteConnection dbConnection) {
        Intrinsics.checkNotNullParameter(dbConnection, "_connection");
        _this.__insertAdapterOfMessage.insert(dbConnection, arrayList);
    }

    /**
     * Returns the mms row with this contentId, or null when none exists. Without ORDER BY, the
     * query does not fix which row comes back when several match.
     */
    public static Message queryMmsByContentId(long contentId, ChatDao _this, SQLiteConnection dbConnection) {
        try {
            Intrinsics.checkNotNullParameter(dbConnection, "_connection");
            SQLiteStatement statement = dbConnection.prepare("SELECT * FROM messages_table WHERE contentId = ? AND type='mms'");
            try {
                // Bind indexes start at 1 and match the single placeholder. The value must be
                // bound before the first step.
                statement.bindLong(1, contentId);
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
                int mmsDeliveryStatusStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "mmsDeliveryStatusString");
                int readReportStringIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "readReportString");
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
                // Only the first row is read, so any further matches are ignored.
                if (statement.step()) {
                    long threadId = statement.getLong(threadIdIndex);
                    long rowContentId = statement.getLong(contentIdIndex);
                    String address = statement.getText(addressIndex);
                    int boxId = (int) statement.getLong(boxIdIndex);
                    String type = statement.getText(typeIndex);
                    long date = statement.getLong(dateIndex);
                    long dateSent = statement.getLong(dateSentIndex);
                    boolean seen = ((int) statement.getLong(seenIndex)) != 0;
                    boolean read = ((int) statement.getLong(readIndex)) != 0;
                    boolean locked = ((int) statement.getLong(lockedIndex)) != 0;
                    int subId = (int) statement.getLong(subIdIndex);
                    boolean starred = ((int) statement.getLong(starredIndex)) != 0;
                    String body = statement.getText(bodyIndex);
                    int errorCode = (int) statement.getLong(errorCodeIndex);
                    int deliveryStatus = (int) statement.getLong(deliveryStatusIndex);
                    String mmsDeliveryStatusString = statement.getText(mmsDeliveryStatusStringIndex);
                    String readReportString = statement.getText(readReportStringIndex);
                    int errorType = (int) statement.getLong(errorTypeIndex);
                    int messageSize = (int) statement.getLong(messageSizeIndex);
                    int messageType = (int) statement.getLong(messageTypeIndex);
                    int messageCatType = (int) statement.getLong(messageCatTypeIndex);
                    int mmsStatus = (int) statement.getLong(mmsStatusIndex);
                    String subject = statement.getText(subjectIndex);
                    String otpCode = statement.getText(otpCodeIndex);
                    String parts = statement.getText(partsIndex);
                    _this.__converters.getClass();
                    // The same field order as the list query applies here. rowContentId is read
                    // from the row, not taken from the argument.
                    Message message = new Message(threadId, rowContentId, address, boxId, type, date, dateSent, seen, read, locked, subId, starred, body, errorCode, deliveryStatus, mmsDeliveryStatusString, readReportString, errorType, messageSize, messageType, messageCatType, mmsStatus, subject, otpCode, JsonConverters.toPartList(parts), statement.getText(messageLanguageIndex));
                    message.setId(statement.getLong(idIndex));
                    return message;
                }
                return null;
            } finally {
                statement.close();
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }
}
