/*
 * Runs a caller-supplied SQL statement on the connection passed to invoke, binding a list of
 * values in a scheme chosen by variant. Variants 0 and 1 put a fixed flag at the first placeholder
 * and the list as text after it, while variants 2 through 5 and the default bind the list as longs
 * from position 1. The statement is stepped once and closed in finally, and any failure is
 * rethrown as the same Throwable through sneakyThrow. For example, variant 1 with args ["a","b"]
 * binds 1, "a", "b" at positions 1 to 3, so the SQL needs three placeholders.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class BulkUpdateAction implements Function1 {
    /**
     * Picks the binding scheme in invoke: 0 and 1 are flag plus text, any other value binds longs
     * only.
     */
    public final int variant;
    /**
     * Executed as given; it is not built or checked here.
     */
    public final String sql;
    /**
     * Bound in iteration order; elements must be Strings for variants 0 and 1 and Numbers for the
     * rest.
     */
    public final List args;

    public BulkUpdateAction(String str, List list, int i) {
        this.variant = i;
        this.sql = str;
        this.args = list;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.variant) {
                case 0:
                    List list = this.args;
                    // A null connection fails at checkNotNullParameter before prepare, and a
                    // non-connection argument fails the cast.
                    SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                    SQLiteStatement prepare = databaseConnection.prepare(this.sql);
                    try {
                        // parameter 1 takes the flag value, the list fills the remaining ones
                        prepare.bindLong(1, 0L);
                        Iterator it = list.iterator();
                        // With args ["x","y"] the loop binds "x" at 2 and "y" at 3; an empty list
                        // binds only the flag.
                        int i2 = 2;
                        while (it.hasNext()) {
                            // A non-String element fails this cast with ClassCastException, which
                            // leaves through the catch below.
                            prepare.bindText(i2, (String) it.next());
                            i2++;
                        }
                        // step() runs the statement once; no rows are read back and Unit carries
                        // no changed-row count.
                        prepare.step();
                        return Unit.INSTANCE;
                    } finally {
                        // Runs whether binding or stepping throws, so the prepared statement is
                        // released on every path.
                        prepare.close();
                    }
                case 1:
                    List list2 = this.args;
                    SQLiteConnection databaseConnection2 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection2, "_connection");
                    SQLiteStatement prepare2 = databaseConnection2.prepare(this.sql);
                    try {
                        // Same as variant 0 except the first placeholder gets 1 instead of 0.
                        prepare2.bindLong(1, 1L);
                        Iterator it2 = list2.iterator();
                        int i3 = 2;
                        while (it2.hasNext()) {
                            prepare2.bindText(i3, (String) it2.next());
                            i3++;
                        }
                        prepare2.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare2.close();
                    }
                case 2:
                    List list3 = this.args;
                    SQLiteConnection databaseConnection3 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection3, "_connection");
                    SQLiteStatement prepare3 = databaseConnection3.prepare(this.sql);
                    try {
                        Iterator it3 = list3.iterator();
                        // No flag here, so the list starts at placeholder 1 and the SQL needs
                        // exactly list-size placeholders.
                        int i4 = 1;
                        while (it3.hasNext()) {
                            // Each element must be a Number; longValue truncates, so a Double 2.7
                            // binds as 2, and a null element throws NullPointerException.
                            prepare3.bindLong(i4, ((Number) it3.next()).longValue());
                            i4++;
                        }
                        prepare3.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare3.close();
                    }
                // Variants 3, 4, 5 and the default run the same long-binding loop as variant 2;
                // only the SQL passed in differs.
                case 3:
                    List list4 = this.args;
                    SQLiteConnection databaseConnection4 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection4, "_connection");
                    SQLiteStatement prepare4 = databaseConnection4.prepare(this.sql);
                    try {
                        Iterator it4 = list4.iterator();
                        int i5 = 1;
                        while (it4.hasNext()) {
                            prepare4.bindLong(i5, ((Number) it4.next()).longValue());
                            i5++;
                        }
                        prepare4.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare4.close();
                    }
                case 4:
                    List list5 = this.args;
                    SQLiteConnection databaseConnection5 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection5, "_connection");
                    SQLiteStatement prepare5 = databaseConnection5.prepare(this.sql);
                    try {
                        Iterator it5 = list5.iterator();
                        int i6 = 1;
                        while (it5.hasNext()) {
                            prepare5.bindLong(i6, ((Number) it5.next()).longValue());
                            i6++;
                        }
                        prepare5.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare5.close();
                    }
                case 5:
                    List list6 = this.args;
                    SQLiteConnection databaseConnection6 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection6, "_connection");
                    SQLiteStatement prepare6 = databaseConnection6.prepare(this.sql);
                    try {
                        Iterator it6 = list6.iterator();
                        int i7 = 1;
                        while (it6.hasNext()) {
                            prepare6.bindLong(i7, ((Number) it6.next()).longValue());
                            i7++;
                        }
                        prepare6.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare6.close();
                    }
                default:
                    List list7 = this.args;
                    SQLiteConnection databaseConnection7 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection7, "_connection");
                    SQLiteStatement prepare7 = databaseConnection7.prepare(this.sql);
                    try {
                        Iterator it7 = list7.iterator();
                        int i8 = 1;
                        while (it7.hasNext()) {
                            prepare7.bindLong(i8, ((Number) it7.next()).longValue());
                            i8++;
                        }
                        prepare7.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare7.close();
                    }
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw only satisfies Java's rule that the path
            // must end; the same Throwable propagates unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from closing a statement) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // Throwable passes through without wrapping.
        throw (T) throwable;
    }
}
