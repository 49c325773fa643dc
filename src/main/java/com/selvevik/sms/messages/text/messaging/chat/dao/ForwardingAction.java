/*
 * Adapts ChatDao.getThreadMessages to a one-argument function. The stored content id, index and
 * ChatDao are passed along with the SQLite connection given to invoke, and the result is returned
 * as is.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class ForwardingAction implements Function1 {
    public final long contentId;
    public final int index;
    public final ChatDao helper;

    /**
     * The int index comes first here but second in the call to getThreadMessages.
     */
    public ForwardingAction(int n, long l, ChatDao chatDao) {
        this.contentId = l;
        this.index = n;
        this.helper = chatDao;
    }

    @Override
    public final Object invoke(Object object) {
        SQLiteConnection databaseConnection = (SQLiteConnection)object;

        return ChatDao.getThreadMessages(this.contentId, this.index, this.helper, databaseConnection);
    }
}
