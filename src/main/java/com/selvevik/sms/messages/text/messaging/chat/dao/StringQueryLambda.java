/*
 * Runs one text-keyed ChatDao lookup on a SQLite connection. The string and the operation code are
 * captured when the object is built, and the connection arrives later through invoke. The
 * connection's lookup result is returned as it is.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class StringQueryLambda implements Function1 {
    public final int operation;
    public final String text;
    public final ChatDao database;

    /**
     * The parameter order here (text, DAO, operation) differs from the field order.
     */
    public StringQueryLambda(String str, ChatDao chatDao, int operation) {
        this.operation = operation;
        this.text = str;
        this.database = chatDao;
    }

    @Override
    public final Object invoke(Object obj) {
        // Values 0 to 2 pick a named lookup. Any other value runs queryByText. The argument must
        // be a SQLiteConnection, or the cast throws.
        switch (this.operation) {
            case 0:
                return ChatDao.findContactByNumber(this.text, this.database, (SQLiteConnection) obj);
            case 1:
                return ChatDao.getRecipientByAddress(this.text, this.database, (SQLiteConnection) obj);
            case 2:
                return ChatDao.searchMessages(this.text, this.database, (SQLiteConnection) obj);
            default:
                // An operation value other than 0, 1 or 2 treats the text as a contact lookup key.
                return ChatDao.getContactByLookupKey(this.text, this.database, (SQLiteConnection) obj);
        }
    }
}
