/*
 * Routes an SQLite connection to one of two ChatDao page queries, chosen by the stored index. The
 * stored key and ChatDao are passed along, and the query's result is returned.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class OperationDispatcher implements Function1 {
    public final int index;
    public final int key;
    public final ChatDao helper;

    /**
     * The first int becomes key and the last int becomes index.
     */
    public OperationDispatcher(int n, ChatDao chatDao, int n2) {
        this.index = n2;
        this.key = n;
        this.helper = chatDao;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.index;
        SQLiteConnection databaseConnection = (SQLiteConnection)object;
        // Index 0 selects getConversationsPage; any other value, including a negative one, selects
        // getContactsPage.
        switch (n) {
            case 0: {
                return ChatDao.getConversationsPage(this.key, this.helper, databaseConnection);
            }
        }
        return ChatDao.getContactsPage(this.key, this.helper, databaseConnection);
    }
}
