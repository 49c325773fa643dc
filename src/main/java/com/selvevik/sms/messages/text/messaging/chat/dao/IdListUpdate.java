/*
 * Runs caller-supplied SQL that sets one flag on rows listed by id, as a function of an SQLite
 * connection. The flag is bound first as 1 or 0, then each id is bound in list order at the
 * following positions. The statement is stepped once and closed, and it is also closed on failure.
 * Both caseIndex values run these same steps on the given SQL.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.Iterator;
import java.util.List;

public final class IdListUpdate implements Function1 {
    public final int caseIndex;
    public final boolean args;
    public final List ids;
    /**
     * Must have one placeholder for the flag and then one per id, in that order, because binding
     * is positional.
     */
    public final String sql;

    public IdListUpdate(String str, List list, int i, boolean z) {
        this.caseIndex = i;
        this.sql = str;
        this.args = z;
        this.ids = list;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.caseIndex) {
                case 0:
                    SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                    SQLiteStatement prepare = databaseConnection.prepare(this.sql);
                    try {
                        prepare.bindLong(1, this.args ? 1L : 0L);
                        Iterator it = this.ids.iterator();
                        // Ids start at position 2 because position 1 holds the flag; ids [7, 9]
                        // bind at positions 2 and 3.
                        int i2 = 2;
                        while (it.hasNext()) {
                            // Each element must be a Number. It is read as a long, so Integer ids
                            // work too, and any other type fails with ClassCastException.
                            prepare.bindLong(i2, ((Number) it.next()).longValue());
                            i2++;
                        }
                        // An empty id list still runs the statement with only the flag bound.
                        prepare.step();
                        prepare.close();
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        prepare.close();
                        throw th;
                    }
                default:
                    SQLiteConnection databaseConnection2 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection2, "_connection");
                    SQLiteStatement prepare2 = databaseConnection2.prepare(this.sql);
                    try {
                        prepare2.bindLong(1, this.args ? 1L : 0L);
                        Iterator it2 = this.ids.iterator();
                        int i4 = 2;
                        while (it2.hasNext()) {
                            prepare2.bindLong(i4, ((Number) it2.next()).longValue());
                            i4++;
                        }
                        prepare2.step();
                        prepare2.close();
                        return Unit.INSTANCE;
                    } catch (Throwable th2) {
                        prepare2.close();
                        throw th2;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
