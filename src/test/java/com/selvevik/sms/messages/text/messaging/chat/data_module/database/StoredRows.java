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

    /** Runs the main looper, with the background threads' posts, until the list shows at least one row (5 s at most). */
    public static int itemsShown(RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
