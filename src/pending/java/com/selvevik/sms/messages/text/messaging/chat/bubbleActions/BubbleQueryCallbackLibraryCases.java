package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

import androidx.sqlite.db.framework.FrameworkSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function4;

/**
 * The case of the R8 group BubbleQueryCallback that is library code: androidx.sqlite's framework
 * cursor factory, which binds a query before building its cursor. Nothing in the app creates it,
 * so this piece stays out of the build (README).
 */
public final class BubbleQueryCallbackLibraryCases implements Function4 {
    public final int kind;
    public final Object target;

    public BubbleQueryCallbackLibraryCases(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            default:
                // These parameters match SQLiteDatabase.CursorFactory.newCursor. database is not
                // used.
                SQLiteDatabase database = (SQLiteDatabase) obj;
                SQLiteCursorDriver driver = (SQLiteCursorDriver) obj2;
                String editTable = (String) obj3;
                SQLiteQuery query = (SQLiteQuery) obj4;
                Intrinsics.checkNotNull(query);
                FrameworkSQLiteProgram wrapper = new FrameworkSQLiteProgram(query);
                SupportSQLiteQuery listener = (SupportSQLiteQuery) this.target;
                // The listener receives the wrapped query before the cursor over that same query
                // is built.
                listener.bindTo(wrapper);
                return new SQLiteCursor(driver, editTable, query);
        }
    }
}
