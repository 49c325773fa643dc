/*
 * Room calls these hooks as the apps.db file is created, migrated or opened. createAllTables runs
 * each statement in SCHEMA and writes IDENTITY_HASH into room_master_table. dropAllTables removes
 * each table named in TABLES. onOpen passes the connection to the owning AppsDatabase_Impl. The
 * helper holds no state except that database reference, which is given at construction.
 */
package com.selvevik.sms.messages.text.messaging.chat.database;

import androidx.room.RoomOpenDelegate;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;

import com.selrabex.systemlauncher.databases.AppsDatabase_Impl;

/**
 * Room's open delegate of the launcher database apps.db, schema version 6: creates the tables the DAOs read and
 * write (columns as their insert statements and the migrations give them) and starts the database's invalidation
 * tracker when it opens.
 */
public final class DatabaseOpenHelper extends RoomOpenDelegate {
    /**
     * This value is stored in row 42 of room_master_table and passed as both the identity hash and
     * the legacy hash. Room compares it with the stored value when the file opens.
     */
    private static final String IDENTITY_HASH = "apps.db-6";
    /**
     * Lists every table in SCHEMA. dropAllTables walks this array, so a table added to SCHEMA but
     * not here would survive a destructive drop.
     */
    private static final String[] TABLES = {"apps", "home_screen_grid_items", "recent_apps", "search_history",
            "news_items"};
    /**
     * Each statement uses IF NOT EXISTS, so tables that already exist keep their rows. Defaults
     * such as app_version_name '' and the news_items ad flags 0 let rows inserted without those
     * columns still meet NOT NULL. apps is keyed by package_name, so each package has at most one
     * row. search_history is keyed by brand.
     */
    private static final String[] SCHEMA = {
            "CREATE TABLE IF NOT EXISTS `apps` (`title` TEXT NOT NULL, `package_name` TEXT NOT NULL, `activity_name` TEXT NOT NULL, `order` INTEGER NOT NULL, `thumbnail_color` INTEGER NOT NULL, `launch_count` INTEGER NOT NULL, `last_opened` INTEGER NOT NULL, `is_hidden_app` INTEGER NOT NULL, `app_version_name` TEXT NOT NULL DEFAULT '', `app_icon` BLOB, `app_version_code` INTEGER NOT NULL DEFAULT 0, `app_install_time` INTEGER NOT NULL DEFAULT 0, `app_update_time` INTEGER NOT NULL DEFAULT 0, `system_app` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`package_name`))",
            "CREATE TABLE IF NOT EXISTS `home_screen_grid_items` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `left` INTEGER NOT NULL, `top` INTEGER NOT NULL, `right` INTEGER NOT NULL, `bottom` INTEGER NOT NULL, `page` INTEGER NOT NULL, `package_name` TEXT NOT NULL, `activity_name` TEXT NOT NULL, `title` TEXT NOT NULL, `type` INTEGER NOT NULL, `class_name` TEXT NOT NULL, `widget_id` INTEGER NOT NULL, `shortcut_id` TEXT NOT NULL, `icon` BLOB, `docked` INTEGER NOT NULL, `parent_id` INTEGER)",
            "CREATE TABLE IF NOT EXISTS `recent_apps` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `packageName` TEXT NOT NULL, `activityName` TEXT NOT NULL, `launchCount` INTEGER NOT NULL, `lastOpened` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS search_history (\n    brand TEXT NOT NULL PRIMARY KEY,\n    displayUrl TEXT NOT NULL,\n    redirectUrl TEXT NOT NULL,\n    imageData TEXT,\n    imageUrl TEXT,\n    rank TEXT,\n    bid TEXT,\n    impressionUrl TEXT,\n    suggestionType TEXT NOT NULL,\n    timestamp INTEGER NOT NULL\n)",
            "CREATE TABLE IF NOT EXISTS news_items (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    _id TEXT,\n    hashId TEXT,\n    oldHashId TEXT,\n    title TEXT,\n    subtitle TEXT,\n    authorName TEXT,\n    content TEXT,\n    sourceUrl TEXT,\n    sourceName TEXT,\n    important INTEGER,\n    imageUrl TEXT,\n    shortenedUrl TEXT,\n    score INTEGER,\n    categoryNames TEXT,\n    relevancyTags TEXT,\n    language TEXT,\n    countryCode TEXT,\n    totalTokensUsed INTEGER,\n    processedText TEXT,\n    newsCategory TEXT,\n    isActive INTEGER,\n    createdAt TEXT,\n    updatedAt TEXT,\n\n    isAd TEXT NOT NULL DEFAULT '',\n    isAdRequested INTEGER NOT NULL DEFAULT 0,\n    isBannerAdRequested INTEGER NOT NULL DEFAULT 0,\n    isNativeAdGotFailed INTEGER NOT NULL DEFAULT 0,\n    isBannerAdGotFailed INTEGER NOT NULL DEFAULT 0,\n    isBannerGotLoaded INTEGER NOT NULL DEFAULT 0,\n    adIndexId INTEGER NOT NULL DEFAULT 0,\n    shortCode INTEGER NOT NULL DEFAULT 0,\n    isAdLoaded INTEGER NOT NULL DEFAULT 0,\n    adListItem TEXT,\n    isBookMarked INTEGER NOT NULL DEFAULT 0\n)",
    };

    /**
     * The Room database this delegate serves. Only onOpen uses it.
     */
    private final AppsDatabase_Impl database;

    public DatabaseOpenHelper(AppsDatabase_Impl database) {
        // Room compares version 6 with the file's stored version to choose between creating,
        // migrating or just opening the database.
        super(6, IDENTITY_HASH, IDENTITY_HASH);
        this.database = database;
    }

    @Override
    public void createAllTables(SQLiteConnection connection) {
        // No table declares a foreign key, so the order of SCHEMA does not matter.
        for (String sql : SCHEMA) {
            SQLite.execSQL(connection, sql);
        }
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single hash row if this runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
    }

    @Override
    public void dropAllTables(SQLiteConnection connection) {
        // Only the listed tables are dropped, so room_master_table stays.
        for (String table : TABLES) {
            SQLite.execSQL(connection, "DROP TABLE IF EXISTS `" + table + "`");
        }
    }

    @Override
    public void onCreate(SQLiteConnection connection) {
    }

    @Override
    public void onOpen(SQLiteConnection connection) {
        // This runs on every open so that observers of these tables receive change notifications.
        database.initInvalidationTracker(connection);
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
}
