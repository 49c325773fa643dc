/*
 * Supplies Room with an UPDATE statement and its values for one of three entity kinds, chosen once
 * at construction. Room calls createQuery for the SQL text and bind for each entity, so the case
 * in both methods must agree on table, column order and placeholder count: 7 for a contact, 20 for
 * a conversation and 28 for a message. List and object fields are stored as JSON text produced
 * through the Converters of the owning ChatDao. Booleans become 1 or 0, and photoUri and
 * blockReason are bound as SQL NULL when absent.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import com.google.gson.Gson;
import androidx.room.EntityDeleteOrUpdateAdapter;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.model.Contact;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds a Contact (caseIndex 0), a Conversation (1) or a Message (any other value) into the UPDATE
 * that createQuery returns for the same caseIndex. Bind positions must follow that SQL's
 * column order exactly.
 */
public final class EntityBinder extends EntityDeleteOrUpdateAdapter {
    /**
     * Set once at construction; it selects the case in both bind and createQuery.
     */
    public final int caseIndex;
    /**
     * Used only to reach its Converters instance. The JSON methods called for conversations and
     * messages are static, so for those cases the instance only serves the null check.
     */
    public final ChatDao database;

    public EntityBinder(ChatDao chatDao, int i) {
        this.caseIndex = i;
        this.database = chatDao;
    }

    /**
     * Entity type is checked only by the cast in each case, so passing a Message to a contact
     * binder throws ClassCastException.
     */
    @Override
    public final void bind(SQLiteStatement sqlStatement, Object obj) {
        switch (this.caseIndex) {
            case 0:
                Contact contact = (Contact) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(contact, "entity");
                // lookupKey is bound here and again at position 7 for the WHERE clause, so the row
                // updated is the one with the entity's own key, and that key is written back
                // unchanged.
                sqlStatement.bindText(1, contact.getLookupKey());
                Converters converters = ChatDao.getConverters(this.database);
                ArrayList<PhoneNumber> numbers = contact.getNumbers();
                // getClass throws NullPointerException if ChatDao holds no Converters, before
                // anything is serialized.
                converters.getClass();
                Intrinsics.checkNotNullParameter(numbers, "numbers");
                // Contact numbers are turned into JSON with a new Gson here rather than through a
                // Converters method; an empty list gives [].
                String json = new Gson().toJson(numbers);
                Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                sqlStatement.bindText(2, json);
                sqlStatement.bindText(3, contact.getName());
                String photoUri = contact.getPhotoUri();
                // A missing photo becomes SQL NULL rather than text.
                if (photoUri == null) {
                    sqlStatement.bindNull(4);
                } else {
                    sqlStatement.bindText(4, photoUri);
                }
                sqlStatement.bindLong(5, contact.getStarred() ? 1L : 0L);
                sqlStatement.bindLong(6, contact.getLastUpdate());
                sqlStatement.bindText(7, contact.getLookupKey());
                return;
            case 1:
                Conversation conversation = (Conversation) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(conversation, "entity");
                // The id goes into the SET list at position 1 and the WHERE clause at position 20
                // with the same value, so the row keeps its key.
                sqlStatement.bindLong(1, conversation.getId());
                sqlStatement.bindLong(2, conversation.getArchived() ? 1L : 0L);
                sqlStatement.bindLong(3, conversation.getBlocked() ? 1L : 0L);
                sqlStatement.bindLong(4, conversation.getPinned() ? 1L : 0L);
                ChatDao chatDao = this.database;
                Converters converters2 = ChatDao.getConverters(chatDao);
                ArrayList<Long> recipientsIds = conversation.getRecipientsIds();
                converters2.getClass();
                // Recipient ids and recipients are stored in separate JSON columns, at positions 5
                // and 6.
                sqlStatement.bindText(5, Converters.recipientIdsToJson(recipientsIds));
                Converters converters3 = ChatDao.getConverters(chatDao);
                ArrayList<Recipient> recipients = conversation.getRecipients();
                converters3.getClass();
                sqlStatement.bindText(6, Converters.recipientsToJson(recipients));
                sqlStatement.bindLong(7, conversation.getDate());
                sqlStatement.bindText(8, conversation.getSnippet());
                // Counts and the category are bound as longs; int values widen without loss.
                sqlStatement.bindLong(9, conversation.getUnReadMessageCount());
                sqlStatement.bindLong(10, conversation.getRegExCheck() ? 1L : 0L);
                Message lastMessage = conversation.getLastMessage();
                ChatDao.getConverters(chatDao).getClass();
                // The last message is stored as JSON inside the conversation row itself.
                sqlStatement.bindText(11, Converters.messageToJson(lastMessage));
                sqlStatement.bindLong(12, conversation.getUnread() ? 1L : 0L);
                sqlStatement.bindText(13, conversation.getDraft());
                sqlStatement.bindLong(14, conversation.getMessageCatType());
                sqlStatement.bindLong(15, conversation.getMessageCount());
                sqlStatement.bindText(16, conversation.getOtpCode());
                String blockReason2 = conversation.getBlockReason();
                // A null block reason is stored as SQL NULL.
                if (blockReason2 == null) {
                    sqlStatement.bindNull(17);
                } else {
                    sqlStatement.bindText(17, blockReason2);
                }
                sqlStatement.bindText(18, conversation.getName());
                sqlStatement.bindLong(19, conversation.getShortCode() ? 1L : 0L);
                sqlStatement.bindLong(20, conversation.getId());
                return;
            default:
                Message message = (Message) obj;
                Intrinsics.checkNotNullParameter(sqlStatement, "statement");
                Intrinsics.checkNotNullParameter(message, "entity");
                // Positions 1 to 26 follow the SET list exactly, so reordering a column in
                // createQuery needs the same change here.
                sqlStatement.bindLong(1, message.getThreadId());
                sqlStatement.bindLong(2, message.getContentId());
                sqlStatement.bindText(3, message.getAddress());
                sqlStatement.bindLong(4, message.getBoxId());
                sqlStatement.bindText(5, message.getType());
                sqlStatement.bindLong(6, message.getDate());
                sqlStatement.bindLong(7, message.getDateSent());
                sqlStatement.bindLong(8, message.getSeen() ? 1L : 0L);
                sqlStatement.bindLong(9, message.getRead() ? 1L : 0L);
                sqlStatement.bindLong(10, message.getLocked() ? 1L : 0L);
                sqlStatement.bindLong(11, message.getSubId());
                sqlStatement.bindLong(12, message.getStarred() ? 1L : 0L);
                sqlStatement.bindText(13, message.getBody());
                sqlStatement.bindLong(14, message.getErrorCode());
                sqlStatement.bindLong(15, message.getDeliveryStatus());
                sqlStatement.bindText(16, message.getMmsDeliveryStatusString());
                sqlStatement.bindText(17, message.getReadReportString());
                sqlStatement.bindLong(18, message.getErrorType());
                sqlStatement.bindLong(19, message.getMessageSize());
                sqlStatement.bindLong(20, message.getMessageType());
                sqlStatement.bindLong(21, message.getMessageCatType());
                sqlStatement.bindLong(22, message.getMmsStatus());
                sqlStatement.bindText(23, message.getSubject());
                sqlStatement.bindText(24, message.getOtpCode());
                Converters converters4 = ChatDao.getConverters(this.database);
                List<MmsPart> parts = message.getParts();
                converters4.getClass();
                sqlStatement.bindText(25, Converters.mmsPartsToJson(parts));
                sqlStatement.bindText(26, message.getMessageLanguage());
                // Position 27 rewrites id with its own value and position 28 selects the row, the
                // same pattern used for conversations.
                sqlStatement.bindLong(27, message.getId());
                sqlStatement.bindLong(28, message.getId());
                return;
        }
    }

    @Override
    public final String createQuery() {
        switch (this.caseIndex) {
            case 0:
                // OR ABORT makes a constraint conflict fail this statement and undo its changes.
                // The two REPLACE forms below instead delete the conflicting rows and carry on.
                return "UPDATE OR ABORT `contact_table` SET `lookupKey` = ?,`numbers` = ?,`name` = ?,`photoUri` = ?,`starred` = ?,`lastUpdate` = ? WHERE `lookupKey` = ?";
            case 1:
                return "UPDATE OR REPLACE `conversation_table` SET `id` = ?,`archived` = ?,`blocked` = ?,`pinned` = ?,`recipientsIds` = ?,`recipients` = ?,`date` = ?,`snippet` = ?,`unReadMessageCount` = ?,`regExCheck` = ?,`lastMessage` = ?,`unread` = ?,`draft` = ?,`messageCatType` = ?,`messageCount` = ?,`otpCode` = ?,`blockReason` = ?,`name` = ?,`shortCode` = ? WHERE `id` = ?";
            default:
                return "UPDATE OR REPLACE `messages_table` SET `threadId` = ?,`contentId` = ?,`address` = ?,`boxId` = ?,`type` = ?,`date` = ?,`dateSent` = ?,`seen` = ?,`read` = ?,`locked` = ?,`subId` = ?,`starred` = ?,`body` = ?,`errorCode` = ?,`deliveryStatus` = ?,`mmsDeliveryStatusString` = ?,`readReportString` = ?,`errorType` = ?,`messageSize` = ?,`messageType` = ?,`messageCatType` = ?,`mmsStatus` = ?,`subject` = ?,`otpCode` = ?,`parts` = ?,`messageLanguage` = ?,`id` = ? WHERE `id` = ?";
        }
    }
}
