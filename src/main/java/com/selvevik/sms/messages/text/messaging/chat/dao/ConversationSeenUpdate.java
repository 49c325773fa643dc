/*
 * Sets the seen and read flags on every row of messages_table whose threadId matches, using the
 * SQLite connection passed to invoke, and returns Unit. Booleans are stored as 1 or 0. The
 * statement is closed whether or not execution succeeds, and any failure is rethrown unchanged.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ConversationSeenUpdate implements Function1 {
    public final boolean seen;
    public final boolean read;
    public final long threadId;

    /**
     * The thread id is the first argument, followed by seen and then read, so the argument order
     * differs from the field order.
     */
    public ConversationSeenUpdate(long l, boolean bl, boolean bl2) {
        this.seen = bl;
        this.read = bl2;
        this.threadId = l;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            boolean bl = this.seen;
            boolean bl2 = this.read;
            long l = this.threadId;
            SQLiteConnection databaseConnection = (SQLiteConnection)object;
            Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
            SQLiteStatement sqlStatement = databaseConnection.prepare("UPDATE messages_table SET seen = ?, read = ? WHERE threadId = ?");
            try {
                sqlStatement.bindLong(1, bl ? 1L : 0L);
                sqlStatement.bindLong(2, bl2 ? 1L : 0L);
                sqlStatement.bindLong(3, l);
                // A threadId with no matching rows changes nothing and raises no error.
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
