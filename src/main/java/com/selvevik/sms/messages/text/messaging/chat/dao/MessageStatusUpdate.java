/*
 * Writes a message's delivery status, sent date and read flag into the messages_table row with a
 * given contentId, using the SQLite connection passed to invoke. The statement is prepared, bound
 * at positions 1 to 4, stepped once and closed in a finally block. Any failure is rethrown
 * unchanged; otherwise the result is Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class MessageStatusUpdate implements Function1 {
    public final long contentId;
    public final long dateSent;
    public final int deliveryStatus;
    public final boolean read;

    /**
     * Arguments arrive as dateSent, deliveryStatus, contentId, read, which matches neither the
     * field order nor the SQL order.
     */
    public MessageStatusUpdate(long l, int n, long l2, boolean bl) {
        this.deliveryStatus = n;
        this.dateSent = l;
        this.read = bl;
        this.contentId = l2;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            int n = this.deliveryStatus;
            long l = this.dateSent;
            boolean bl = this.read;
            long l2 = this.contentId;
            SQLiteConnection databaseConnection = (SQLiteConnection)object;
            Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
            SQLiteStatement sqlStatement = databaseConnection.prepare("UPDATE messages_table SET deliveryStatus = ?, dateSent = ?, read = ? WHERE contentId = ?");
            try {
                // The int status is widened to long for bindLong, and read is stored as 1 or 0 at
                // position 3.
                sqlStatement.bindLong(1, n);
                sqlStatement.bindLong(2, l);
                sqlStatement.bindLong(3, bl ? 1L : 0L);
                sqlStatement.bindLong(4, l2);
                sqlStatement.step();
            } finally {
                // Closing in finally releases the statement even when the step throws.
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
