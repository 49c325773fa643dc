/*
 * Stores and reads launcher app records in the apps table and inserts home screen grid items,
 * handing each operation to Room's DBUtil, which supplies the connection. Every public call passes
 * either read-only flags without a transaction or writable flags inside one. The suspending
 * variants return the coroutine suspension marker or Unit. Four static helpers prepare a SELECT,
 * resolve the same fourteen column indexes once, map each row into an AppLauncher and close the
 * statement in a finally block. The database, the three adapters and the converter instance are
 * fixed at construction and shared by every call.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import com.selrabex.systemlauncher.databases.entity.ThumbnailEntity;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.EntityDeleteOrUpdateAdapter;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import androidx.room.util.SQLiteStatementUtil;
import com.selvevik.sms.messages.text.messaging.chat.database.TypeConverters;
import androidx.room.util.DBUtil;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchingFunction;
import com.selvevik.sms.messages.text.messaging.chat.functions.ArgFunction;
import com.selvevik.sms.messages.text.messaging.chat.functions2.LayoutHelpers;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import com.selvevik.sms.messages.text.messaging.chat.support.ImageRemoveClickListener;
import androidx.room.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Data access for the "apps" table and for home screen grid items. Every public call hands its SQL
 * work to DBUtil.performBlocking or DBUtil.performSuspending on the same database, and the static
 * helpers below run on the connection those calls supply.
 */
public final class AppLauncherDaoImpl implements DbAction {

    /**
     * Database that every DBUtil call in this class runs against; it is set once in the
     * constructor.
     */
    @NotNull
    private final RoomDatabase db;

    /**
     * Adapter built with selector 0 that writes lists of AppLauncher; inside this class it is used
     * only by insertAppLaunchers.
     */
    @NotNull
    private final EntityInsertAdapter insertAdapterOfAppLauncher;

    /**
     * Adapter built with selector 1 that inserts one HomeScreenGridItem and reports its row id;
     * used by insertGridItemStatic.
     */
    @NotNull
    private final EntityInsertAdapter insertAdapterOfHomeScreenGridItem;

    /**
     * Update-or-delete adapter applied to whole lists in updateAppLaunchers.
     */
    @NotNull
    private final EntityDeleteOrUpdateAdapter updateAdapterOfAppLauncher;

    /**
     * Converter instance; each row mapper touches this field before calling the static
     * bytesToBitmap, and getConverters hands it out.
     */
    @NotNull
    private final TypeConverters converters;

    public AppLauncherDaoImpl(@NotNull RoomDatabase __db) {
        // A null database is rejected here by the Kotlin null check, with an exception naming
        // __db, before any field is assigned.
        Intrinsics.checkNotNullParameter(__db, "__db");
        // Assigned before the adapters are built with this, so an adapter constructor that reaches
        // it through getConverters finds a value, not null.
        this.converters = new TypeConverters();
        this.db = __db;
        // The second argument selects the behavior of LauncherInsertAdapter: 0 backs the apps list
        // insert and 1 the grid item insert. Each adapter receives this DAO.
        this.insertAdapterOfAppLauncher = new LauncherInsertAdapter(this, 0);
        this.insertAdapterOfHomeScreenGridItem = new LauncherInsertAdapter(this, 1);
        this.updateAdapterOfAppLauncher = new LauncherUpdateAdapter(this, 0);
    }

    /**
     * Blocks the calling thread while LauncherTransactionBlock kind 1 runs on a writable
     * connection inside one transaction, so its steps commit together or roll back together when
     * one throws. The caller's list is passed as is, not copied.
     */
    public final void replaceAppLaunchers(final ArrayList appLaunchers) {
        Intrinsics.checkNotNullParameter(appLaunchers, "appLaunchers");
        DBUtil.performBlocking(this.db, false, true, new LauncherTransactionBlock(this, appLaunchers, 1));
    }

    /**
     * Copies the list before scheduling the work, so additions or removals the caller makes after
     * this call cannot change what is written. It uses the same writable transaction flags as
     * replaceAppLaunchers but block kind 0.
     */
    public final Object saveAppLaunchers(
            final List arrayList, final Continuation<? super Unit> launcherAppsLoaderVar) {
        final Object objExecuteSuspending = DBUtil.performSuspending(this.db, false, true, new LauncherTransactionBlock(this, new ArrayList(arrayList), 0), launcherAppsLoaderVar);
        // This is the Kotlin suspend convention. If performSuspending returned the
        // COROUTINE_SUSPENDED marker, the work is still pending and the marker must be passed up
        // so the caller suspends. Any other value means the work finished, and its result is
        // replaced by Unit.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj = Unit.INSTANCE;
        return objExecuteSuspending != coroutineSingletons ? obj : objExecuteSuspending;
    }

    /**
     * Runs ConnectionAction kind 0 with read-only, non-transaction flags and passes its result
     * straight back; by the continuation type that result is a list of AppLauncher.
     */
    public final Object deleteAllApps(final Continuation<? super List<AppLauncher>> appIconLoaderVar) {
        return DBUtil.performSuspending(this.db, true, false, new ConnectionAction(this, 0), appIconLoaderVar);
    }

    /**
     * The statement text lives in UpdateAction, not here; it receives the time j before the
     * package name str and runs writable inside a transaction. The result is folded to Unit as in
     * saveAppLaunchers.
     */
    public final Object updateLastOpened(String str, long j, Continuation<? super Unit> continuationImpl) {
        Object objExecuteSuspending = DBUtil.performSuspending(this.db, false, true, new UpdateAction(j, str, 0), continuationImpl);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj = Unit.INSTANCE;
        return objExecuteSuspending != coroutineSingletons ? obj : objExecuteSuspending;
    }

    /**
     * Runs with read-only, non-transaction flags and resolves to a single AppLauncher;
     * DispatchingFunction kind 9 receives the package name and this DAO.
     */
    public final Object deleteByPackageName(String str, Continuation<? super AppLauncher> appInfoLoaderVar) {
        return DBUtil.performSuspending(this.db, true, false, new DispatchingFunction(9, str, this), appInfoLoaderVar);
    }

    public final Object deleteAppsByPackageNames(
            ArrayList arrayList, Continuation<? super Unit> launcherAppsLoaderVar) {
        // The SQL is built on each call because the number of placeholders follows the list size.
        // For three names, appendPlaceholders adds ?,?,? and gives DELETE FROM apps WHERE
        // package_name IN (?,?,?). For an empty list the text ends IN ().
        StringBuilder builderNewStringBuilder = LayoutHelpers.newStringBuilder(
                "DELETE FROM apps WHERE package_name IN (");
        StringUtil.appendPlaceholders(builderNewStringBuilder, arrayList.size());
        builderNewStringBuilder.append(")");
        String string = builderNewStringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        // DispatchingFunction kind 11 receives the finished SQL and the same list, and runs
        // writable inside a transaction.
        final Object objExecuteSuspending = DBUtil.performSuspending(this.db, false, true, new DispatchingFunction(11, string, arrayList), launcherAppsLoaderVar);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj = Unit.INSTANCE;
        return objExecuteSuspending != coroutineSingletons ? obj : objExecuteSuspending;
    }

    /**
     * Read-only query whose block is ArgFunction kind 25; unlike every other block here, it is
     * built without this DAO.
     */
    public final Object queryTopApps(Continuation<? super List<ThumbnailEntity>> launcherAppsLoaderVar) {
        return DBUtil.performSuspending(this.db, true, false, new ArgFunction(25), launcherAppsLoaderVar);
    }

    /**
     * Blocking, read-only call. A non-null result that is not a List fails at this cast with
     * ClassCastException.
     */
    public final List getAllApps() {
        return (List) DBUtil.performBlocking(this.db, true, false, new ConnectionAction(this, 1));
    }

    public final Object setHiddenByPackages(List list, Continuation<? super Unit> suspendLambda) {
        // The statement has n+1 placeholders for n package names. Index 1 is the is_hidden_app
        // value and indexes 2 to n+1 are the names: two names give UPDATE apps SET is_hidden_app =
        // ? WHERE package_name IN (?,?). BulkUpdateAction kind 0 receives the text and the list.
        StringBuilder builderNewStringBuilder =
                LayoutHelpers.newStringBuilder("UPDATE apps SET is_hidden_app = ? WHERE package_name IN (");
        StringUtil.appendPlaceholders(builderNewStringBuilder, list.size());
        builderNewStringBuilder.append(")");
        String string = builderNewStringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        Object objExecuteSuspending =
                DBUtil.performSuspending(this.db, false, true, new BulkUpdateAction(string, list, 0), suspendLambda);
        // Collapses the result in two steps with the same effect as the other suspending writes: a
        // finished result becomes Unit, while the suspension marker passes both checks and is
        // returned.
        Object obj = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object obj2 = Unit.INSTANCE;
        if (objExecuteSuspending != obj) {
            objExecuteSuspending = obj2;
        }
        return objExecuteSuspending == obj ? objExecuteSuspending : obj2;
    }

    /**
     * Runs with read-only, non-transaction flags; HiddenPackageQuery receives z, and by the
     * continuation type the result is a list of strings.
     */
    public final Object setAllHidden(boolean z, Continuation<? super List<String>> launcherAppsLoaderVar) {
        return DBUtil.performSuspending(this.db, true, false, new HiddenPackageQuery(z), launcherAppsLoaderVar);
    }

    /**
     * Read-only query that hands the limit i and this DAO to ImageRemoveClickListener kind 1; the
     * result is a list of AppLauncher.
     */
    public final Object queryAppsWithLimit(int i, Continuation<? super List<AppLauncher>> suspendLambda) {
        return DBUtil.performSuspending(this.db, true, false, new ImageRemoveClickListener(i, this, 1), suspendLambda);
    }

    /**
     * Blocks while DispatchingFunction kind 10 runs in a writable transaction with this DAO and
     * the item. The boxed result is unboxed through Number, so anything non-numeric fails with
     * ClassCastException.
     */
    public final long insertGridItem(HomeScreenGridItem homeScreenGridItem) {
        return ((Number) DBUtil.performBlocking(this.db, false, true, new DispatchingFunction(10, this, homeScreenGridItem))).longValue();
    }

    /**
     * Public and static so that code holding the DAO and a connection can use the private
     * grid-item adapter; it returns the row id that insertAndReturnId reports.
     */
    public static long insertGridItemStatic(
            AppLauncherDaoImpl appLauncherDaoImpl, HomeScreenGridItem homeScreenGridItem,
            SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        return appLauncherDaoImpl.insertAdapterOfHomeScreenGridItem.insertAndReturnId(
                _connection, homeScreenGridItem);
    }

    /**
     * Writes every element of the list through the apps insert adapter on the given connection, so
     * the insert joins whatever transaction that connection is in.
     */
    public static void insertAppLaunchers(
            AppLauncherDaoImpl appLauncherDaoImpl, ArrayList arrayList,
            SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        appLauncherDaoImpl.insertAdapterOfAppLauncher.insert(_connection, arrayList);
    }

    /**
     * Applies the update adapter to each element of the list on the given connection.
     */
    public static void updateAppLaunchers(
            AppLauncherDaoImpl appLauncherDaoImpl, ArrayList arrayList,
            SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        appLauncherDaoImpl.updateAdapterOfAppLauncher.handleMultiple(_connection, arrayList);
    }

    /**
     * Exposes the private converter instance to code outside the class.
     */
    public static final TypeConverters getConverters(AppLauncherDaoImpl appLauncherDaoImpl) {
        return appLauncherDaoImpl.converters;
    }

    /**
     * Reads every row of apps, hidden or not. There is no ORDER BY, so row order is not
     * guaranteed. An empty table yields an empty list, never null.
     */
    public static ArrayList queryAllApps(
            AppLauncherDaoImpl appLauncherDaoImpl, SQLiteConnection _connection) {
        // Any throwable, including checked exceptions from prepare or a column lookup, leaves
        // through sneakyThrow unchanged.
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement sqlStatementPrepare = _connection.prepare("SELECT * FROM apps");
            ArrayList arrayList;
            try {
                // Indexes are resolved once, by name, before stepping, so the column order of
                // SELECT * does not matter. A missing column throws before any row is read.
                int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "title");
                int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "package_name");
                int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "activity_name");
                int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "order");
                int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "thumbnail_color");
                int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "launch_count");
                int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "last_opened");
                int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "is_hidden_app");
                int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_version_name");
                int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_icon");
                int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_version_code");
                int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_install_time");
                int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_update_time");
                int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "system_app");
                arrayList = new ArrayList();
                while (sqlStatementPrepare.step()) {
                    AppLauncher appLauncher = new AppLauncher();
                    appLauncher.setTitle(sqlStatementPrepare.getText(columnIndexOrThrow));
                    appLauncher.setPackageName(sqlStatementPrepare.getText(columnIndexOrThrow2));
                    appLauncher.setActivityName(sqlStatementPrepare.getText(columnIndexOrThrow3));
                    // The stored integer is narrowed to int, keeping only its low 32 bits:
                    // 4294967297 becomes 1.
                    appLauncher.setOrder((int) sqlStatementPrepare.getLong(columnIndexOrThrow4));
                    appLauncher.setThumbnailColor((int) sqlStatementPrepare.getLong(columnIndexOrThrow5));
                    appLauncher.setLaunchCount(sqlStatementPrepare.getLong(columnIndexOrThrow6));
                    appLauncher.setLastOpened(sqlStatementPrepare.getLong(columnIndexOrThrow7));
                    // The int cast happens before the zero test, so only the low 32 bits count:
                    // 4294967296 reads as false, while 1 or -1 read as true.
                    appLauncher.setHidden((int) sqlStatementPrepare.getLong(columnIndexOrThrow8) != 0);
                    appLauncher.setVersionName(sqlStatementPrepare.getText(columnIndexOrThrow9));
                    // NULL is checked first, so a missing icon reaches bytesToBitmap as null
                    // instead of being read with getBlob.
                    byte[] blob = sqlStatementPrepare.isNull(columnIndexOrThrow10) ? null : sqlStatementPrepare.getBlob(columnIndexOrThrow10);
                    // Calling getClass on the field throws NullPointerException if converters is
                    // null, before the static conversion runs.
                    appLauncherDaoImpl.converters.getClass();
                    appLauncher.setAppIcon(TypeConverters.bytesToBitmap(blob));
                    appLauncher.setVersionCode(sqlStatementPrepare.getLong(columnIndexOrThrow11));
                    appLauncher.setInstallTime(sqlStatementPrepare.getLong(columnIndexOrThrow12));
                    appLauncher.setUpdateTime(sqlStatementPrepare.getLong(columnIndexOrThrow13));
                    // Uses the same low-32-bit zero test as is_hidden_app.
                    appLauncher.setSystemApp((int) sqlStatementPrepare.getLong(columnIndexOrThrow14) != 0);
                    arrayList.add(appLauncher);
                }
            } finally {
                // Closing in finally frees the prepared statement even when step or a getter
                // throws, and before the list is returned.
                sqlStatementPrepare.close();
            }
            return arrayList;
        } catch (Throwable th) {
            // sneakyThrow never returns; the throw keyword tells Java that this path ends, so no
            // return value is needed after the catch.
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns non-hidden apps, most recently opened first, at most i of them: with i = 5 and eight
     * visible apps, the five with the largest last_opened come back. With i = 0 the list is empty;
     * a negative i sets no upper bound in SQLite. Rows whose is_hidden_app holds any value other
     * than 0 are left out.
     */
    public static ArrayList queryVisibleAppsWithLimit(
            final int i, AppLauncherDaoImpl appLauncherDaoImpl, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement sqlStatementPrepare = _connection.prepare(
                    "SELECT * FROM apps WHERE is_hidden_app = 0 ORDER BY last_opened DESC LIMIT ?");
            ArrayList arrayList;
            try {
                // The limit is the only parameter; it is bound at index 1 before the column
                // indexes are read.
                sqlStatementPrepare.bindLong(1, i);
                int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "title");
                int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "package_name");
                int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "activity_name");
                int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "order");
                int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "thumbnail_color");
                int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "launch_count");
                int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "last_opened");
                int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "is_hidden_app");
                int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_version_name");
                int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_icon");
                int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_version_code");
                int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_install_time");
                int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_update_time");
                int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "system_app");
                arrayList = new ArrayList();
                // Row mapping is the same as in queryAllApps; rows arrive already sorted and
                // capped by SQLite, and the list keeps that order.
                while (sqlStatementPrepare.step()) {
                    AppLauncher appLauncher = new AppLauncher();
                    appLauncher.setTitle(sqlStatementPrepare.getText(columnIndexOrThrow));
                    appLauncher.setPackageName(sqlStatementPrepare.getText(columnIndexOrThrow2));
                    appLauncher.setActivityName(sqlStatementPrepare.getText(columnIndexOrThrow3));
                    appLauncher.setOrder((int) sqlStatementPrepare.getLong(columnIndexOrThrow4));
                    appLauncher.setThumbnailColor((int) sqlStatementPrepare.getLong(columnIndexOrThrow5));
                    appLauncher.setLaunchCount(sqlStatementPrepare.getLong(columnIndexOrThrow6));
                    appLauncher.setLastOpened(sqlStatementPrepare.getLong(columnIndexOrThrow7));
                    appLauncher.setHidden((int) sqlStatementPrepare.getLong(columnIndexOrThrow8) != 0);
                    appLauncher.setVersionName(sqlStatementPrepare.getText(columnIndexOrThrow9));
                    byte[] blob = sqlStatementPrepare.isNull(columnIndexOrThrow10) ? null : sqlStatementPrepare.getBlob(columnIndexOrThrow10);
                    appLauncherDaoImpl.converters.getClass();
                    appLauncher.setAppIcon(TypeConverters.bytesToBitmap(blob));
                    appLauncher.setVersionCode(sqlStatementPrepare.getLong(columnIndexOrThrow11));
                    appLauncher.setInstallTime(sqlStatementPrepare.getLong(columnIndexOrThrow12));
                    appLauncher.setUpdateTime(sqlStatementPrepare.getLong(columnIndexOrThrow13));
                    appLauncher.setSystemApp((int) sqlStatementPrepare.getLong(columnIndexOrThrow14) != 0);
                    arrayList.add(appLauncher);
                }
            } finally {
                sqlStatementPrepare.close();
            }
            return arrayList;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the first matching row, or null when no row has that package name. Unlike the other
     * three helpers it has no catch, so exceptions propagate as thrown.
     */
    public static AppLauncher queryAppByPackageName(
            String str, AppLauncherDaoImpl appLauncherDaoImpl, SQLiteConnection _connection) {
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        SQLiteStatement sqlStatementPrepare = _connection.prepare("SELECT * FROM apps WHERE package_name = ? LIMIT 1");
        AppLauncher appLauncher;
        try {
            // bindText at index 1 fills the single ? in the WHERE clause.
            sqlStatementPrepare.bindText(1, str);
            int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "title");
            int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "package_name");
            int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "activity_name");
            int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "order");
            int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "thumbnail_color");
            int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "launch_count");
            int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "last_opened");
            int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "is_hidden_app");
            int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_version_name");
            int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_icon");
            int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_version_code");
            int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_install_time");
            int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_update_time");
            int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "system_app");
            // Set to null first, so an empty result skips the if and the method returns null.
            appLauncher = null;
            // step is called once, not in a loop, so at most one row is read even if several share
            // the package name.
            if (sqlStatementPrepare.step()) {
                AppLauncher appLauncher2 = new AppLauncher();
                appLauncher2.setTitle(sqlStatementPrepare.getText(columnIndexOrThrow));
                appLauncher2.setPackageName(sqlStatementPrepare.getText(columnIndexOrThrow2));
                appLauncher2.setActivityName(sqlStatementPrepare.getText(columnIndexOrThrow3));
                appLauncher2.setOrder((int) sqlStatementPrepare.getLong(columnIndexOrThrow4));
                appLauncher2.setThumbnailColor((int) sqlStatementPrepare.getLong(columnIndexOrThrow5));
                appLauncher2.setLaunchCount(sqlStatementPrepare.getLong(columnIndexOrThrow6));
                appLauncher2.setLastOpened(sqlStatementPrepare.getLong(columnIndexOrThrow7));
                appLauncher2.setHidden((int) sqlStatementPrepare.getLong(columnIndexOrThrow8) != 0);
                appLauncher2.setVersionName(sqlStatementPrepare.getText(columnIndexOrThrow9));
                byte[] blob = sqlStatementPrepare.isNull(columnIndexOrThrow10) ? null : sqlStatementPrepare.getBlob(columnIndexOrThrow10);
                appLauncherDaoImpl.converters.getClass();
                appLauncher2.setAppIcon(TypeConverters.bytesToBitmap(blob));
                appLauncher2.setVersionCode(sqlStatementPrepare.getLong(columnIndexOrThrow11));
                appLauncher2.setInstallTime(sqlStatementPrepare.getLong(columnIndexOrThrow12));
                appLauncher2.setUpdateTime(sqlStatementPrepare.getLong(columnIndexOrThrow13));
                appLauncher2.setSystemApp((int) sqlStatementPrepare.getLong(columnIndexOrThrow14) != 0);
                appLauncher = appLauncher2;
            }
        } finally {
            // The finally block releases the statement on both the found and the not-found path.
            sqlStatementPrepare.close();
        }
        return appLauncher;
    }

    /**
     * Returns rows whose is_hidden_app equals exactly 1. A row holding 2 would map to hidden =
     * true through the nonzero test, but this query does not select it, and neither does the
     * is_hidden_app = 0 query.
     */
    public static ArrayList queryHiddenApps(
            AppLauncherDaoImpl appLauncherDaoImpl, SQLiteConnection _connection) {
        try {
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement sqlStatementPrepare = _connection.prepare("SELECT * FROM apps WHERE is_hidden_app = ?");
            // The flag value is bound as a parameter at index 1 rather than written into the SQL
            // text.
            final long j = 1;
            ArrayList arrayList;
            try {
                sqlStatementPrepare.bindLong(1, j);
                int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "title");
                int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "package_name");
                int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "activity_name");
                int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "order");
                int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "thumbnail_color");
                int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "launch_count");
                int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "last_opened");
                int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "is_hidden_app");
                int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_version_name");
                int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_icon");
                int columnIndexOrThrow11 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_version_code");
                int columnIndexOrThrow12 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_install_time");
                int columnIndexOrThrow13 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "app_update_time");
                int columnIndexOrThrow14 = SQLiteStatementUtil.getColumnIndexOrThrow(sqlStatementPrepare, "system_app");
                arrayList = new ArrayList();
                while (sqlStatementPrepare.step()) {
                    AppLauncher appLauncher = new AppLauncher();
                    appLauncher.setTitle(sqlStatementPrepare.getText(columnIndexOrThrow));
                    appLauncher.setPackageName(sqlStatementPrepare.getText(columnIndexOrThrow2));
                    appLauncher.setActivityName(sqlStatementPrepare.getText(columnIndexOrThrow3));
                    appLauncher.setOrder((int) sqlStatementPrepare.getLong(columnIndexOrThrow4));
                    appLauncher.setThumbnailColor((int) sqlStatementPrepare.getLong(columnIndexOrThrow5));
                    appLauncher.setLaunchCount(sqlStatementPrepare.getLong(columnIndexOrThrow6));
                    appLauncher.setLastOpened(sqlStatementPrepare.getLong(columnIndexOrThrow7));
                    appLauncher.setHidden((int) sqlStatementPrepare.getLong(columnIndexOrThrow8) != 0);
                    appLauncher.setVersionName(sqlStatementPrepare.getText(columnIndexOrThrow9));
                    byte[] blob = sqlStatementPrepare.isNull(columnIndexOrThrow10) ? null : sqlStatementPrepare.getBlob(columnIndexOrThrow10);
                    appLauncherDaoImpl.converters.getClass();
                    appLauncher.setAppIcon(TypeConverters.bytesToBitmap(blob));
                    appLauncher.setVersionCode(sqlStatementPrepare.getLong(columnIndexOrThrow11));
                    appLauncher.setInstallTime(sqlStatementPrepare.getLong(columnIndexOrThrow12));
                    appLauncher.setUpdateTime(sqlStatementPrepare.getLong(columnIndexOrThrow13));
                    appLauncher.setSystemApp((int) sqlStatementPrepare.getLong(columnIndexOrThrow14) != 0);
                    // Each mapped row is appended in the order step yields it; with no ORDER BY,
                    // that order is not guaranteed.
                    arrayList.add(appLauncher);
                }
            } finally {
                sqlStatementPrepare.close();
            }
            return arrayList;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it as a checked exception.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so it never fails. T is inferred as
        // RuntimeException at each call site, which lets checked exceptions pass without a throws
        // clause.
        throw (T) thrown;
    }
}
