/*
 * Applies one schema migration step to a Room database, with the SQL chosen by an index passed
 * alongside the start and end versions. The index selects rebuilding search_history, adding
 * columns to apps, creating news_items, resetting home-screen grid widgets, or rebuilding
 * news_items with ad columns. Room calls migrate when an upgrade crosses the start-to-end range
 * given to Migration; the index only picks the SQL and is not checked against those versions.
 */
package com.selvevik.sms.messages.text.messaging.chat.launchermigrations;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AppsMigration extends Migration {
    /**
     * Any value other than 0 to 3 runs the news_items rebuild in the default branch.
     */
    public final int version;

    /**
     * startVersion and endVersion go to Migration for Room's version matching; version only picks
     * the branch.
     */
    public AppsMigration(int startVersion, int endVersion, int version) {
        super(startVersion, endVersion);
        this.version = version;
    }

    @Override
    public final void migrate(SupportSQLiteDatabase supportDatabase) {
        Intrinsics.checkNotNullParameter(supportDatabase, "db");
        switch (this.version) {
            case 0:
                // Dropping first discards all stored search history, so the CREATE below always
                // builds the new layout and no old rows survive.
                supportDatabase.execSQL("DROP TABLE IF EXISTS search_history");
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS search_history (\n    brand TEXT NOT NULL PRIMARY KEY,\n    displayUrl TEXT NOT NULL,\n    redirectUrl TEXT NOT NULL,\n    imageData TEXT,\n    imageUrl TEXT,\n    rank TEXT,\n    bid TEXT,\n    impressionUrl TEXT,\n    suggestionType TEXT NOT NULL,\n    timestamp INTEGER NOT NULL\n)");
                break;
            case 1:
                // ADD COLUMN with NOT NULL needs a default so existing rows get a value; existing
                // apps get an empty string or 0 here.
                supportDatabase.execSQL("ALTER TABLE apps ADD COLUMN app_version_name TEXT NOT NULL DEFAULT ''");
                supportDatabase.execSQL("ALTER TABLE apps ADD COLUMN app_version_code INTEGER NOT NULL DEFAULT 0");
                supportDatabase.execSQL("ALTER TABLE apps ADD COLUMN app_install_time INTEGER NOT NULL DEFAULT 0");
                supportDatabase.execSQL("ALTER TABLE apps ADD COLUMN app_update_time INTEGER NOT NULL DEFAULT 0");
                supportDatabase.execSQL("ALTER TABLE apps ADD COLUMN system_app INTEGER NOT NULL DEFAULT 0");
                // app_icon is nullable with no default, so existing rows hold NULL.
                supportDatabase.execSQL("ALTER TABLE apps ADD COLUMN app_icon BLOB");
                break;
            case 2:
                // IF NOT EXISTS makes this a no-op when news_items already exists, leaving that
                // table's layout as it was.
                supportDatabase.execSQL("CREATE TABLE IF NOT EXISTS news_items (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    hasAds INTEGER NOT NULL DEFAULT 0,\n    isNativeAdGotFailed INTEGER NOT NULL DEFAULT 0,\n    isBookMarked INTEGER NOT NULL DEFAULT 0,\n    adInListDataModel TEXT,\n    _id TEXT DEFAULT '',\n    hashId TEXT DEFAULT '',\n    oldHashId TEXT DEFAULT '',\n    title TEXT DEFAULT '',\n    subtitle TEXT DEFAULT '',\n    authorName TEXT DEFAULT '',\n    content TEXT DEFAULT '',\n    sourceUrl TEXT DEFAULT '',\n    sourceName TEXT DEFAULT '',\n    important INTEGER DEFAULT 0,\n    imageUrl TEXT DEFAULT '',\n    shortenedUrl TEXT DEFAULT '',\n    score INTEGER DEFAULT 0,\n    categoryNames TEXT,\n    relevancyTags TEXT,\n    language TEXT DEFAULT '',\n    countryCode TEXT DEFAULT '',\n    totalTokensUsed INTEGER DEFAULT 0,\n    processedText TEXT DEFAULT '',\n    newsCategory TEXT DEFAULT '',\n    isActive INTEGER DEFAULT 0,\n    createdAt TEXT DEFAULT '',\n    updatedAt TEXT DEFAULT ''\n)");
                break;
            case 3:
                // Neither statement filters by key: every row's widget_id becomes -1, then every
                // row with type 1 is removed.
                supportDatabase.execSQL("UPDATE home_screen_grid_items \nSET widget_id = -1");
                supportDatabase.execSQL("DELETE FROM home_screen_grid_items \nWHERE type = 1");
                break;
            default:
                // Columns are changed through a new table: create, copy, drop the old one, rename.
                // Compared with branch 2's table, hasAds and adInListDataModel are gone, copied
                // columns lose their defaults, and ad columns get NOT NULL defaults.
                supportDatabase.execSQL("CREATE TABLE news_items_new (\n    id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    _id TEXT,\n    hashId TEXT,\n    oldHashId TEXT,\n    title TEXT,\n    subtitle TEXT,\n    authorName TEXT,\n    content TEXT,\n    sourceUrl TEXT,\n    sourceName TEXT,\n    important INTEGER,\n    imageUrl TEXT,\n    shortenedUrl TEXT,\n    score INTEGER,\n    categoryNames TEXT,\n    relevancyTags TEXT,\n    language TEXT,\n    countryCode TEXT,\n    totalTokensUsed INTEGER,\n    processedText TEXT,\n    newsCategory TEXT,\n    isActive INTEGER,\n    createdAt TEXT,\n    updatedAt TEXT,\n\n    isAd TEXT NOT NULL DEFAULT '',\n    isAdRequested INTEGER NOT NULL DEFAULT 0,\n    isBannerAdRequested INTEGER NOT NULL DEFAULT 0,\n    isNativeAdGotFailed INTEGER NOT NULL DEFAULT 0,\n    isBannerAdGotFailed INTEGER NOT NULL DEFAULT 0,\n    isBannerGotLoaded INTEGER NOT NULL DEFAULT 0,\n    adIndexId INTEGER NOT NULL DEFAULT 0,\n    shortCode INTEGER NOT NULL DEFAULT 0,\n    isAdLoaded INTEGER NOT NULL DEFAULT 0,\n    adListItem TEXT,\n    isBookMarked INTEGER NOT NULL DEFAULT 0\n)");
                // Only the listed columns are copied, id included so rows keep their ids; unlisted
                // columns such as isNativeAdGotFailed take their defaults.
                supportDatabase.execSQL("INSERT INTO news_items_new (\n    id,_id,hashId,oldHashId,title,subtitle,authorName,\n    content,sourceUrl,sourceName,important,imageUrl,\n    shortenedUrl,score,categoryNames,relevancyTags,\n    language,countryCode,totalTokensUsed,\n    processedText,newsCategory,isActive,\n    createdAt,updatedAt,isBookMarked\n)\nSELECT \n    id,_id,hashId,oldHashId,title,subtitle,authorName,\n    content,sourceUrl,sourceName,important,imageUrl,\n    shortenedUrl,score,categoryNames,relevancyTags,\n    language,countryCode,totalTokensUsed,\n    processedText,newsCategory,isActive,\n    createdAt,updatedAt,isBookMarked\nFROM news_items");
                // execSQL throws if the INSERT fails, so the old table is dropped only after the
                // copy has run.
                supportDatabase.execSQL("DROP TABLE news_items");
                // Renaming gives the rebuilt table the news_items name again so later statements
                // find it.
                supportDatabase.execSQL("ALTER TABLE news_items_new RENAME TO news_items");
                break;
        }
    }
}
