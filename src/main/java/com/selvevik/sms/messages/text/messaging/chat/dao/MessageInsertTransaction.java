package com.selvevik.sms.messages.text.messaging.chat.dao;

import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

/**
 * Holds the arguments of one conversation update so the update can run later against a connection
 * that the caller supplies.
 */
public final class MessageInsertTransaction implements Function1 {
    public final long threadId;
    public final ChatDao database;
    public final Message message;
    public final int mode;
    public final boolean notify;
    public final long timestamp;

    public MessageInsertTransaction(long threadId, ChatDao database, Message message, int mode, boolean notify, long timestamp) {
        this.threadId = threadId;
        this.database = database;
        this.message = message;
        this.mode = mode;
        this.notify = notify;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a SQLiteConnection, or the cast throws ClassCastException. The
        // work happens only through side effects, so the result is always Unit.INSTANCE.
        ChatDao.updateConversation(this.threadId, this.database, this.message, this.mode, this.notify, this.timestamp, (SQLiteConnection) obj);
        return Unit.INSTANCE;
    }
}
