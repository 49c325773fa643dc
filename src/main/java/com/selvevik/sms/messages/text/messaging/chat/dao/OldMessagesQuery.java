/*
 * Reads messages older than a cutoff computed in SQL as now minus maxAge, as a function of an
 * SQLite connection. caseIndex 0 returns one MessageAutoDelete per thread with the count of its
 * old messages. Any other value returns up to 200 contentIds of old messages as Longs. Both paths
 * return a new list, empty when no message is older, and close the statement on success and on
 * failure.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.model.MessageAutoDelete;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.util.ArrayList;

public final class OldMessagesQuery implements Function1 {
    public final int caseIndex;
    public final long maxAge;
    public final long now;

    /**
     * The arguments are now, then maxAge, then caseIndex. With now 1000 and maxAge 300, only rows
     * with a date below 700 match; a row at exactly 700 does not.
     */
    public OldMessagesQuery(long j, long j2, int i) {
        this.caseIndex = i;
        this.now = j;
        this.maxAge = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.caseIndex) {
                case 0:
                    SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                    SQLiteStatement prepare = databaseConnection.prepare("SELECT threadId AS threadId, COUNT(*) AS count FROM messages_table WHERE date < (? - ?) GROUP BY threadId");
                    try {
                        prepare.bindLong(1, this.now);
                        prepare.bindLong(2, this.maxAge);
                        ArrayList arrayList = new ArrayList();
                        while (prepare.step()) {
                            // Column 0 is the thread id and column 1 is the count, which is
                            // narrowed to int.
                            arrayList.add(new MessageAutoDelete(prepare.getLong(0), (int) prepare.getLong(1)));
                        }
                        prepare.close();
                        return arrayList;
                    } catch (Throwable th) {
                        prepare.close();
                        throw th;
                    }
                default:
                    SQLiteConnection databaseConnection2 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection2, "_connection");
                    SQLiteStatement prepare2 = databaseConnection2.prepare("SELECT contentId FROM messages_table WHERE date < (? - ?) LIMIT ?");
                    try {
                        prepare2.bindLong(1, this.now);
                        prepare2.bindLong(2, this.maxAge);
                        // The fixed limit caps one call at 200 ids; older rows beyond that are not
                        // returned by this call.
                        prepare2.bindLong(3, 200);
                        ArrayList arrayList2 = new ArrayList();
                        // Rows come in whatever order SQLite yields them, since the query has no
                        // ORDER BY.
                        while (prepare2.step()) {
                            arrayList2.add(Long.valueOf(prepare2.getLong(0)));
                        }
                        prepare2.close();
                        return arrayList2;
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
