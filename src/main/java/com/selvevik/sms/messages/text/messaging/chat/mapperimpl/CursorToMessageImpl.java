package com.selvevik.sms.messages.text.messaging.chat.mapperimpl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.mapperimpl.CursorToSingleMessageImpl;
import com.selvevik.sms.messages.text.messaging.chat.mapper.ColumnIndexes;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToMessage;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;

import kotlin.Pair;

/**
 * Reads every SMS and MMS of the phone's store (content://mms-sms/complete-conversations), newest first, and
 * turns one row, given with its ColumnIndexes, into a Message the way the single-message reader does.
 */
public final class CursorToMessageImpl implements CursorToMessage {
    private static final Uri URI = Uri.parse("content://mms-sms/complete-conversations");
    private static final String[] PROJECTION = {"transport_type", "_id", "thread_id", "address", "body", "date",
            "date_sent", "read", "seen", "locked", "type", "status", "error_code", "sub_id", "msg_box", "m_type",
            "d_rpt", "rr", "err_type", "st", "sub", "sub_cs"};

    private final Context context;
    private final PermissionChecker permissionManager;
    private final CursorToSingleMessageImpl rowReader;

    public CursorToMessageImpl(Context context, AppPreferences appPreference, PermissionChecker permissionManager) {
        this.context = context;
        this.permissionManager = permissionManager;
        this.rowReader = new CursorToSingleMessageImpl(context, appPreference, permissionManager);
    }

    /** All messages, or null without the READ_SMS permission. The caller closes the cursor. */
    public Cursor getMessagesCursor() {
        if (!((ContextPermissionChecker) permissionManager).hasReadSmsPermission()) {
            return null;
        }
        return context.getContentResolver().query(URI, PROJECTION, null, null, "normalized_date desc");
    }

    public Cursor getCursor() {
        return getMessagesCursor();
    }

    public Cursor queryAll() {
        return getMessagesCursor();
    }

    /** row is a Pair of the cursor, at the row to read, and its ColumnIndexes. */
    public Object map(Object row) {
        Pair pair = (Pair) row;
        return rowReader.toMessage((Cursor) pair.getFirst(), (ColumnIndexes) pair.getSecond());
    }

    public Message readMessage(Object row) {
        return (Message) map(row);
    }
}
