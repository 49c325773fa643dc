/*
 * Upgrades the local database schema from version 1 to version 4 in three Room migration steps.
 * All three steps share this one class, and the int passed to the constructor selects which SQL
 * migrate runs. Room calls migrate with the open database when the stored version matches a step's
 * start version, and moves to the end version once the step finishes.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import kotlin.jvm.internal.Intrinsics;

// One migration class for all schema steps; index selects which step runs.
public final class DatabaseMigrations extends Migration {
    /**
     * Each constant ties a version pair to one index: 1→2 uses index 0, 2→3 uses index 1, and 3→4
     * uses index 2, which lands in the default branch. Any index other than 0 or 1 also runs the
     * 3→4 SQL, so a new step needs its own case.
     */
    public static final DatabaseMigrations FIRST_MIGRATION = new DatabaseMigrations(1, 2, 0);
    public static final DatabaseMigrations SECOND_MIGRATION = new DatabaseMigrations(2, 3, 1);
    public static final DatabaseMigrations THIRD_MIGRATION = new DatabaseMigrations(3, 4, 2);
    public final int index;

    public DatabaseMigrations(int startVersion, int endVersion, int index) {
        super(startVersion, endVersion);
        this.index = index;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase sqliteDatabase) {
        switch (this.index) {
            case 0:
                // The four statements must run in this order: create the new table, copy every row
                // with the old address column copied into contactAddress, drop the old table, then
                // rename the copy. Dropping the old table before the copy would lose the rows.
                Intrinsics.checkNotNullParameter(sqliteDatabase, "db");
                sqliteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `phone_number_table_new` (`isSelected` INTEGER NOT NULL, `contactAddress` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` TEXT NOT NULL, `accountType` TEXT, PRIMARY KEY(`id`))");
                sqliteDatabase.execSQL("INSERT INTO phone_number_table_new (`isSelected`, `contactAddress`, `isDefault`, `id`, `type`, `accountType`) SELECT `isSelected`, `address`, `isDefault`, `id`, `type`, `accountType` FROM phone_number_table");
                sqliteDatabase.execSQL("DROP TABLE phone_number_table");
                sqliteDatabase.execSQL("ALTER TABLE phone_number_table_new RENAME TO phone_number_table");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(sqliteDatabase, "db");
                // SQLite needs a default to add a NOT NULL column, so every existing schedule row
                // gets an empty name.
                sqliteDatabase.execSQL("ALTER TABLE schedule_message_table ADD COLUMN name TEXT NOT NULL DEFAULT ''");
                return;
            default:
                Intrinsics.checkNotNullParameter(sqliteDatabase, "db");
                // Existing conversations start with unReadMessageCount 0 and regExCheck 0 (false),
                // and existing messages get messageLanguage 'en'.
                sqliteDatabase.execSQL("ALTER TABLE conversation_table ADD COLUMN unReadMessageCount INTEGER NOT NULL DEFAULT 0");
                sqliteDatabase.execSQL("ALTER TABLE conversation_table ADD COLUMN regExCheck INTEGER NOT NULL DEFAULT 0");
                sqliteDatabase.execSQL("ALTER TABLE messages_table ADD COLUMN messageLanguage TEXT NOT NULL DEFAULT 'en'");
                return;
        }
    }
}
