/*
 * Checks that the first three steps of DatabaseMigrations, applied in order to a database built as
 * version 1, keep existing rows and fill the columns they add. versionOne() creates, under the
 * name MessageAppDb, the four tables those steps touch, with one row each, using a plain
 * SupportSQLiteOpenHelper that has no upgrade logic. one() reads the first column of a query's
 * first row. The migrations are called directly on that open database rather than through an open
 * helper's upgrade.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseMigrationsTest {

    /** The tables the three steps touch, as version 1 had them, with one row each. */
    private static SupportSQLiteDatabase versionOne() {
        // Version 1 makes the callback create the tables on first open; onUpgrade stays empty
        // because the test applies each step itself.
        SupportSQLiteOpenHelper.Callback callback = new SupportSQLiteOpenHelper.Callback(1) {
            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE phone_number_table (`isSelected` INTEGER NOT NULL, `address` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` TEXT NOT NULL, `accountType` TEXT, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE schedule_message_table (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `body` TEXT NOT NULL)");
                db.execSQL("CREATE TABLE conversation_table (`id` INTEGER NOT NULL, `snippet` TEXT NOT NULL, PRIMARY KEY(`id`))");
                db.execSQL("CREATE TABLE messages_table (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `body` TEXT NOT NULL)");
                // Values follow the column order of the CREATE: isSelected 1, address '+15550100',
                // isDefault 0, id 7, type 'Mobile' and accountType NULL. The first step's check
                // looks up id 7 and expects that address.
                db.execSQL("INSERT INTO phone_number_table VALUES (1, '+15550100', 0, 7, 'Mobile', NULL)");
                db.execSQL("INSERT INTO schedule_message_table (body) VALUES ('later')");
                db.execSQL("INSERT INTO conversation_table VALUES (3, 'hi')");
                db.execSQL("INSERT INTO messages_table (body) VALUES ('hello')");
            }

            @Override
            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        // A named, file-backed database opened through the framework SQLite factory, so the
        // migrations run against real SQLite.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication())
                        .name("MessageAppDb").callback(callback).build());
        return helper.getWritableDatabase();
    }

    /**
     * Moves to the first row and returns column 0 as text; every query passed here returns one
     * row.
     */
    private static String one(SupportSQLiteDatabase db, String sql) {
        try (Cursor cursor = db.query(sql)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Test
    public void stepsOneToFourKeepTheRowsAndFillTheNewColumns() throws Exception {
        SupportSQLiteDatabase db = versionOne();
        // The steps run in order on the same connection, each relying on the schema the one before
        // it left; THIRD_MIGRATION is the step from 3 to 4.
        DatabaseMigrations.FIRST_MIGRATION.migrate(db);
        DatabaseMigrations.SECOND_MIGRATION.migrate(db);
        DatabaseMigrations.THIRD_MIGRATION.migrate(db);

        // 1 -> 2: address becomes contactAddress, the row moves over
        assertEquals("+15550100", one(db, "SELECT contactAddress FROM phone_number_table WHERE id = 7"));
        // 2 -> 3: scheduled messages get an empty name
        assertEquals("later|", one(db, "SELECT body || '|' || name FROM schedule_message_table"));
        // 3 -> 4: conversations start unread 0 and unchecked, messages in 'en'
        assertEquals("hi|0|0", one(db, "SELECT snippet || '|' || unReadMessageCount || '|' || regExCheck FROM conversation_table"));
        // Concatenation with || yields NULL if any part is NULL, so 'hello|en' shows that
        // messageLanguage was filled with 'en', just as 'later|' above shows that name holds an
        // empty string.
        assertEquals("hello|en", one(db, "SELECT body || '|' || messageLanguage FROM messages_table"));
        db.close();
    }
}
