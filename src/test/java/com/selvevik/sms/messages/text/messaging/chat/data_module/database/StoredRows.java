package com.selvevik.sms.messages.text.messaging.chat.data_module.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Test helper: rows put straight into the app's own messages database, and waiting for a list to fill. */
public final class StoredRows {
    private StoredRows() {}

    public static SmsDatabase database() {
        SingletonComponent2 component = (SingletonComponent2)
                ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        return (SmsDatabase) component.smsDatabaseProvider.get();
    }

    /** Inserts one row given as column, value pairs; returns its row id. */
    public static long insert(String table, Object... columnsAndValues) {
        ContentValues row = new ContentValues();
        for (int i = 0; i < columnsAndValues.length; i += 2) {
            Object value = columnsAndValues[i + 1];
            String column = (String) columnsAndValues[i];
            if (value instanceof Number) {
                row.put(column, ((Number) value).longValue());
            } else {
                row.put(column, value == null ? null : value.toString());
            }
        }
        return database().getOpenHelper().getWritableDatabase().insert(table, SQLiteDatabase.CONFLICT_REPLACE, row);
    }

    /** A conversation row with one recipient and, when body is not null, one received SMS in it. */
    public static void conversationWithMessage(long threadId, String address, String body, boolean blocked) {
        insert("conversation_table", "id", threadId, "archived", 0, "blocked", blocked ? 1 : 0, "pinned", 0,
                "recipientsIds", "[" + threadId + "]",
                "recipients", "[{\"id\":" + threadId + ",\"address\":\"" + address + "\",\"lastUpdate\":0}]",
                "date", 1_700_000_000_000L + threadId, "snippet", body == null ? "" : body, "unread", 0, "draft", "",
                "messageCatType", 0, "messageCount", 1, "otpCode", "", "name", "", "shortCode", 0);
        if (body != null) {
            insert("messages_table", "threadId", threadId, "contentId", threadId * 10, "address", address,
                    "boxId", 1, "type", "sms", "date", 1_700_000_000_000L, "dateSent", 0, "seen", 1, "read", 1,
                    "locked", 0, "subId", -1, "starred", 0, "body", body, "errorCode", 0, "deliveryStatus", -1,
                    "mmsDeliveryStatusString", "", "readReportString", "", "errorType", 0, "messageSize", 0,
                    "messageType", 0, "messageCatType", 0, "mmsStatus", 0, "subject", "", "otpCode", "", "parts", "[]");
        }
    }

    /** The first list in the activity's window. */
    public static RecyclerView firstList(android.app.Activity activity) {
        return firstList(activity.getWindow().getDecorView());
    }

    /** The first list in this view or under it. */
    public static RecyclerView firstList(android.view.View root) {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(root);
        while (!views.isEmpty()) {
            android.view.View view = views.poll();
            if (view instanceof RecyclerView) {
                return (RecyclerView) view;
            }
            if (view instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                    views.add(((android.view.ViewGroup) view).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no list in " + root);
    }

    /** Runs the main looper, with the background threads' posts, until the list shows at least one row (5 s at most). */
    public static int itemsShown(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
