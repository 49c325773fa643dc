/*
 * Runs one of eighteen single-parameter operations, picked by the kind given at construction and
 * fed the long value. Kinds 0 to 14 each prepare one SQL statement on the SQLiteConnection passed
 * to invoke, bind value, step it and close it in a finally block. Reads map rows to a Long, a
 * String, a list or MmsPart objects, and writes return Unit. Kinds 15 to 17 instead put extras on
 * the Intent passed in. An instance holds only two final primitives, so it can be invoked again
 * with a new connection or intent.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import android.content.Intent;


import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

/**
 * invoke returns Object, so the caller must cast the result to what its kind produces: Unit for
 * writes and intent setups, an ArrayList for kinds 2, 5 and 8, a String or null for kinds 4 and
 * 10, a Long or null for kind 7, and an MmsPart or null for kind 13.
 */
public final class ChatDatabaseQuery implements Function1 {
    /**
     * Selects the branch in invoke; a value outside 0 to 17 reaches the default branch and does
     * nothing.
     */
    public final int kind;
    /**
     * The one key each branch uses: bound as the statement's id parameter for kinds 0 to 14, or
     * stored as the threadId extra for kinds 15 to 17.
     */
    public final long value;

    /**
     * Takes value before kind, the reverse of the field order; for example new
     * ChatDatabaseQuery(42L, 6) deletes schedule row 42.
     */
    public ChatDatabaseQuery(long value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    /**
     * obj must be a SQLiteConnection for kinds 0 to 14 and for any other kind outside 15 to 17.
     * It must be an Intent for kinds 15 to 17. A mismatched type throws ClassCastException at the
     * cast, and null fails checkNotNullParameter before any SQL runs.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every write and intent branch returns this one Unit instance instead of building a
        // result.
        Unit unit = Unit.INSTANCE;
        long value = this.value;
        // kind selects the query or intent setup that runs with value
        switch (this.kind) {
            case 0:
                SQLiteConnection deleteItemConnection = (SQLiteConnection) obj;
                // Casting null succeeds in Java, so this check is what rejects a null connection,
                // and it runs before prepare touches the database.
                Intrinsics.checkNotNullParameter(deleteItemConnection, "_connection");
                SQLiteStatement deleteItem = deleteItemConnection.prepare("DELETE FROM home_screen_grid_items WHERE id = ?");
                // The finally block closes the statement on every path, including when bindLong or
                // step throws; step's result is ignored because a DELETE yields no rows.
                try {
                    deleteItem.bindLong(1, value);
                    deleteItem.step();
                    return unit;
                } finally {
                    deleteItem.close();
                }
            case 1:
                SQLiteConnection deleteChildrenConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(deleteChildrenConnection, "_connection");
                // Removes only rows whose parent_id equals value, not the parent row itself, which
                // kind 0 deletes; a row whose parent is one of those children keeps its own row.
                SQLiteStatement deleteChildren = deleteChildrenConnection.prepare("DELETE FROM home_screen_grid_items WHERE parent_id = ?");
                try {
                    deleteChildren.bindLong(1, value);
                    deleteChildren.step();
                    return unit;
                } finally {
                    deleteChildren.close();
                }
            case 2:
                SQLiteConnection unreadConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(unreadConnection, "_connection");
                // Ordered by date ascending, so the oldest unread message comes first.
                SQLiteStatement selectUnread = unreadConnection.prepare("SELECT contentId FROM messages_table WHERE threadId =? AND read = 0 ORDER BY date");
                try {
                    selectUnread.bindLong(1, value);
                    ArrayList ids = new ArrayList();
                    // The loop ends when step returns false; a thread with no unread rows gives an
                    // empty list, not null.
                    while (selectUnread.step()) {
                        ids.add(Long.valueOf(selectUnread.getLong(0)));
                    }
                    return ids;
                } finally {
                    selectUnread.close();
                }
            case 3:
                SQLiteConnection lastMessageConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(lastMessageConnection, "_connection");
                SQLiteStatement clearLastMessage = lastMessageConnection.prepare("UPDATE conversation_table SET lastMessage = null WHERE id = ?");
                try {
                    clearLastMessage.bindLong(1, value);
                    clearLastMessage.step();
                    return unit;
                } finally {
                    clearLastMessage.close();
                }
            case 4:
                SQLiteConnection addressConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(addressConnection, "_connection");
                SQLiteStatement selectAddress = addressConnection.prepare("SELECT address FROM messages_table WHERE threadId = ?");
                try {
                    selectAddress.bindLong(1, value);
                    // Only the first row is read, and with no ORDER BY SQL does not fix which
                    // message's address that is when a thread has several; no rows or a NULL
                    // address both return null.
                    return selectAddress.step() && !selectAddress.isNull(0) ? selectAddress.getText(0) : null;
                } finally {
                    selectAddress.close();
                }
            case 5:
                SQLiteConnection mediaConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(mediaConnection, "_connection");
                // The join ties each part to its message so the thread filter applies; only types
                // starting with image/ or video/ pass, highest part id first. msg.date is selected
                // but never read into the MmsPart.
                SQLiteStatement selectMedia = mediaConnection.prepare("SELECT m.*, msg.date FROM mms_part m INNER JOIN messages_table msg ON m.messageId = msg.contentId WHERE msg.threadId = ? AND (m.type LIKE 'image/%' OR m.type LIKE 'video/%') ORDER BY m.id DESC");
                try {
                    selectMedia.bindLong(1, value);
                    // Column positions are looked up once before the loop; a missing column throws
                    // instead of reading the wrong one.
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectMedia, "id");
                    int messageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectMedia, "messageId");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectMedia, "type");
                    int seqIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectMedia, "seq");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectMedia, "name");
                    int textIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectMedia, "text");
                    int dataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectMedia, "data");
                    ArrayList parts = new ArrayList();
                    while (selectMedia.step()) {
                        long id = selectMedia.getLong(idIndex);
                        long messageId = selectMedia.getLong(messageIdIndex);
                        String type = selectMedia.getText(typeIndex);
                        // seq is read as a long and narrowed, so a stored value outside int range
                        // keeps only its low 32 bits.
                        int seq = (int) selectMedia.getLong(seqIndex);
                        // name, text and data are checked for NULL before getText, while type is
                        // read with no check.
                        String name = selectMedia.isNull(nameIndex) ? null : selectMedia.getText(nameIndex);
                        String text = selectMedia.isNull(textIndex) ? null : selectMedia.getText(textIndex);
                        // MmsPart arguments run id, messageId, type, seq, name, text, data,
                        // matching the index order above.
                        parts.add(new MmsPart(id, messageId, type, seq, name, text, selectMedia.isNull(dataIndex) ? null : selectMedia.getText(dataIndex)));
                    }
                    return parts;
                } finally {
                    selectMedia.close();
                }
            case 6:
                SQLiteConnection scheduleConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(scheduleConnection, "_connection");
                SQLiteStatement deleteSchedule = scheduleConnection.prepare("DELETE FROM schedule_message_table WHERE id = ?");
                try {
                    deleteSchedule.bindLong(1, value);
                    deleteSchedule.step();
                    return unit;
                } finally {
                    deleteSchedule.close();
                }
            case 7:
                SQLiteConnection dateConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(dateConnection, "_connection");
                SQLiteStatement selectDate = dateConnection.prepare("SELECT date FROM messages_table WHERE contentId = ? LIMIT 1");
                try {
                    selectDate.bindLong(1, value);
                    return selectDate.step() && !selectDate.isNull(0) ? Long.valueOf(selectDate.getLong(0)) : null;
                } finally {
                    selectDate.close();
                }
            case 8:
                SQLiteConnection threadMediaConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(threadMediaConnection, "_connection");
                // Same SQL and row mapping as kind 5, so kinds 5 and 8 return equal lists for the
                // same thread id.
                SQLiteStatement selectThreadMedia = threadMediaConnection.prepare("SELECT m.*, msg.date FROM mms_part m INNER JOIN messages_table msg ON m.messageId = msg.contentId WHERE msg.threadId = ? AND (m.type LIKE 'image/%' OR m.type LIKE 'video/%') ORDER BY m.id DESC");
                try {
                    selectThreadMedia.bindLong(1, value);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectThreadMedia, "id");
                    int messageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectThreadMedia, "messageId");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectThreadMedia, "type");
                    int seqIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectThreadMedia, "seq");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectThreadMedia, "name");
                    int textIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectThreadMedia, "text");
                    int dataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectThreadMedia, "data");
                    ArrayList parts = new ArrayList();
                    while (selectThreadMedia.step()) {
                        long id = selectThreadMedia.getLong(idIndex);
                        long messageId = selectThreadMedia.getLong(messageIdIndex);
                        String type = selectThreadMedia.getText(typeIndex);
                        int seq = (int) selectThreadMedia.getLong(seqIndex);
                        String name = selectThreadMedia.isNull(nameIndex) ? null : selectThreadMedia.getText(nameIndex);
                        String text = selectThreadMedia.isNull(textIndex) ? null : selectThreadMedia.getText(textIndex);
                        parts.add(new MmsPart(id, messageId, type, seq, name, text, selectThreadMedia.isNull(dataIndex) ? null : selectThreadMedia.getText(dataIndex)));
                    }
                    return parts;
                } finally {
                    selectThreadMedia.close();
                }
            case 9:
                SQLiteConnection phoneConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(phoneConnection, "_connection");
                // Sets the flag only on the matching row; rows already marked default stay marked,
                // since nothing here clears them.
                SQLiteStatement setDefaultNumber = phoneConnection.prepare("UPDATE phone_number_table SET isDefault = 1 WHERE id=?");
                try {
                    setDefaultNumber.bindLong(1, value);
                    setDefaultNumber.step();
                    return unit;
                } finally {
                    setDefaultNumber.close();
                }
            case 10:
                SQLiteConnection draftConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(draftConnection, "_connection");
                // NULLIF turns an empty draft into NULL, so a conversation whose draft is NULL or
                // empty matches no row and the result is null rather than empty text.
                SQLiteStatement selectDraft = draftConnection.prepare("SELECT draft FROM conversation_table WHERE id = ? AND NULLIF(draft, '') IS NOT NULL");
                try {
                    selectDraft.bindLong(1, value);
                    return selectDraft.step() && !selectDraft.isNull(0) ? selectDraft.getText(0) : null;
                } finally {
                    selectDraft.close();
                }
            case 11:
                SQLiteConnection regExConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(regExConnection, "_connection");
                SQLiteStatement setRegExCheck = regExConnection.prepare("UPDATE conversation_table SET regExCheck = ? WHERE id = ?");
                try {
                    // Parameter 1 is the new flag, always 1 here; parameter 2 is the conversation
                    // id from value.
                    setRegExCheck.bindLong(1, 1L);
                    setRegExCheck.bindLong(2, value);
                    setRegExCheck.step();
                    return unit;
                } finally {
                    setRegExCheck.close();
                }
            case 12:
                SQLiteConnection starredConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(starredConnection, "_connection");
                // Keyed on contentId, so every starred row for that message is removed, and a
                // message never starred changes nothing.
                SQLiteStatement deleteStarred = starredConnection.prepare("DELETE FROM starred_table WHERE contentId = ?");
                try {
                    deleteStarred.bindLong(1, value);
                    deleteStarred.step();
                    return unit;
                } finally {
                    deleteStarred.close();
                }
            case 13:
                SQLiteConnection partConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(partConnection, "_connection");
                // LIMIT 1 plus an if rather than a while means at most one part is built.
                SQLiteStatement selectPart = partConnection.prepare("SELECT * FROM mms_part WHERE id = ? LIMIT 1");
                try {
                    selectPart.bindLong(1, value);
                    int idIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectPart, "id");
                    int messageIdIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectPart, "messageId");
                    int typeIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectPart, "type");
                    int seqIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectPart, "seq");
                    int nameIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectPart, "name");
                    int textIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectPart, "text");
                    int dataIndex = SQLiteStatementUtil.getColumnIndexOrThrow(selectPart, "data");
                    MmsPart part;
                    if (selectPart.step()) {
                        long id = selectPart.getLong(idIndex);
                        long messageId = selectPart.getLong(messageIdIndex);
                        String type = selectPart.getText(typeIndex);
                        int seq = (int) selectPart.getLong(seqIndex);
                        String name = selectPart.isNull(nameIndex) ? null : selectPart.getText(nameIndex);
                        String text = selectPart.isNull(textIndex) ? null : selectPart.getText(textIndex);
                        part = new MmsPart(id, messageId, type, seq, name, text, selectPart.isNull(dataIndex) ? null : selectPart.getText(dataIndex));
                    } else {
                        // No matching part id returns null instead of throwing.
                        part = null;
                    }
                    return part;
                } finally {
                    selectPart.close();
                }
            case 14:
                SQLiteConnection boxConnection = (SQLiteConnection) obj;
                Intrinsics.checkNotNullParameter(boxConnection, "_connection");
                SQLiteStatement updateBox = boxConnection.prepare("UPDATE messages_table SET boxId = ? WHERE contentId = ?");
                try {
                    // Parameter 1 is the constant 4 written into boxId; parameter 2 is the
                    // message's contentId from value.
                    updateBox.bindLong(1, 4L);
                    updateBox.bindLong(2, value);
                    updateBox.step();
                    return unit;
                } finally {
                    updateBox.close();
                }
            case 15:
                Intent intent = (Intent) obj;
                // The intent must be non-null; putExtra replaces any extra already stored under
                // the same key.
                Intrinsics.checkNotNullParameter(intent, "$this$createPendingIntent");
                intent.putExtra("isFromCallEnd", true);
                intent.putExtra("threadId", value);
                return unit;
            case 16:
                Intent callEndIntent = (Intent) obj;
                int callEndRequestCode = CallEndActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(callEndIntent, "$this$createPendingIntent");
                // Puts the same two extras as kind 15.
                callEndIntent.putExtra("isFromCallEnd", true);
                callEndIntent.putExtra("threadId", value);
                return unit;
            case 17:
                Intent contactIntent = (Intent) obj;
                int contactRequestCode = ContactMsgActivity.REQUEST_CODE;
                Intrinsics.checkNotNullParameter(contactIntent, "$this$createPendingIntent");
                // Only threadId is put, so a reader of this intent finds no isFromCallEnd extra.
                contactIntent.putExtra("threadId", value);
                return unit;
            // WorkManager's own query of recently finished work (any other kind) is in
            // the group's LibraryCases file; nothing in the app creates that kind.
            default:
                // obj is neither cast nor checked here, so any argument, null included, just
                // returns Unit.
                return unit;
        }
    }
}
