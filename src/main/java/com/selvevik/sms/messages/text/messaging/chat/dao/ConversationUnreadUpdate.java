/*
 * Updates the conversation_table row chosen by id, setting its unread flag and resetting its
 * unread message count. When invoked with an SQLite connection, it prepares, binds, steps and
 * closes the statement, returns Unit, and rethrows any failure unchanged.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ConversationUnreadUpdate implements Function1 {
    public final boolean unread;
    public final long id;

    public ConversationUnreadUpdate(boolean bl, long l) {
        this.unread = bl;
        this.id = l;
    }

    @Override
    public final Object invoke(Object object) {
        try {
            boolean bl = this.unread;
            long l = this.id;
            SQLiteConnection databaseConnection = (SQLiteConnection)object;
            Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
            // The count is reset to 0 whatever the flag is. Passing unread = true marks the
            // conversation unread but still leaves unReadMessageCount at 0.
            SQLiteStatement sqlStatement = databaseConnection.prepare("UPDATE conversation_table SET unread = ?, unReadMessageCount = 0 WHERE id = ?");
            try {
                // true is stored as 1 and false as 0; the id binds at position 2 to match the
                // WHERE placeholder.
                sqlStatement.bindLong(1, bl ? 1L : 0L);
                sqlStatement.bindLong(2, l);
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
