/*
 * Writes entities into six tables through Room's insert adapter, with tableIndex choosing both the
 * SQL and the way an entity's fields are bound. Room takes the SQL from createQuery, prepares it
 * once, then calls bind for each entity before it runs the statement. In bind, each bind position
 * must match the column order of that table's INSERT in createQuery. Every statement is INSERT OR
 * REPLACE, so a row whose primary key already exists is replaced, not rejected.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import com.google.gson.Gson;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.model.ScheduledMessage;
import com.selvevik.sms.messages.text.messaging.chat.model.Starred;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

// One adapter for several tables; tableIndex selects the entity type and its insert statement.
public final class EntityInsertAdapter extends androidx.room.EntityInsertAdapter {
    /**
     * Selects the table: 0 messages, 1 conversations, 2 recipients, 3 contacts, 4 starred, and any
     * other value schedules. bind and createQuery use the same mapping, so one value always pairs
     * a statement with its matching binder.
     */
    public final int tableIndex;
    /**
     * Gives access to the DAO's converters, which turn lists and nested objects into JSON text
     * columns.
     */
    public final ChatDao database;

    public EntityInsertAdapter(ChatDao database, int tableIndex) {
        this.tableIndex = tableIndex;
        this.database = database;
    }

    /**
     * Booleans are stored as 1 or 0. The entity is cast to the type tableIndex names, so passing
     * an object of another type throws ClassCastException.
     */
    @Override
    public final void bind(SQLiteStatement sqlStatement, Object obj) {
        switch (this.tableIndex) {
            case 0:
                Message message = (Message) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(message, "entity");
                sqlStatement.bindLong(1, message.getThreadId());
                sqlStatement.bindLong(2, message.getContentId());
                sqlStatement.bindText(3, message.getAddress());
                sqlStatement.bindLong(4, (long) message.getBoxId());
                sqlStatement.bindText(5, message.getType());
                sqlStatement.bindLong(6, message.getDate());
                sqlStatement.bindLong(7, message.getDateSent());
                sqlStatement.bindLong(8, message.getSeen() ? 1 : 0);
                sqlStatement.bindLong(9, message.getRead() ? 1 : 0);
                sqlStatement.bindLong(10, message.getLocked() ? 1 : 0);
                sqlStatement.bindLong(11, message.getSubId());
                sqlStatement.bindLong(12, message.getStarred() ? 1 : 0);
                sqlStatement.bindText(13, message.getBody());
                sqlStatement.bindLong(14, (long) message.getErrorCode());
                sqlStatement.bindLong(15, (long) message.getDeliveryStatus());
                sqlStatement.bindText(16, message.getMmsDeliveryStatusString());
                sqlStatement.bindText(17, message.getReadReportString());
                sqlStatement.bindLong(18, message.getErrorType());
                sqlStatement.bindLong(19, message.getMessageSize());
                sqlStatement.bindLong(20, (long) message.getMessageType());
                sqlStatement.bindLong(21, message.getMessageCatType());
                sqlStatement.bindLong(22, (long) message.getMmsStatus());
                sqlStatement.bindText(23, message.getSubject());
                sqlStatement.bindText(24, message.getOtpCode());
                // The MMS parts list is stored as one JSON text column produced by the DAO's
                // converters.
                sqlStatement.bindText(25, ChatDao.getConverters(this.database).mmsPartsToJson(message.getParts()));
                sqlStatement.bindText(26, message.getMessageLanguage());
                // The id is bound last because messages_table lists id as its last column. Its
                // placeholder is wrapped in nullif, so an id of 0 is inserted as NULL; an id of 42
                // is inserted as 42.
                sqlStatement.bindLong(27, message.getId());
                return;
            case 1:
                Conversation conversation = (Conversation) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(conversation, "entity");
                // Conversation ids are bound as given, with no nullif, so an id of 0 is stored as
                // 0.
                sqlStatement.bindLong(1, conversation.getId());
                sqlStatement.bindLong(2, conversation.getArchived() ? 1 : 0);
                sqlStatement.bindLong(3, conversation.getBlocked() ? 1 : 0);
                sqlStatement.bindLong(4, conversation.getPinned() ? 1 : 0);
                sqlStatement.bindText(5, ChatDao.getConverters(this.database).recipientIdsToJson(conversation.getRecipientsIds()));
                sqlStatement.bindText(6, ChatDao.getConverters(this.database).recipientsToJson(conversation.getRecipients()));
                sqlStatement.bindLong(7, conversation.getDate());
                sqlStatement.bindText(8, conversation.getSnippet());
                sqlStatement.bindLong(9, conversation.getUnReadMessageCount());
                sqlStatement.bindLong(10, conversation.getRegExCheck() ? 1 : 0);
                sqlStatement.bindText(11, ChatDao.getConverters(this.database).messageToJson(conversation.getLastMessage()));
                sqlStatement.bindLong(12, conversation.getUnread() ? 1 : 0);
                sqlStatement.bindText(13, conversation.getDraft());
                sqlStatement.bindLong(14, conversation.getMessageCatType());
                sqlStatement.bindLong(15, conversation.getMessageCount());
                sqlStatement.bindText(16, conversation.getOtpCode());
                // blockReason is the one nullable text here; a null value is bound as SQL NULL and
                // not as an empty string.
                String blockReason = conversation.getBlockReason();
                if (blockReason == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindText(17, blockReason);
                }
                sqlStatement.bindText(18, conversation.getName());
                sqlStatement.bindLong(19, conversation.getShortCode() ? 1 : 0);
                return;
            case 2:
                Recipient recipient = (Recipient) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(recipient, "entity");
                sqlStatement.bindLong(1, recipient.getId());
                sqlStatement.bindText(2, recipient.getAddress());
                Contact contact = recipient.getContact();
                ChatDao.getConverters(this.database);
                // A recipient with no contact gets an empty string in the contact column, not
                // NULL. Otherwise the contact is written as JSON by a new Gson instance.
                String str = "";
                if (contact != null) {
                    Gson gson = new Gson();
                    str = gson.toJson((Object) contact);
                    Intrinsics.checkNotNullExpressionValue(str, "toJson(...)");
                }
                sqlStatement.bindText(3, str);
                sqlStatement.bindLong(4, recipient.getLastUpdate());
                return;
            case 3:
                Contact contact2 = (Contact) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(contact2, "entity");
                sqlStatement.bindText(1, contact2.getLookupKey());
                ChatDao.getConverters(this.database);
                ArrayList<PhoneNumber> numbers = contact2.getNumbers();
                // A null numbers list throws here, before anything is bound. An empty list is
                // written as the JSON text [].
                Intrinsics.checkNotNullParameter(numbers, "numbers");
                Gson gson2 = new Gson();
                String json = gson2.toJson((Object) numbers);
                Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                sqlStatement.bindText(2, json);
                sqlStatement.bindText(3, contact2.getName());
                // A null photo URI is bound as SQL NULL.
                String photoUri = contact2.getPhotoUri();
                if (photoUri == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, photoUri);
                }
                sqlStatement.bindLong(5, contact2.getStarred() ? 1 : 0);
                sqlStatement.bindLong(6, contact2.getLastUpdate());
                return;
            case 4:
                Starred starred = (Starred) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(starred, "entity");
                // The starred id goes in first, and createQuery wraps its placeholder in nullif,
                // so 0 becomes NULL.
                sqlStatement.bindLong(1, starred.getId());
                sqlStatement.bindLong(2, starred.getThreadId());
                sqlStatement.bindLong(3, starred.getContentId());
                sqlStatement.bindText(4, starred.getAddress());
                sqlStatement.bindText(5, ChatDao.getConverters(this.database).recipientIdsToJson(starred.getRecipientIds()));
                sqlStatement.bindLong(6, starred.getDate());
                sqlStatement.bindLong(7, starred.getStarredTime());
                sqlStatement.bindText(8, starred.getType());
                sqlStatement.bindText(9, starred.getBody());
                sqlStatement.bindText(10, starred.getSubject());
                sqlStatement.bindText(11, ChatDao.getConverters(this.database).mmsPartsToJson(starred.getParts()));
                return;
            default:
                // Any tableIndex outside 0 to 4 reaches this branch, so the object must be a
                // ScheduledMessage.
                ScheduledMessage scheduledMessage = (ScheduledMessage) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(scheduledMessage, "entity");
                sqlStatement.bindLong(1, scheduledMessage.getId());
                sqlStatement.bindLong(2, scheduledMessage.getDate());
                sqlStatement.bindLong(3, (long) scheduledMessage.getSubId());
                // Recipient ids, addresses, recipient names and attachments are each written as a
                // separate JSON text column.
                sqlStatement.bindText(4, ChatDao.getConverters(this.database).recipientIdsToJson(scheduledMessage.getRecipientsListIds()));
                sqlStatement.bindText(5, ChatDao.getConverters(this.database).listToJson(scheduledMessage.getAddress()));
                sqlStatement.bindText(6, ChatDao.getConverters(this.database).listToJson(scheduledMessage.getRecipientsNameList()));
                sqlStatement.bindText(7, scheduledMessage.getName());
                sqlStatement.bindLong(8, scheduledMessage.getSendAsGroup() ? 1 : 0);
                sqlStatement.bindText(9, scheduledMessage.getBody());
                sqlStatement.bindText(10, ChatDao.getConverters(this.database).listToJson(scheduledMessage.getAttachmentsList()));
                sqlStatement.bindLong(11, scheduledMessage.getThreadId());
                return;
        }
    }

    @Override
    public final String createQuery() {
        // Each branch lists columns in the same order that bind uses for the matching tableIndex.
        // Adding or moving a column means changing both methods.
        switch (this.tableIndex) {
            case 0:
                // The final nullif(?, 0) applies to id, position 27.
                return "INSERT OR REPLACE INTO `messages_table` (`threadId`,`contentId`,`address`,`boxId`,`type`,`date`,`dateSent`,`seen`,`read`,`locked`,`subId`,`starred`,`body`,`errorCode`,`deliveryStatus`,`mmsDeliveryStatusString`,`readReportString`,`errorType`,`messageSize`,`messageType`,`messageCatType`,`mmsStatus`,`subject`,`otpCode`,`parts`,`messageLanguage`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            case 1:
                // There is no nullif here, so every conversation supplies its own id.
                return "INSERT OR REPLACE INTO `conversation_table` (`id`,`archived`,`blocked`,`pinned`,`recipientsIds`,`recipients`,`date`,`snippet`,`unReadMessageCount`,`regExCheck`,`lastMessage`,`unread`,`draft`,`messageCatType`,`messageCount`,`otpCode`,`blockReason`,`name`,`shortCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `recipient_table` (`id`,`address`,`contact`,`lastUpdate`) VALUES (?,?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `contact_table` (`lookupKey`,`numbers`,`name`,`photoUri`,`starred`,`lastUpdate`) VALUES (?,?,?,?,?,?)";
            case 4:
                // Only id is wrapped in nullif, so a starred entry with id 0 gets a NULL key here.
                return "INSERT OR REPLACE INTO `starred_table` (`id`,`threadId`,`contentId`,`address`,`recipientIds`,`date`,`starredTime`,`type`,`body`,`subject`,`parts`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR REPLACE INTO `schedule_message_table` (`id`,`date`,`subId`,`recipientsListIds`,`address`,`recipientsNameList`,`name`,`sendAsGroup`,`body`,`attachmentsList`,`threadId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
        }
    }
}
