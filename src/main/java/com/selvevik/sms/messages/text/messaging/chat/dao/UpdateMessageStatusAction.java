/*
 * Sets the error code and box id of messages_table rows that match contentId. The values are
 * captured at construction and written when the action is invoked with a connection. The statement
 * is prepared, bound, stepped once and closed, and any throwable is rethrown unchanged.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * Runs one status write when invoked with a SQLiteConnection, which arrives untyped as the
 * single Function1 argument.
 */
public final class UpdateMessageStatusAction implements Function1  {
    public final int errorCode;
    public final int boxId;
    public final long contentId;

    public UpdateMessageStatusAction(int errorCode, int boxId, long contentId) {
        this.errorCode = errorCode;
        this.boxId = boxId;
        this.contentId = contentId;
    }

    @Override
    public final Object invoke(Object pendingUpdate) {
        try {
            int errorCode = this.errorCode;
            int boxId = this.boxId;
            long contentId = this.contentId;
            SQLiteConnection _connection = (SQLiteConnection) pendingUpdate;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            SQLiteStatement _stmt = _connection.prepare("UPDATE messages_table SET errorCode = ?, boxId = ? WHERE contentId = ?");
            try {
                // Bind indexes follow the placeholder order in the SQL, so reordering them would
                // write values into the wrong columns; the int values are widened to long.
                _stmt.bindLong(1, errorCode);
                _stmt.bindLong(2, boxId);
                _stmt.bindLong(3, contentId);
                // A single step runs the UPDATE; a contentId with no matching row simply changes
                // nothing.
                _stmt.step();
                return Unit.INSTANCE;
            } finally {
                _stmt.close();
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the statement without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
