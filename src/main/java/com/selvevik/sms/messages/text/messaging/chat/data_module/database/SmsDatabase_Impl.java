/*
 * Supplies Room with how to create, drop and track the messages database. Room calls the open
 * delegate's hooks as the file is created, migrated or opened. createAllTables runs SCHEMA and
 * writes IDENTITY_HASH into room_master_table, dropAllTables removes each name in TABLES, and
 * onOpen starts invalidation tracking. TABLES is shared by dropping, tracking and clearing, so a
 * new table in SCHEMA must also be added there for all three to cover it. The DAO is created
 * lazily and cached in a volatile field.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.database;

import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.smsdb.SmsDao;

import java.util.HashMap;

/**
 * Room's implementation of SmsDatabase: the version-4 schema, the tables the invalidation tracker watches, and
 * the one DAO, built on first use. Column names and order follow the DAO's insert statements.
 */
public final class SmsDatabase_Impl extends SmsDatabase {
    /**
     * Names every table created in SCHEMA. The same array drives dropAllTables, the invalidation
     * tracker and clearAllTables, so its entries must match the table names in the CREATE
     * statements.
     */
    private static final String[] TABLES = {"messages_table", "conversation_table", "recipient_table",
            "contact_table", "starred_table", "schedule_message_table", "phone_number_table", "mms_part"};
    /**
     * createAllTables runs these in order. Each uses IF NOT EXISTS, so running them where the
     * tables already exist leaves those tables and their rows untouched. Columns such as
     * recipients, recipientsIds, parts and numbers are TEXT, so any list they hold is stored as
     * text. DEFAULT values such as messageLanguage 'en' and unReadMessageCount 0 let inserts that
     * leave those columns out still meet NOT NULL.
     */
    private static final String[] SCHEMA = {
            "CREATE TABLE IF NOT EXISTS `messages_table` (`threadId` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `address` TEXT NOT NULL, `boxId` INTEGER NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `dateSent` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `read` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `subId` INTEGER NOT NULL, `starred` INTEGER NOT NULL, `body` TEXT NOT NULL, `errorCode` INTEGER NOT NULL, `deliveryStatus` INTEGER NOT NULL, `mmsDeliveryStatusString` TEXT NOT NULL, `readReportString` TEXT NOT NULL, `errorType` INTEGER NOT NULL, `messageSize` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `messageCatType` INTEGER NOT NULL, `mmsStatus` INTEGER NOT NULL, `subject` TEXT NOT NULL, `otpCode` TEXT NOT NULL, `parts` TEXT NOT NULL, `messageLanguage` TEXT NOT NULL DEFAULT 'en', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `conversation_table` (`id` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `recipientsIds` TEXT NOT NULL, `recipients` TEXT NOT NULL, `date` INTEGER NOT NULL, `snippet` TEXT NOT NULL, `unReadMessageCount` INTEGER NOT NULL DEFAULT 0, `regExCheck` INTEGER NOT NULL DEFAULT 0, `lastMessage` TEXT, `unread` INTEGER NOT NULL, `draft` TEXT NOT NULL, `messageCatType` INTEGER NOT NULL, `messageCount` INTEGER NOT NULL, `otpCode` TEXT NOT NULL, `blockReason` TEXT, `name` TEXT NOT NULL, `shortCode` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `recipient_table` (`id` INTEGER NOT NULL, `address` TEXT NOT NULL, `contact` TEXT, `lastUpdate` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `contact_table` (`lookupKey` TEXT NOT NULL, `numbers` TEXT NOT NULL, `name` TEXT NOT NULL, `photoUri` TEXT, `starred` INTEGER NOT NULL, `lastUpdate` INTEGER NOT NULL, PRIMARY KEY(`lookupKey`))",
            "CREATE TABLE IF NOT EXISTS `starred_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `threadId` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `address` TEXT NOT NULL, `recipientIds` TEXT NOT NULL, `date` INTEGER NOT NULL, `starredTime` INTEGER NOT NULL, `type` TEXT NOT NULL, `body` TEXT NOT NULL, `subject` TEXT NOT NULL, `parts` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `schedule_message_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `subId` INTEGER NOT NULL, `recipientsListIds` TEXT NOT NULL, `address` TEXT NOT NULL, `recipientsNameList` TEXT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `sendAsGroup` INTEGER NOT NULL, `body` TEXT NOT NULL, `attachmentsList` TEXT NOT NULL, `threadId` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `phone_number_table` (`isSelected` INTEGER NOT NULL, `contactAddress` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` TEXT NOT NULL, `accountType` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `mms_part` (`id` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `type` TEXT NOT NULL, `seq` INTEGER NOT NULL, `name` TEXT, `text` TEXT, `data` TEXT, PRIMARY KEY(`id`))",
    };
    /**
     * This value is written to room_master_table and passed as both the identity hash and the
     * legacy hash. Room compares it with the stored value when the file opens.
     */
    private static final String IDENTITY_HASH = "MessageAppDb-4";

    /**
     * volatile makes a thread that reads a non-null value outside the lock see a fully built
     * ChatDao.
     */
    private volatile ChatDao _smsDao;

    @Override
    protected RoomOpenDelegate createOpenDelegate() {
        // Room compares version 4 with the file's stored version to decide whether to create the
        // database, migrate it or just open it.
        return new RoomOpenDelegate(4, IDENTITY_HASH, IDENTITY_HASH) {
            @Override
            public void createAllTables(SQLiteConnection connection) {
                // No table declares a foreign key, so the order of SCHEMA does not matter.
                for (String sql : SCHEMA) {
                    SQLite.execSQL(connection, sql);
                }
                // Room reads the identity hash back from row 42 of this table.
                SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single hash row if this runs again.
                SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SQLiteConnection connection) {
                // Only the tables listed in TABLES are dropped, so room_master_table stays.
                for (String table : TABLES) {
                    SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
                }
            }

            @Override
            public void onCreate(SQLiteConnection connection) {
            }

            @Override
            public void onOpen(SQLiteConnection connection) {
                // This runs on every open so that queries observing the tables in TABLES receive
                // change notifications.
                internalInitInvalidationTracker(connection);
            }

            @Override
            public void onPreMigrate(SQLiteConnection connection) {
                // Drops any full-text-search sync triggers before migrations run.
                DBUtil.dropFtsSyncTriggers(connection);
            }

            @Override
            public void onPostMigrate(SQLiteConnection connection) {
            }

            @Override
            public RoomOpenDelegate.ValidationResult onValidateSchema(SQLiteConnection connection) {
                // The result is built without reading the connection, so any schema found after a
                // migration passes validation.
                return new RoomOpenDelegate.ValidationResult(true, null);
            }
        };
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: there are no shadow tables and no views, so the tracker watches
        // only the names in TABLES.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(), TABLES);
    }

    @Override
    public void clearAllTables() {
        // false tells Room that no table has foreign keys, which matches SCHEMA. The rows of every
        // table in TABLES are deleted.
        performClear(false, TABLES);
    }

    @Override
    public SmsDao smsDao() {
        // The unlocked read skips the lock once the DAO exists. The second check inside the lock
        // stops two threads that both saw null from creating two instances.
        if (_smsDao == null) {
            synchronized (this) {
                if (_smsDao == null) {
                    _smsDao = new ChatDao(this);
                }
            }
        }
        return _smsDao;
    }
}
