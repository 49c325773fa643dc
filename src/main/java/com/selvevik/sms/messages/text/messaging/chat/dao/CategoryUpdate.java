/*
 * Runs a single-row UPDATE that writes one integer value into rows picked by a long key, as a
 * function of an SQLite connection. caseIndex picks the target: 0 sets a message's boxId by
 * contentId, and any other value sets a conversation's messageCatType by id. Each path prepares,
 * binds, steps once and closes the statement, and it also closes the statement when binding or
 * stepping throws.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class CategoryUpdate implements Function1 {
    public final int caseIndex;
    public final long targetId;
    public final int args;

    /**
     * Parameter order differs from field order: the first int is the value written, the long is
     * the key and the last int is caseIndex. For example, (2, 15L, 0) sets boxId to 2 on messages
     * whose contentId is 15.
     */
    public CategoryUpdate(int i, long j, int i2) {
        this.caseIndex = i2;
        this.args = i;
        this.targetId = j;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.caseIndex) {
                case 0:
                    SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                    SQLiteStatement prepare = databaseConnection.prepare("UPDATE messages_table SET boxId = ? WHERE contentId = ?");
                    try {
                        prepare.bindLong(1, this.args);
                        prepare.bindLong(2, this.targetId);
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
                    SQLiteStatement prepare2 = databaseConnection2.prepare("UPDATE conversation_table SET messageCatType = ? WHERE id = ?");
                    try {
                        prepare2.bindLong(1, this.args);
                        prepare2.bindLong(2, this.targetId);
                        prepare2.step();
                        prepare2.close();
                        return Unit.INSTANCE;
                    } catch (Throwable th2) {
                        prepare2.close();
                        throw th2;
                    }
            }
        } catch (Throwable thrown) {
            // Failures of any kind pass through unchanged in type, because Function1.invoke
            // declares no checked exceptions.
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
