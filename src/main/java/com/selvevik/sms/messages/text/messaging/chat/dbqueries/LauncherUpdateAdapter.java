/*
 * Turns an AppLauncher or a HomeScreenGridItem into the parameters of an UPDATE OR REPLACE
 * statement for Room's update path, with the entity type fixed by kind. Each statement sets every
 * column and then matches the row to change by a key taken from the same entity: package_name for
 * apps and id for grid items. Bind positions follow the SET list in order, and the last position
 * feeds the WHERE clause, so the two methods must change together.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import android.graphics.Bitmap;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import androidx.room.EntityDeleteOrUpdateAdapter;
import com.selvevik.sms.messages.text.messaging.chat.database.TypeConverters;
import androidx.sqlite.SQLiteStatement;

public final class LauncherUpdateAdapter extends EntityDeleteOrUpdateAdapter {

    // The DAO that owns the type converters for the selected entity kind
    public final Object target;

    // 0 updates apps, any other value updates home screen grid items
    public final int kind;

    /**
     * The target's type must agree with kind: an AppLauncherDaoImpl for 0 and a
     * HomeScreenGridItemDao otherwise, because bind casts it without checking.
     */
    public LauncherUpdateAdapter(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    /**
     * Binds 15 parameters for an app and 17 for a grid item, one for each placeholder in the query
     * built for the same kind.
     */
    @Override
    public void bind(SQLiteStatement statement, Object entity) {

        switch (kind) {
            case 0: {
                AppLauncher _entityLauncher = (AppLauncher) entity;
                statement.bindText(1, _entityLauncher.getTitle());
                statement.bindText(2, _entityLauncher.getPackageName());
                statement.bindText(3, _entityLauncher.getActivityName());
                statement.bindLong(4, (long) _entityLauncher.getOrder());
                statement.bindLong(5, (long) _entityLauncher.getThumbnailColor());
                statement.bindLong(6, (long) _entityLauncher.getLaunchCount());
                statement.bindLong(7, _entityLauncher.getLastOpened());
                int _tmp = _entityLauncher.isHidden() ? 1 : 0;
                statement.bindLong(8, (long) _tmp);
                statement.bindText(9, _entityLauncher.getVersionName());

                Bitmap appIcon = _entityLauncher.getAppIcon();
                // Only the null check from getClass matters here; the result is discarded and the
                // bytes come from the static bitmapToBytes.
                AppLauncherDaoImpl.getConverters((AppLauncherDaoImpl) target).getClass();
                byte[] _tmp_1 = TypeConverters.bitmapToBytes(appIcon);
                statement.bindBlob(10, _tmp_1);

                statement.bindLong(11, (long) _entityLauncher.getVersionCode());
                statement.bindLong(12, _entityLauncher.getInstallTime());
                statement.bindLong(13, _entityLauncher.getUpdateTime());
                int _tmp_2 = _entityLauncher.isSystemApp() ? 1 : 0;
                statement.bindLong(14, (long) _tmp_2);
                // Position 15 fills the WHERE clause with the same package name set at position 2,
                // so an entity whose package name is not in the table updates nothing.
                statement.bindText(15, _entityLauncher.getPackageName());
                break;
            }
            default: {
                HomeScreenGridItem _entityHomeScreenGridItem = (HomeScreenGridItem) entity;
                // A null id binds SQL NULL instead of unboxing null, which would throw.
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
                // The cast here expects the grid item DAO, unlike the app branch; the fetched
                // converters are discarded after the null check.
                HomeScreenGridItemDao.getConverters((HomeScreenGridItemDao) target).getClass();
                byte[] _tmp_3 = TypeConverters.bitmapToBytes(icon);
                statement.bindBlob(14, _tmp_3);
                int _tmp_4 = _entityHomeScreenGridItem.getDocked() ? 1 : 0;
                statement.bindLong(15, (long) _tmp_4);
                if (_entityHomeScreenGridItem.getParentId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, _entityHomeScreenGridItem.getParentId());
                }
                // The id fills the WHERE clause too; when it is null, `id` = NULL is never true in
                // SQL, so the statement changes no row.
                if (_entityHomeScreenGridItem.getId() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _entityHomeScreenGridItem.getId());
                }
                break;
            }
        }
    }

    @Override
    public String createQuery() {
        switch (kind) {
            case 0:
                // OR REPLACE makes SQLite delete any other row that the new values would clash
                // with on a unique or primary key, rather than abort the update.
                return "UPDATE OR REPLACE `apps` SET `title` = ?,`package_name` = ?,`activity_name` = ?,`order` = ?,`thumbnail_color` = ?,`launch_count` = ?,`last_opened` = ?,`is_hidden_app` = ?,`app_version_name` = ?,`app_icon` = ?,`app_version_code` = ?,`app_install_time` = ?,`app_update_time` = ?,`system_app` = ? WHERE `package_name` = ?";
            default:
                return "UPDATE OR REPLACE `home_screen_grid_items` SET `id` = ?,`left` = ?,`top` = ?,`right` = ?,`bottom` = ?,`page` = ?,`package_name` = ?,`activity_name` = ?,`title` = ?,`type` = ?,`class_name` = ?,`widget_id` = ?,`shortcut_id` = ?,`icon` = ?,`docked` = ?,`parent_id` = ? WHERE `id` = ?";
        }
    }
}
