package com.selvevik.sms.messages.text.messaging.chat.mapperimpl;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToRecipient;
import com.selvevik.sms.messages.text.messaging.chat.model.Recipient;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;

import org.jetbrains.annotations.NotNull;

public final class CursorToRecipientImpl implements CursorToRecipient {
    private final Context context;
    private final PermissionChecker permissionManager;

    @NotNull
    private static final Uri URI;

    static {
        Uri uriParse = Uri.parse("content://mms-sms/canonical-addresses");
        Intrinsics.checkNotNullExpressionValue(uriParse, "parse(...)");
        URI = uriParse;
    }

    public CursorToRecipientImpl(Context context, PermissionChecker permissionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.context = context;
        this.permissionManager = permissionManager;
    }

    /**
     * Returns null when the permission is missing, and also when the query throws, since the
     * exception is only printed. Callers must handle a null cursor.
     */
    public final Cursor queryAll() {
        Cursor cursorQuery = null;
        try {
            boolean zHasReadSmsPermission = ((ContextPermissionChecker) this.permissionManager).hasReadSmsPermission();
            if (zHasReadSmsPermission) {
                cursorQuery = this.context.getContentResolver().query(URI, null, null, null, null);
            } else {
                if (zHasReadSmsPermission) {
                    throw new NoWhenBranchMatchedException();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursorQuery;
    }

    /**
     * Unlike queryAll, this method makes no permission check and does not catch anything, so
     * provider exceptions reach the caller. An id of 15 is bound as the string "15" against "_id =
     * ?".
     */
    public final Cursor queryById(long id) {
        return this.context.getContentResolver().query(URI, null, "_id = ?", new String[]{String.valueOf(id)}, null);
    }

    /**
     * The cursor must already be positioned on a row. Column 0 is read as a long and column 1 as a
     * string, and a null string fails the not-null check. The last argument is the time of
     * mapping, not a value read from the row.
     */
    public final Object toRecipient(Object o) {
        Cursor cursor = (Cursor) o;
        Intrinsics.checkNotNullParameter(cursor, "from");
        long j = cursor.getLong(0);
        String string = cursor.getString(1);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new Recipient(j, string, null, System.currentTimeMillis());
    }

}
