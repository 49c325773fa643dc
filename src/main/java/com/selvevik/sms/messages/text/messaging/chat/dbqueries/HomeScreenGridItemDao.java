/*
 * Reads and writes launcher grid items in the home_screen_grid_items table through Room. The
 * static methods that take a SQLiteConnection each run one statement on it: the selects prepare
 * SQL, look up every column index once, map each row into a HomeScreenGridItem and close the
 * statement in a finally block, while inserts and the whole-entity update go through the two
 * adapters built in the constructor. The public instance methods hand a block object to
 * DBUtil.performBlocking or performSuspending together with __db, passing read-only for queries
 * and a write transaction for changes. The suspending ones return either the finished value or the
 * coroutine suspension marker, and one of them updates the apps table rather than the grid table.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import com.selvevik.sms.messages.text.messaging.chat.database.TypeConverters;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchingFunction;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import com.selvevik.sms.messages.text.messaging.chat.functions.ArgFunction;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * An instance is bound to one RoomDatabase, and every blocking or suspending method runs against
 * that database.
 */
public final class HomeScreenGridItemDao implements DatabaseMarker {
    /**
     * Created once per DAO and reached only through getConverters; the row mapping below calls the
     * static bytesToBitmap instead of this instance.
     */
    @NotNull
    private final TypeConverters __converters;
    /**
     * The database each public instance method passes to DBUtil; the static methods work on
     * whatever connection their caller supplies.
     */
    @NotNull
    private final RoomDatabase __db;
    /**
     * Shared by insertItems and insertItemReturningId, so both paths write rows the same way.
     */
    @NotNull
    private final EntityInsertAdapter __insertAdapterOfHomeScreenGridItem;
    /**
     * Used only by the static updateItem, which applies a whole HomeScreenGridItem at once.
     */
    @NotNull
    private final EntityDeleteOrUpdateAdapter __updateAdapterOfHomeScreenGridItem;

    /**
     * __converters and __db are assigned before the adapters are built with this DAO, so
     * getConverters already returns a value if it is called while an adapter is being constructed.
     */
    public HomeScreenGridItemDao(RoomDatabase __db) {
        __converters = new TypeConverters();
        this.__db = __db;
        __insertAdapterOfHomeScreenGridItem = new MixedInsertionAdapter(this, 0);
        __updateAdapterOfHomeScreenGridItem = new LauncherUpdateAdapter(this, 1);
    }

    /**
     * Runs on the connection passed in, so any transaction around the insert is whatever the
     * caller already opened.
     */
    public static void insertItems(HomeScreenGridItemDao dao, ArrayList items, SQLiteConnection _connection) {
        dao.__insertAdapterOfHomeScreenGridItem.insert(_connection, items);
    }

    /**
     * Reads every row with no WHERE or ORDER BY, so list order is whatever SQLite returns; an
     * empty table gives an empty list, never null.
     */
    public static ArrayList selectAll(HomeScreenGridItemDao dao, SQLiteConnection _connection) {
        try {
            // prepare sits inside the outer try, so a failure there also goes through sneakyThrow;
            // the inner finally starts only once a statement exists to close.
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM home_screen_grid_items");
            ArrayList _result;
            try {
                // Indexes are resolved by name once, before any step; getColumnIndexOrThrow fails
                // at once if the result lacks a column, rather than on the first row.
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfLeft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "left");
                int _columnIndexOfTop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "top");
                int _columnIndexOfRight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "right");
                int _columnIndexOfBottom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bottom");
                int _columnIndexOfPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "page");
                int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
                int _columnIndexOfActivityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activity_name");
                int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _columnIndexOfClassName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "class_name");
                int _columnIndexOfWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widget_id");
                int _columnIndexOfShortcutId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortcut_id");
                int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
                int _columnIndexOfDocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "docked");
                int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
                _result = new ArrayList<>();
                // step advances one row per pass and returns false after the last one, which ends
                // the loop.
                while (_stmt.step()) {
                    HomeScreenGridItem _item = new HomeScreenGridItem();
                    // getLong reads SQL NULL as 0, so the isNull check keeps a missing id as null
                    // instead of turning it into 0.
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _item.setId(null);
                    } else {
                        _item.setId(_stmt.getLong(_columnIndexOfId));
                    }
                    // The cast keeps the low 32 bits of the stored long: 5 stays 5, but 4294967301
                    // (2^32 + 5) also becomes 5.
                    _item.setLeft((int) _stmt.getLong(_columnIndexOfLeft));
                    _item.setTop((int) _stmt.getLong(_columnIndexOfTop));
                    _item.setRight((int) _stmt.getLong(_columnIndexOfRight));
                    _item.setBottom((int) _stmt.getLong(_columnIndexOfBottom));
                    _item.setPage((int) _stmt.getLong(_columnIndexOfPage));
                    _item.setPackageName(_stmt.getText(_columnIndexOfPackageName));
                    _item.setActivityName(_stmt.getText(_columnIndexOfActivityName));
                    _item.setTitle(_stmt.getText(_columnIndexOfTitle));
                    _item.setType((int) _stmt.getLong(_columnIndexOfType));
                    _item.setClassName(_stmt.getText(_columnIndexOfClassName));
                    _item.setWidgetId((int) _stmt.getLong(_columnIndexOfWidgetId));
                    _item.setShortcutId(_stmt.getText(_columnIndexOfShortcutId));
                    byte[] iconBytes;
                    if (_stmt.isNull(_columnIndexOfIcon)) {
                        iconBytes = null;
                    } else {
                        iconBytes = _stmt.getBlob(_columnIndexOfIcon);
                    }
                    // A NULL icon column reaches bytesToBitmap as a null array, not as an empty
                    // one.
                    _item.setIcon(TypeConverters.bytesToBitmap(iconBytes));
                    // Any nonzero stored integer maps to true, so 1 and 2 both give true and only
                    // 0 gives false.
                    _item.setDocked((int) _stmt.getLong(_columnIndexOfDocked) != 0);
                    // As with id, the NULL check keeps a row with no parent distinct from one
                    // whose parent_id is 0.
                    if (_stmt.isNull(_columnIndexOfParentId)) {
                        _item.setParentId(null);
                    } else {
                        _item.setParentId(_stmt.getLong(_columnIndexOfParentId));
                    }
                    _result.add(_item);
                }
            } finally {
                // Closing in finally releases the statement whether mapping succeeds or a getter
                // throws part way through.
                _stmt.close();
            }
            return _result;
        } catch (Throwable t) {
            // Every throwable, checked or not, leaves here unchanged; the throw keyword only
            // satisfies the compiler, since sneakyThrow throws by itself.
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the first row at the fixed slot that has no parent, or null when none matches; step
     * is called once, so any further matches are ignored.
     */
    public static HomeScreenGridItem selectTopLevelItem(HomeScreenGridItemDao dao, SQLiteConnection _connection) {
        try {
            // Backquotes keep column names such as left, an SQL keyword, from being parsed as
            // keywords, and IS NULL is used because = NULL never matches in SQL.
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM home_screen_grid_items WHERE page = ? AND `left` = ? AND `top` = ? AND `right` = ? AND `bottom` = ? AND `parent_id` IS NULL");
            long page = 0;
            HomeScreenGridItem _result;
            try {
                // The slot is fixed: page 0, left 3, top 4, right 1, bottom 3
                _stmt.bindLong(1, page);
                // Bind indexes are 1-based and follow the order of the ? marks in the SQL: page,
                // left, top, right, bottom.
                long leftAndBottom = 3;
                _stmt.bindLong(2, leftAndBottom);
                _stmt.bindLong(3, 4);
                _stmt.bindLong(4, 1);
                _stmt.bindLong(5, leftAndBottom);
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfLeft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "left");
                int _columnIndexOfTop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "top");
                int _columnIndexOfRight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "right");
                int _columnIndexOfBottom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bottom");
                int _columnIndexOfPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "page");
                int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
                int _columnIndexOfActivityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activity_name");
                int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _columnIndexOfClassName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "class_name");
                int _columnIndexOfWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widget_id");
                int _columnIndexOfShortcutId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortcut_id");
                int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
                int _columnIndexOfDocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "docked");
                int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
                // Only one step is taken: a hit fills a new item, otherwise the result stays null.
                if (_stmt.step()) {
                    _result = new HomeScreenGridItem();
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _result.setId(null);
                    } else {
                        _result.setId(_stmt.getLong(_columnIndexOfId));
                    }
                    _result.setLeft((int) _stmt.getLong(_columnIndexOfLeft));
                    _result.setTop((int) _stmt.getLong(_columnIndexOfTop));
                    _result.setRight((int) _stmt.getLong(_columnIndexOfRight));
                    _result.setBottom((int) _stmt.getLong(_columnIndexOfBottom));
                    _result.setPage((int) _stmt.getLong(_columnIndexOfPage));
                    _result.setPackageName(_stmt.getText(_columnIndexOfPackageName));
                    _result.setActivityName(_stmt.getText(_columnIndexOfActivityName));
                    _result.setTitle(_stmt.getText(_columnIndexOfTitle));
                    _result.setType((int) _stmt.getLong(_columnIndexOfType));
                    _result.setClassName(_stmt.getText(_columnIndexOfClassName));
                    _result.setWidgetId((int) _stmt.getLong(_columnIndexOfWidgetId));
                    _result.setShortcutId(_stmt.getText(_columnIndexOfShortcutId));
                    byte[] iconBytes = _stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getBlob(_columnIndexOfIcon);
                    _result.setIcon(TypeConverters.bytesToBitmap(iconBytes));
                    _result.setDocked((int) _stmt.getLong(_columnIndexOfDocked) != 0);
                    if (_stmt.isNull(_columnIndexOfParentId)) {
                        _result.setParentId(null);
                    } else {
                        _result.setParentId(_stmt.getLong(_columnIndexOfParentId));
                    }
                } else {
                    _result = null;
                }
            } finally {
                _stmt.close();
            }
            return _result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns the same TypeConverters instance for the whole life of the DAO, since the field is
     * final.
     */
    public static final TypeConverters getConverters(HomeScreenGridItemDao dao) {
        return dao.__converters;
    }

    /**
     * Like selectTopLevelItem, but the slot is written into the SQL and there is no parent_id
     * condition, so a row with a parent at that slot can match too; null when nothing matches.
     */
    public static HomeScreenGridItem selectFixedSlotItem(HomeScreenGridItemDao dao, SQLiteConnection _connection) {
        try {
            // The SQL has no placeholders, so nothing is bound before the column lookups.
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM home_screen_grid_items WHERE `left` = 1 AND `top` = 5 AND `right` = 1 AND `bottom` = 5 AND `page` = 0");
            HomeScreenGridItem _result;
            try {
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfLeft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "left");
                int _columnIndexOfTop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "top");
                int _columnIndexOfRight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "right");
                int _columnIndexOfBottom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bottom");
                int _columnIndexOfPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "page");
                int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
                int _columnIndexOfActivityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activity_name");
                int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _columnIndexOfClassName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "class_name");
                int _columnIndexOfWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widget_id");
                int _columnIndexOfShortcutId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortcut_id");
                int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
                int _columnIndexOfDocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "docked");
                int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
                if (_stmt.step()) {
                    _result = new HomeScreenGridItem();
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _result.setId(null);
                    } else {
                        _result.setId(_stmt.getLong(_columnIndexOfId));
                    }
                    _result.setLeft((int) _stmt.getLong(_columnIndexOfLeft));
                    _result.setTop((int) _stmt.getLong(_columnIndexOfTop));
                    _result.setRight((int) _stmt.getLong(_columnIndexOfRight));
                    _result.setBottom((int) _stmt.getLong(_columnIndexOfBottom));
                    _result.setPage((int) _stmt.getLong(_columnIndexOfPage));
                    _result.setPackageName(_stmt.getText(_columnIndexOfPackageName));
                    _result.setActivityName(_stmt.getText(_columnIndexOfActivityName));
                    _result.setTitle(_stmt.getText(_columnIndexOfTitle));
                    _result.setType((int) _stmt.getLong(_columnIndexOfType));
                    _result.setClassName(_stmt.getText(_columnIndexOfClassName));
                    _result.setWidgetId((int) _stmt.getLong(_columnIndexOfWidgetId));
                    _result.setShortcutId(_stmt.getText(_columnIndexOfShortcutId));
                    byte[] iconBytes = _stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getBlob(_columnIndexOfIcon);
                    _result.setIcon(TypeConverters.bytesToBitmap(iconBytes));
                    _result.setDocked((int) _stmt.getLong(_columnIndexOfDocked) != 0);
                    if (_stmt.isNull(_columnIndexOfParentId)) {
                        _result.setParentId(null);
                    } else {
                        _result.setParentId(_stmt.getLong(_columnIndexOfParentId));
                    }
                } else {
                    _result = null;
                }
            } finally {
                _stmt.close();
            }
            return _result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Finds one row of type 0 whose package_name equals the argument; LIMIT 1 stops SQLite after
     * the first hit, and the result is null when none matches.
     */
    public static HomeScreenGridItem selectAppByPackage(String packageName, HomeScreenGridItemDao dao,
            SQLiteConnection _connection) {
        try {
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM home_screen_grid_items WHERE type = 0 AND package_name = ? LIMIT 1");
            HomeScreenGridItem _result;
            try {
                // The name goes to the only placeholder as text and is compared with a plain =
                // match.
                _stmt.bindText(1, packageName);
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfLeft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "left");
                int _columnIndexOfTop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "top");
                int _columnIndexOfRight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "right");
                int _columnIndexOfBottom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bottom");
                int _columnIndexOfPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "page");
                int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
                int _columnIndexOfActivityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activity_name");
                int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _columnIndexOfClassName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "class_name");
                int _columnIndexOfWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widget_id");
                int _columnIndexOfShortcutId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortcut_id");
                int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
                int _columnIndexOfDocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "docked");
                int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
                if (_stmt.step()) {
                    _result = new HomeScreenGridItem();
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _result.setId(null);
                    } else {
                        _result.setId(_stmt.getLong(_columnIndexOfId));
                    }
                    _result.setLeft((int) _stmt.getLong(_columnIndexOfLeft));
                    _result.setTop((int) _stmt.getLong(_columnIndexOfTop));
                    _result.setRight((int) _stmt.getLong(_columnIndexOfRight));
                    _result.setBottom((int) _stmt.getLong(_columnIndexOfBottom));
                    _result.setPage((int) _stmt.getLong(_columnIndexOfPage));
                    _result.setPackageName(_stmt.getText(_columnIndexOfPackageName));
                    _result.setActivityName(_stmt.getText(_columnIndexOfActivityName));
                    _result.setTitle(_stmt.getText(_columnIndexOfTitle));
                    _result.setType((int) _stmt.getLong(_columnIndexOfType));
                    _result.setClassName(_stmt.getText(_columnIndexOfClassName));
                    _result.setWidgetId((int) _stmt.getLong(_columnIndexOfWidgetId));
                    _result.setShortcutId(_stmt.getText(_columnIndexOfShortcutId));
                    byte[] iconBytes = _stmt.isNull(_columnIndexOfIcon) ? null : _stmt.getBlob(_columnIndexOfIcon);
                    _result.setIcon(TypeConverters.bytesToBitmap(iconBytes));
                    _result.setDocked((int) _stmt.getLong(_columnIndexOfDocked) != 0);
                    if (_stmt.isNull(_columnIndexOfParentId)) {
                        _result.setParentId(null);
                    } else {
                        _result.setParentId(_stmt.getLong(_columnIndexOfParentId));
                    }
                } else {
                    _result = null;
                }
            } finally {
                _stmt.close();
            }
            return _result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Inserts one item on the given connection and returns the row id that insertAndReturnId
     * reports.
     */
    public static long insertItemReturningId(HomeScreenGridItemDao dao, HomeScreenGridItem item,
            SQLiteConnection _connection) {
        return dao.__insertAdapterOfHomeScreenGridItem.insertAndReturnId(_connection, item);
    }

    /**
     * Returns every row of type 1 with this class_name, in no set order; the list is created
     * before the loop, so no match gives an empty list.
     */
    public static ArrayList selectByClassName(String className, HomeScreenGridItemDao dao, SQLiteConnection _connection) {
        try {
            SQLiteStatement _stmt = _connection.prepare("SELECT * FROM home_screen_grid_items WHERE type = 1 AND class_name = ?");
            ArrayList _result;
            try {
                _stmt.bindText(1, className);
                int _columnIndexOfId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "id");
                int _columnIndexOfLeft = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "left");
                int _columnIndexOfTop = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "top");
                int _columnIndexOfRight = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "right");
                int _columnIndexOfBottom = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "bottom");
                int _columnIndexOfPage = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "page");
                int _columnIndexOfPackageName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "package_name");
                int _columnIndexOfActivityName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "activity_name");
                int _columnIndexOfTitle = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "title");
                int _columnIndexOfType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "type");
                int _columnIndexOfClassName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "class_name");
                int _columnIndexOfWidgetId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "widget_id");
                int _columnIndexOfShortcutId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "shortcut_id");
                int _columnIndexOfIcon = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "icon");
                int _columnIndexOfDocked = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "docked");
                int _columnIndexOfParentId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "parent_id");
                _result = new ArrayList<>();
                while (_stmt.step()) {
                    HomeScreenGridItem _item = new HomeScreenGridItem();
                    if (_stmt.isNull(_columnIndexOfId)) {
                        _item.setId(null);
                    } else {
                        _item.setId(_stmt.getLong(_columnIndexOfId));
                    }
                    _item.setLeft((int) _stmt.getLong(_columnIndexOfLeft));
                    _item.setTop((int) _stmt.getLong(_columnIndexOfTop));
                    _item.setRight((int) _stmt.getLong(_columnIndexOfRight));
                    _item.setBottom((int) _stmt.getLong(_columnIndexOfBottom));
                    _item.setPage((int) _stmt.getLong(_columnIndexOfPage));
                    _item.setPackageName(_stmt.getText(_columnIndexOfPackageName));
                    _item.setActivityName(_stmt.getText(_columnIndexOfActivityName));
                    _item.setTitle(_stmt.getText(_columnIndexOfTitle));
                    _item.setType((int) _stmt.getLong(_columnIndexOfType));
                    _item.setClassName(_stmt.getText(_columnIndexOfClassName));
                    _item.setWidgetId((int) _stmt.getLong(_columnIndexOfWidgetId));
                    _item.setShortcutId(_stmt.getText(_columnIndexOfShortcutId));
                    byte[] iconBytes;
                    if (_stmt.isNull(_columnIndexOfIcon)) {
                        iconBytes = null;
                    } else {
                        iconBytes = _stmt.getBlob(_columnIndexOfIcon);
                    }
                    _item.setIcon(TypeConverters.bytesToBitmap(iconBytes));
                    _item.setDocked((int) _stmt.getLong(_columnIndexOfDocked) != 0);
                    if (_stmt.isNull(_columnIndexOfParentId)) {
                        _item.setParentId(null);
                    } else {
                        _item.setParentId(_stmt.getLong(_columnIndexOfParentId));
                    }
                    _result.add(_item);
                }
            } finally {
                _stmt.close();
            }
            return _result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Applies the update adapter to one item on the caller's connection; any count that handle
     * reports is not passed back.
     */
    public static void updateItem(HomeScreenGridItemDao dao, HomeScreenGridItem item, SQLiteConnection _connection) {
        dao.__updateAdapterOfHomeScreenGridItem.handle(_connection, item);
    }

    /**
     * Runs a read-only block outside a transaction and unboxes through Number, so any integral box
     * type works; intValue keeps only the low 32 bits of a larger long.
     */
    public final int getItemCount() {
        return ((Number) androidx.room.util.DBUtil.performBlocking(__db, true, false,
                new ArgFunction(26))).intValue();
    }

    /**
     * Each write method here passes isReadOnly false and inTransaction true, so its block runs on
     * a writer connection inside one transaction that is rolled back if the block throws.
     */
    public final void deleteItem(long itemId) {
        androidx.room.util.DBUtil.performBlocking(__db, false, true,
                new GridRefreshAction(this, itemId));
    }

    /**
     * Passes the DAO first and the name second; findByPackage, findByClassName and findGridItem
     * build the same class with the string first and a trailing int.
     */
    public final void deleteByPackageName(String packageName) {
        androidx.room.util.DBUtil.performBlocking(__db, false, true,
                new PackageGridCleaner(this, packageName));
    }

    /**
     * ChatDatabaseQuery gets only the id and an int, not the DAO; deleteByParentId uses the same
     * class with 1 where this passes 0.
     */
    public final void deleteById(long id) {
        androidx.room.util.DBUtil.performBlocking(__db, false, true,
                new ChatDatabaseQuery(id, 0));
    }

    /**
     * Each call is its own transaction, which matters to replaceAll, since it calls this once per
     * item.
     */
    public final void clearPackage(String packageName) {
        androidx.room.util.DBUtil.performBlocking(__db, false, true,
                new PackageNameBlock(packageName, 2));
    }

    public final void deleteByParentId(long parentId) {
        androidx.room.util.DBUtil.performBlocking(__db, false, true,
                new ChatDatabaseQuery(parentId, 1));
    }

    /**
     * Same PackageNameBlock class as clearPackage and findByName, here with 1 as the second
     * argument, run as a write in a transaction.
     */
    public final void clearPackageItems(String packageName) {
        androidx.room.util.DBUtil.performBlocking(__db, false, true,
                new PackageNameBlock(packageName, 1));
    }

    /**
     * Blocking read whose result is cast to HomeScreenGridItem, so a null from the block reaches
     * the caller as null.
     */
    public final HomeScreenGridItem getTopLevelItem() {
        return (HomeScreenGridItem) androidx.room.util.DBUtil.performBlocking(__db,
                true, false, new WorkDbOperation(this, 2));
    }

    /**
     * The cast is to a raw List, so element types are not checked here.
     */
    public final List getAllItems() {
        return (List) androidx.room.util.DBUtil.performBlocking(__db, true, false,
                new WorkDbOperation(this, 1));
    }

    /**
     * performSuspending returns either the value or the COROUTINE_SUSPENDED marker, and this
     * method passes that straight back to the coroutine machinery.
     */
    public final Object findByPackage(String packageName, Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(__db, true, false, new PackageGridCleaner(packageName, this, 1), continuation);
    }

    /**
     * Suspending counterpart of getTopLevelItem and getAllItems, with WorkDbOperation given 0.
     */
    public final Object getFixedSlotItem(Continuation<? super HomeScreenGridItem> continuation) {
        return androidx.room.util.DBUtil.performSuspending(__db, true, false, new WorkDbOperation(this, 0), continuation);
    }

    /**
     * Same pattern as findByPackage with the class name and 2, declared to resume with a list of
     * items.
     */
    public final Object findByClassName(String className, Continuation<? super List<HomeScreenGridItem>> continuation) {
        return androidx.room.util.DBUtil.performSuspending(__db, true, false, new PackageGridCleaner(className, this, 2), continuation);
    }

    /**
     * The whole list is written inside one transaction, so an exception part way through leaves
     * none of it stored.
     */
    public final void insertAll(ArrayList items) {
        androidx.room.util.DBUtil.performBlocking(__db, false, true,
                new DispatchingFunction(12, this, items));
    }

    /**
     * Stores the items in place of the top-level rows kept under their package names, so a second
     * run stores no second copy.
     */
    public final void replaceAll(ArrayList items) {
        // clearPackage runs once per item, repeats of the same package name included, and every
        // call finishes before insertAll starts.
        for (Object item : items) {
            clearPackage(((HomeScreenGridItem) item).getPackageName());
        }
        // The clears and this insert are separate performBlocking calls, so each is its own
        // transaction rather than one for the whole replacement.
        insertAll(items);
    }

    /**
     * Unboxes the block's result to a long; updateItem(HomeScreenGridItem) builds the same
     * GridItemWriter with 0 in place of 1.
     */
    public final long insertItem(HomeScreenGridItem item) {
        return ((Number) androidx.room.util.DBUtil.performBlocking(__db, false, true,
                new GridItemWriter(this, item, 1))).longValue();
    }

    /**
     * Suspending read whose block is ArgFunction(27) alone, with no DAO, while getItemCount uses
     * ArgFunction(26).
     */
    public final Object loadItems(Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(__db, true, false, new ArgFunction(27), continuation);
    }

    /**
     * The blocking form of findByPackage: the app item (type 0) stored under this package name, or
     * null.
     */
    public final HomeScreenGridItem findGridItem(String packageName) {
        return (HomeScreenGridItem) androidx.room.util.DBUtil.performBlocking(__db, true, false,
                new PackageGridCleaner(packageName, this, 1));
    }

    /**
     * True when findGridItem finds a row, so each call costs one blocking read.
     */
    public final boolean hasGridItemByKey(String packageName) {
        return findGridItem(packageName) != null;
    }

    /**
     * Suspending read with PackageNameBlock given 0, the same class that clearPackage and
     * clearPackageItems use for writes.
     */
    public final Object findByName(String name, Continuation continuation) {
        return androidx.room.util.DBUtil.performSuspending(__db, true, false, new PackageNameBlock(name, 0), continuation);
    }

    /**
     * Shifts the items of folder parentId that lie right of fromLeft by delta, all but excludedId.
     */
    public final void moveItem(int fromLeft, int delta, long parentId, Long excludedId) {
        // ShiftGridItemsLeft receives delta, fromLeft, parentId, excludedId, which is not the
        // parameter order of this method; keep the two aligned when changing either. excludedId is
        // a Long and may be null.
        androidx.room.util.DBUtil.performBlocking(__db, false, true,
                new ShiftGridItemsLeft(delta, fromLeft, parentId, excludedId));
    }

    public final Object updateHiddenApps(List packageNames, Continuation continuation) {
        // The target is the apps table, not home_screen_grid_items; the first ? is is_hidden_app
        // and the remaining ones are the package names.
        StringBuilder builder = new StringBuilder("UPDATE apps SET is_hidden_app = ? WHERE package_name IN (");
        // One "?" placeholder per package name
        StringUtil.appendPlaceholders(builder, packageNames.size());
        // For 3 names the SQL ends in IN (?,?,?), giving 4 placeholders in all; an empty list
        // gives IN (), which SQLite accepts and which matches no row.
        String sql = builder.append(")").toString();
        // Runs as a suspending write in a transaction; a list larger than SQLite's limit on bound
        // parameters makes the statement fail to prepare.
        Object result = androidx.room.util.DBUtil.performSuspending(__db, false, true, new BulkUpdateAction(sql, packageNames, 1), continuation);
        // COROUTINE_SUSPENDED means the work is still pending, so the marker must be returned
        // unchanged for the caller to suspend; any other value means it finished, and the method
        // returns Unit instead of that value.
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Write in one transaction; WorkSpecQuery receives the page and 0, not the DAO.
     */
    public final void deleteByPage(int page) {
        androidx.room.util.DBUtil.performBlocking(__db, false, true,
                new WorkSpecQuery(page, 0));
    }

    public final Object updateAppComponent(String packageName, String activityName, long id,
            Continuation continuation) {
        // Suspending write; the same COROUTINE_SUSPENDED check as in updateHiddenApps decides
        // between returning the marker and returning Unit.
        Object result = androidx.room.util.DBUtil.performSuspending(__db, false, true, new GridTask(packageName, activityName, id, 0), continuation);
        if (result == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * This overload runs in its own write transaction through GridItemWriter, while the static
     * updateItem uses the update adapter on a connection the caller supplies.
     */
    public final void updateItem(HomeScreenGridItem item) {
        androidx.room.util.DBUtil.performBlocking(__db, false, true,
                new GridItemWriter(this, item, 0));
    }

    public final void updateItemBounds(int left, int top, int right, int bottom, int page, boolean docked,
            Long parentId, long id) {
        // All eight values are forwarded in parameter order; parentId is a Long and may be null.
        androidx.room.util.DBUtil.performBlocking(__db, false, true,
                new GridItemPositionUpdate(left, top, right, bottom, page, docked, parentId, id));
    }

    public final int updateItemTitle(long id, String title) {
        // Unboxes the block's result to an int; UpdateAction takes the title before the id.
        return ((Number) androidx.room.util.DBUtil.performBlocking(__db, false, true,
                new UpdateAction(title, id, 1))).intValue();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original throwable propagates
        // as it is; the RuntimeException return type lets callers write throw sneakyThrow(t) so
        // the compiler sees the path end.
        throw (T) thrown;
    }
}
