package com.selvevik.sms.messages.text.messaging.chat.mapperimpl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToPart;
import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;

/**
 * Reads MMS parts from the phone's store (content://mms/part): those of one message, or all of them.
 */
public final class CursorToPartImpl implements CursorToPart {
    private static final Uri URI = Uri.parse("content://mms/part");

    private final Context context;
    private final PermissionChecker permissionManager;

    public CursorToPartImpl(Context context, PermissionChecker permissionManager) {
        this.context = context;
        this.permissionManager = permissionManager;
    }

    /** The parts of MMS messageId in order, every part when messageId is null; null without READ_SMS. */
    public Cursor queryParts(Long messageId) {
        if (!((ContextPermissionChecker) permissionManager).hasReadSmsPermission()) {
            return null;
        }
        String selection = messageId == null ? null : "mid = ?";
        String[] args = messageId == null ? null : new String[]{String.valueOf(messageId)};
        return context.getContentResolver().query(URI, null, selection, args, "seq");
    }

    public Cursor getPartsCursor(Long messageId) {
        return queryParts(messageId);
    }

    /** The part at the cursor's row; a part with no name takes its content location. */
    public Object map(Object row) {
        Cursor cursor = (Cursor) row;
        String name = string(cursor, "name");
        return new MmsPart(cursor.getLong(cursor.getColumnIndexOrThrow("_id")),
                cursor.getLong(cursor.getColumnIndexOrThrow("mid")),
                string(cursor, "ct") == null ? "" : string(cursor, "ct"),
                cursor.getInt(cursor.getColumnIndexOrThrow("seq")),
                name != null ? name : string(cursor, "cl"),
                string(cursor, "text"),
                string(cursor, "_data"));
    }

    public MmsPart readPart(Object row) {
        return (MmsPart) map(row);
    }

    private static String string(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index == -1 || cursor.isNull(index) ? null : cursor.getString(index);
    }
}
