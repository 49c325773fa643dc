/*
 * Updates the delivery status, sent date, read flag and error code of the messages_table row whose
 * contentId matches, using the SQLite connection passed to invoke. Values bind to positions 1 to 5
 * in the order of the SQL. The statement is stepped once and closed in a finally block, any
 * failure is rethrown unchanged, and otherwise Unit is returned.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class MessageStatusErrorUpdate implements Function1 {
    public final long contentId;
    public final long dateSent;
    public final int errorCode;
    public final int deliveryStatus;
    public final boolean read;

    /**
     * The argument order is dateSent, deliveryStatus, errorCode, contentId, read. Swapping the two
     * ints or the two longs still compiles but writes the values into the wrong columns.
     */
    public MessageStatusErrorUpdate(long l, int n, int n2, long l2, boolean bl) {
        this.deliveryStatus = n;
        this.dateSent = l;
        this.read = bl;
        this.errorCode = n2;
        this.contentId = l2;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            int n = this.deliveryStatus;
            long l = this.dateSent;
            boolean bl = this.read;
            int n2 = this.errorCode;
            long l2 = this.contentId;
            SQLiteConnection databaseConnection = (SQLiteConnection)object;
            Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
            SQLiteStatement sqlStatement = databaseConnection.prepare("UPDATE messages_table SET deliveryStatus = ?, dateSent = ?, read = ?, errorCode = ? WHERE contentId = ?");
            try {
                sqlStatement.bindLong(1, n);
                sqlStatement.bindLong(2, l);
                sqlStatement.bindLong(3, bl ? 1L : 0L);
                // errorCode binds at 4 and contentId at 5 because the WHERE placeholder comes last
                // in the SQL.
                sqlStatement.bindLong(4, n2);
                sqlStatement.bindLong(5, l2);
                // A contentId with no matching row updates nothing and does not fail.
                sqlStatement.step();
            } finally {
                sqlStatement.close();
            }
            return Unit.INSTANCE;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }

    }

    // Rethrows any throwable without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
