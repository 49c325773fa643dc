/*
 * Forwards statement-binding calls to an Android SQLiteProgram, adapting it to the project's
 * SqliteProgram interface with one delegate call per method. Parameter indexes follow SQLite's
 * rule of starting at 1. The wrapper holds no state besides the delegate, so close releases the
 * underlying program.
 */
package com.selvevik.sms.messages.text.messaging.chat.framework;

import android.database.sqlite.SQLiteProgram;

import org.jetbrains.annotations.NotNull;

public class SqliteStatementWrapper implements com.selvevik.sms.messages.text.messaging.chat.sqlite.SqliteProgram {
    @NotNull
    private final SQLiteProgram delegate;

    public SqliteStatementWrapper(@NotNull SQLiteProgram delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final void bindNull(int index) {
     delegate.bindNull(index);
     //绑定bind为null插入
    }

    @Override
    public final void bindLong(int index , long value) {
     delegate.bindLong(index,value);
     //绑定bind为long类型插入
    }

    @Override
    public final void bindString(int index, @NotNull  String value) {
     delegate.bindString(index, value);
     //绑定bind为string类型插入
    }

    @Override
    public final void bindDouble(double value1, int index2) {
     // The interface passes the value first and the index second, so the arguments are swapped
     // back here into SQLiteProgram's index-then-value order.
     delegate.bindDouble(index2, value1);
     //绑定bind为double类型插入
    }

    @Override
    public final void clearBindings() {
     //删除绑定
     delegate.clearBindings();
    }

    @Override
    public final void close() {
     delegate.close();
    }

    @Override
    public final void bindBlob(int index , @NotNull byte[] value) {
     this.delegate.bindBlob(index, value);
     //绑定bind为byte类型插入
    }

}
