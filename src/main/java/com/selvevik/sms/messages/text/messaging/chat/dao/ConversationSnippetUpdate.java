/*
 * Writes a conversation's preview state in one UPDATE, setting snippet, date, messageCatType and
 * shortCode on the conversation_table row whose id matches; it runs as a function of an SQLite
 * connection. The statement is closed after the single step, and also if binding or stepping
 * throws.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class ConversationSnippetUpdate implements Function1 {
    public final boolean shortCode;
    public final long date;
    public final int messageCatType;
    public final long id;
    public final String snippet;

    /**
     * The two longs come as date, then id, so (3, 500L, 42L, "Hi", true) updates row 42 with date
     * 500, type 3 and snippet Hi.
     */
    public ConversationSnippetUpdate(int i, long j, long j2, String str, boolean z) {
        this.snippet = str;
        this.date = j;
        this.messageCatType = i;
        this.shortCode = z;
        this.id = j2;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection databaseConnection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
            SQLiteStatement prepare = databaseConnection.prepare("UPDATE conversation_table SET snippet = ?, date = ?, messageCatType = ?, shortCode = ? WHERE id = ?");
            try {
                prepare.bindText(1, this.snippet);
                prepare.bindLong(2, this.date);
                prepare.bindLong(3, this.messageCatType);
                // shortCode is stored as 1 for true and 0 for false.
                prepare.bindLong(4, this.shortCode ? 1L : 0L);
                prepare.bindLong(5, this.id);
                prepare.step();
                prepare.close();
                return Unit.INSTANCE;
            } catch (Throwable th) {
                prepare.close();
                throw th;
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
