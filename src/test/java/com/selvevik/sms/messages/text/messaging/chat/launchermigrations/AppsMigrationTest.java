/*
 * Builds a version-1 SQLite database by hand, with an apps table and a home grid table holding one
 * plain item and one widget. It then applies the launcher's migration steps from 1→2 up to 5→6 in
 * order and checks the columns and rows that result. A news row is inserted between steps 3→4 and
 * 4→5, so the later steps have to keep it.
 */
package com.selvevik.sms.messages.text.messaging.chat.launchermigrations;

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
public class AppsMigrationTest {

    /**
     * Returns the first column of the first row, and try-with-resources closes the cursor; the
     * query has to yield at least one row.
     */
    private static String one(SupportSQLiteDatabase db, String sql) {
        try (Cursor cursor = db.query(sql)) {
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    @Test
    public void launcherStepsOneToSixAddAppColumnsDropWidgetsAndKeepBookmarkedNews() throws Exception {
        // onCreate runs only if apps.db does not exist yet; onUpgrade is empty because the
        // migrations are applied by hand below.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(RuntimeEnvironment.getApplication()).name("apps.db")
                        .callback(new SupportSQLiteOpenHelper.Callback(1) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                db.execSQL("CREATE TABLE apps (package_name TEXT NOT NULL PRIMARY KEY)");
                                db.execSQL("CREATE TABLE home_screen_grid_items (id INTEGER PRIMARY KEY, type INTEGER NOT NULL, widget_id INTEGER NOT NULL)");
                                db.execSQL("INSERT INTO apps VALUES ('org.example.mail')");
                                db.execSQL("INSERT INTO home_screen_grid_items VALUES (1, 0, 5), (2, 1, 6)");
                            }

                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        // The steps are run directly on the open database in ascending order, and news_items has
        // to exist after step 3→4 for the insert that follows.
        new AppsMigration(1, 2, 0).migrate(db);
        new AppsMigration(2, 3, 1).migrate(db);
        new AppsMigration(3, 4, 2).migrate(db);
        db.execSQL("INSERT INTO news_items (title, isBookMarked) VALUES ('storm', 1)");
        new AppsMigration(4, 5, 3).migrate(db);
        new AppsMigration(5, 6, 4).migrate(db);

        // This insert fails unless the steps created search_history with these five columns.
        db.execSQL("INSERT INTO search_history (brand, displayUrl, redirectUrl, suggestionType, timestamp) VALUES ('b', 'd', 'r', 's', 1)");
        // In SQLite, || with a NULL operand gives NULL, so "org.example.mail||0" needs
        // app_version_name to be an empty string and system_app to be 0 on the row that was
        // already there.
        assertEquals("org.example.mail||0", one(db, "SELECT package_name || '|' || app_version_name || '|' || system_app FROM apps"));
        // widgets (type 1) are gone, the rest lose their widget id
        assertEquals("1|-1", one(db, "SELECT group_concat(id || '|' || widget_id) FROM home_screen_grid_items"));
        // The same NULL rule means the news row's isAd must be an empty string, and isBookMarked
        // must keep its 1.
        assertEquals("storm|1|", one(db, "SELECT title || '|' || isBookMarked || '|' || isAd FROM news_items"));
        db.close();
    }
}
