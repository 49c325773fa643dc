/*
 * Runs one write for a single message on a given SQLite connection, either inserting it or
 * updating it. The work happens only through side effects.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class TransactionLambda implements Function1 {
    public final int operation;
    public final ChatDao database;
    public final Message message;

    public TransactionLambda(ChatDao chatDao, Message message, int operation) {
        this.operation = operation;
        this.database = chatDao;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        // Operation 0 inserts, and any other value updates. Both paths cast the argument to
        // SQLiteConnection and return Unit.INSTANCE.
        switch (this.operation) {
            case 0:
                ChatDao.insertMessage(this.database, this.message, (SQLiteConnection) obj);
                return Unit.INSTANCE;
            default:
                ChatDao.updateMessage(this.database, this.message, (SQLiteConnection) obj);
                return Unit.INSTANCE;
        }
    }
}
