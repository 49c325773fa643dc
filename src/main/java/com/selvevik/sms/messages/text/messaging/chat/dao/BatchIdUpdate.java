/*
 * Runs a caller-supplied SQL write on a given SQLite connection, binding one boolean flag and then
 * a list of numeric ids as positional parameters. An instance holds the SQL, flag, ids and a
 * selector, and another caller invokes it with an open SQLiteConnection. It returns Unit once the
 * statement has been stepped. Either selector value runs the same binding and execution steps, and
 * any throwable from preparing, binding or stepping is rethrown unchanged.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class BatchIdUpdate implements Function1 {
    /**
     * Only 0 is matched explicitly; every other value falls to the default branch, which binds and
     * steps in exactly the same way.
     */
    public final int selector;
    public final String sql;
    public final boolean flag;
    public final ArrayList ids;

    /**
     * Argument order differs from field order: the SQL comes first and the int selector comes
     * last.
     */
    public BatchIdUpdate(String string, boolean bl, ArrayList arrayList, int n) {
        this.selector = n;
        this.sql = string;
        this.flag = bl;
        this.ids = arrayList;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            switch (this.selector) {
                case 0: {
                    boolean bl = this.flag;
                    List list = this.ids;
                    SQLiteConnection databaseConnection = (SQLiteConnection)object;
                    int n = 2;
                    Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                    // The SQL must have exactly 1 + ids.size() placeholders. For ids [7, 9], the
                    // flag goes to position 1, 7 to position 2 and 9 to position 3. An empty list
                    // binds only position 1.
                    SQLiteStatement sqlStatement = databaseConnection.prepare(this.sql);
                    try {
                        // The flag takes position 1, the ids follow from position 2.
                        sqlStatement.bindLong(1, (long)(bl ? 1 : 0));
                        for (Object value : list) {
                            // Each element must be a Number; any other type throws
                            // ClassCastException, which reaches the caller through sneakyThrow.
                            sqlStatement.bindLong(n, ((Number) value).longValue());
                            ++n;
                        }
                        sqlStatement.step();
                    } finally {
                        // Closing in finally releases the statement even when a bind or the step
                        // throws.
                        sqlStatement.close();
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    boolean bl = this.flag;
                    List list = this.ids;
                    SQLiteConnection databaseConnection = (SQLiteConnection)object;
                    int n = 2;
                    Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                    SQLiteStatement sqlStatement = databaseConnection.prepare(this.sql);
                    try {
                        sqlStatement.bindLong(1, (long)(bl ? 1 : 0));
                        for (Object value : list) {
                            sqlStatement.bindLong(n, ((Number) value).longValue());
                            ++n;
                        }
                        sqlStatement.step();
                    } finally {
                        sqlStatement.close();
                    }
                    return Unit.INSTANCE;
                }
            }
        }
        catch (Throwable throwable) {
            // sneakyThrow never returns normally. Its RuntimeException return type only lets this
            // line be written as a throw, so the compiler sees the branch end.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
