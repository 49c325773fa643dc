/*
 * Turns an AppLauncher or a HomeScreenGridItem into the parameters of an INSERT OR REPLACE
 * statement for Room's insert path, with the entity type chosen once by kind. Room asks
 * createQuery for the SQL and calls bind for each entity, so the bind positions in each branch
 * must line up one to one with the column list of the matching query. Booleans are written as 1 or
 * 0 and icon bitmaps as byte arrays.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import android.graphics.Bitmap;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import androidx.room.EntityInsertAdapter;
import com.selvevik.sms.messages.text.messaging.chat.database.TypeConverters;
import androidx.sqlite.SQLiteStatement;

public final class LauncherInsertAdapter extends EntityInsertAdapter {

    /**
     * Used only to reach the DAO's converters before an icon is turned into bytes.
     */
    public final AppLauncherDaoImpl database;

    // 0 inserts apps, any other value inserts home screen grid items
    public final int kind;

    public LauncherInsertAdapter(AppLauncherDaoImpl database, int kind) {
        super();
        this.kind = kind;
        this.database = database;
    }

    /**
     * Takes an AppLauncher when kind is 0 and a HomeScreenGridItem otherwise; any other object
     * makes the cast throw ClassCastException before anything is bound.
     */
    @Override
    public void bind(SQLiteStatement statement, Object obj) {

        switch (kind) {
            case 0: {
                AppLauncher _entityLauncher = (AppLauncher) obj;
                statement.bindText(1, _entityLauncher.getTitle());
                statement.bindText(2, _entityLauncher.getPackageName());
                statement.bindText(3, _entityLauncher.getActivityName());
                statement.bindLong(4, (long) _entityLauncher.getOrder());
                statement.bindLong(5, (long) _entityLauncher.getThumbnailColor());
                statement.bindLong(6, (long) _entityLauncher.getLaunchCount());
                statement.bindLong(7, _entityLauncher.getLastOpened());
                // SQLite has no boolean type, so true is stored as 1 and false as 0; for example a
                // hidden app binds 1 to is_hidden_app at position 8.
                int _tmp = _entityLauncher.isHidden() ? 1 : 0;
                statement.bindLong(8, (long) _tmp);
                statement.bindText(9, _entityLauncher.getVersionName());

                Bitmap appIcon = _entityLauncher.getAppIcon();
                // The converters object is fetched and its result discarded; calling getClass on
                // it throws NullPointerException if it is null, and the actual conversion is the
                // static bitmapToBytes call below.
                AppLauncherDaoImpl.getConverters(database).getClass();
                byte[] _tmp_1 = TypeConverters.bitmapToBytes(appIcon);
                statement.bindBlob(10, _tmp_1);

                statement.bindLong(11, (long) _entityLauncher.getVersionCode());
                statement.bindLong(12, _entityLauncher.getInstallTime());
                statement.bindLong(13, _entityLauncher.getUpdateTime());
                int _tmp_2 = _entityLauncher.isSystemApp() ? 1 : 0;
                statement.bindLong(14, (long) _tmp_2);
                break;
            }
            default:
                HomeScreenGridItem _entityHomeScreenGridItem = (HomeScreenGridItem) obj;
                // The id is a boxed value that may be null; binding it as SQL NULL avoids unboxing
                // null, which would throw.
                if (_entityHomeScreenGridItem.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, _entityHomeScreenGridItem.getId());
                }
                statement.bindLong(2, (long) _entityHomeScreenGridItem.getLeft());
                statement.bindLong(3, (long) _entityHomeScreenGridItem.getTop());
                statement.bindLong(4, (long) _entityHomeScreenGridItem.getRight());
                statement.bindLong(5, (long) _entityHomeScreenGridItem.getBottom());
                statement.bindLong(6, (long) _entityHomeScreenGridItem.getPage());
                statement.bindText(7, _entityHomeScreenGridItem.getPackageName());
                statement.bindText(8, _entityHomeScreenGridItem.getActivityName());
                statement.bindText(9, _entityHomeScreenGridItem.getTitle());
                statement.bindLong(10, (long) _entityHomeScreenGridItem.getType());
                statement.bindText(11, _entityHomeScreenGridItem.getClassName());
                statement.bindLong(12, (long) _entityHomeScreenGridItem.getWidgetId());
                statement.bindText(13, _entityHomeScreenGridItem.getShortcutId());
                Bitmap icon = _entityHomeScreenGridItem.getIcon();
                AppLauncherDaoImpl.getConverters(database).getClass();
                byte[] _tmp_3 = TypeConverters.bitmapToBytes(icon);
                statement.bindBlob(14, _tmp_3);
                // Same 1 or 0 encoding as above, here for whether the item is docked.
                int _tmp_4 = _entityHomeScreenGridItem.getDocked() ? 1 : 0;
                statement.bindLong(15, (long) _tmp_4);
                // The parent id is optional like the id and gets the same null handling at
                // position 16.
                if (_entityHomeScreenGridItem.getParentId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, _entityHomeScreenGridItem.getParentId());
                }
                break;
        }
    }

    @Override
    public String createQuery() {

        // With OR REPLACE, a row that clashes with an existing one on a unique or primary key
        // replaces it instead of failing the insert.
        return switch (kind) {
            case 0 ->
                    "INSERT OR REPLACE INTO `apps` (`title`,`package_name`,`activity_name`,`order`,`thumbnail_color`,`launch_count`,`last_opened`,`is_hidden_app`,`app_version_name`,`app_icon`,`app_version_code`,`app_install_time`,`app_update_time`,`system_app`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default -> {
                yield "INSERT OR REPLACE INTO `home_screen_grid_items` (`id`,`left`,`top`,`right`,`bottom`,`page`,`package_name`,`activity_name`,`title`,`type`,`class_name`,`widget_id`,`shortcut_id`,`icon`,`docked`,`parent_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }
        };
    }
}
