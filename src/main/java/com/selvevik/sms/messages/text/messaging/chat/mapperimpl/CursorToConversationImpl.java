/*
 * Maps rows of the combined SMS/MMS conversation list into Conversation objects.
 * queryConversations runs the query newest first by date and hands back the cursor only when the
 * read-SMS permission check passes; otherwise, or when the query throws, it returns null.
 * toConversation then reads the current row of such a cursor. It fills the id, snippet, date,
 * counts and unread state, and parses the recipient ids, which it reads by position from the fixed
 * projection.
 */
package com.selvevik.sms.messages.text.messaging.chat.mapperimpl;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppUtils;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.logging.AppLog;
import com.selvevik.sms.messages.text.messaging.chat.mapper.CursorToConversation;
import com.selvevik.sms.messages.text.messaging.chat.messageutil.MiretixUtils;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.permissions.ContextPermissionChecker;
import com.selvevik.sms.messages.text.messaging.chat.permissions.PermissionChecker;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class CursorToConversationImpl implements CursorToConversation {

    @NotNull
    private final Context context;

    @NotNull
    private final PermissionChecker permissionManager;

    /**
     * The simple=true query returns one row per thread, and the PROJECTION columns apply to that
     * list.
     */
    @NotNull
    private static final Uri URI = Uri.parse("content://mms-sms/conversations?simple=true");

    /**
     * toConversation reads recipient_ids by position 3, so reordering or inserting columns before
     * it would make it parse the wrong column.
     */
    @NotNull
    private static final String[] PROJECTION = new String[]{
            "_id",
            "date",
            "message_count",
            "recipient_ids",
            "snippet",
            "snippet_cs",
            "read",
            "error",
            "has_attachment",
            "type"
    };

    public CursorToConversationImpl(Context context, PermissionChecker permissionManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionManager, "permissionManager");
        this.context = context;
        this.permissionManager = permissionManager;
    }

    /**
     * Returns null when the query throws or the permission check fails, so callers must handle a
     * null cursor.
     */
    public final Cursor queryConversations() {
        Cursor result = null;
        try {
            // The query runs before the permission check, and a provider exception such as a
            // missing permission is caught below, so the method returns null instead of throwing.
            Cursor cursor = this.context.getContentResolver().query(URI, PROJECTION, null, null, "date desc");
            boolean hasPermission = ((ContextPermissionChecker) this.permissionManager).hasReadSmsPermission();
            if (hasPermission) {
                result = cursor;
            } else if (hasPermission) {
                throw new NoWhenBranchMatchedException();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Expects a Cursor already moved to a row, such as one from queryConversations; the Object
     * signature means a non-Cursor argument fails at the cast.
     */
    public final Object toConversation(Object value) {
        Cursor from = (Cursor) value;
        Intrinsics.checkNotNullParameter(from, "from");
        Conversation conversation = new Conversation();
        conversation.setId(MiretixUtils.getLongColumn(from, "_id"));
        String snippet = from.getString(from.getColumnIndexOrThrow("snippet"));
        // A null or empty snippet is stored as "", so the snippet is never null.
        conversation.setSnippet(snippet != null ? snippet.length() == 0 ? "" : snippet : "");
        conversation.setDate(MiretixUtils.getLongColumn(from, "date"));
        conversation.setMessageCount(MiretixUtils.getIntColumn(from, "message_count"));
        // Only a read value of exactly 1 counts as read; 0 or any other value marks the
        // conversation unread.
        conversation.setUnread(MiretixUtils.getIntColumn(from, "read") != 1);

        int unreadCount;
        // The per-thread unread count is looked up only for unread conversations, so read ones get
        // 0 without an extra lookup.
        if (conversation.getUnread()) {
            unreadCount = AppUtils.getUnreadConversationCount(conversation.getId(), this.context);
        } else {
            unreadCount = 0;
        }

        conversation.setUnReadMessageCount(unreadCount);
        // Column 3 holds the space-separated recipient ids
        String recipientIds = from.getString(3);
        if (recipientIds != null) {
            // Tokens that are blank after splitting on spaces are dropped by the next loop.
            Iterable split = StringUtils2.split(recipientIds, new String[]{" "}, 0, 6);
            ArrayList<String> nonBlankIds = new ArrayList<>();
            for (Object element : split) {
                if (!StringUtils2.isBlankText((String) element)) {
                    nonBlankIds.add((String) element);
                }
            }

            ArrayList<Long> parsedIds = new ArrayList<>();
            for (String str : nonBlankIds) {
                Long recipientId;
                try {
                    // A token that is not a number, such as "abc" in "12 abc 7", is logged and
                    // skipped, so 12 and 7 are still kept.
                    recipientId = Long.parseLong(str);
                } catch (Exception e2) {
                    AppLog.log("CursorToConversationImpl", "Invalid recipient ID: " + str + " " + e2);
                    recipientId = null;
                }
                if (recipientId != null) {
                    parsedIds.add(recipientId);
                }
            }

            // Adds the parsed ids to the conversation's own list instead of replacing it.
            conversation.getRecipientsIds().addAll(parsedIds);
        }

        return conversation;
    }
}
