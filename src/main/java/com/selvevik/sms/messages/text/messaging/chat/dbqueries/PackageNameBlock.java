package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One statement on a string key, picked by kind: 0 looks up the id of the package's first
 * home_screen_grid_items item (null when it has none), 1 deletes the package's items inside folders,
 * 3 deletes the news_items row with that id (NewsItemDao.deleteById), any other kind deletes the
 * package's top-level items. The DAOs run it on the caller's connection.
 */
public final class PackageNameBlock implements Function1 {
    public final String packageName;
    public final int kind;

    public PackageNameBlock(String packageName, int kind) {
        this.packageName = packageName;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        SQLiteConnection _connection = (SQLiteConnection) obj;
        Intrinsics.checkNotNullParameter(_connection, "_connection");
        String sql;
        switch (this.kind) {
            case 0:
                sql = "SELECT id FROM home_screen_grid_items WHERE package_name = ? LIMIT 1";
                break;
            case 1:
                sql = "DELETE FROM home_screen_grid_items WHERE package_name = ? AND parent_id IS NOT NULL";
                break;
            case 3:
                sql = "DELETE FROM news_items WHERE _id = ?";
                break;
            default:
                sql = "DELETE FROM home_screen_grid_items WHERE package_name = ? AND parent_id IS NULL";
                break;
        }
        SQLiteStatement _stmt = _connection.prepare(sql);
        try {
            _stmt.bindText(1, this.packageName);
            boolean hasRow = _stmt.step();
            if (this.kind == 0) {
                return hasRow && !_stmt.isNull(0) ? Long.valueOf(_stmt.getLong(0)) : null;
            }
            return Unit.INSTANCE;
        } finally {
            _stmt.close();
        }
    }
}
