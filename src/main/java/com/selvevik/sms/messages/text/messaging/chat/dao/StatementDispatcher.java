/*
 * Maps a fixed index to one of fifteen ChatDao query methods. When invoked with an SQLite
 * connection, it runs that method with the stored ChatDao and returns its result unchanged. The
 * index is set at construction, so one instance always runs the same query.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class StatementDispatcher implements Function1 {
    public final int index;
    public final ChatDao helper;

    public StatementDispatcher(ChatDao chatDao, int n) {
        this.index = n;
        this.helper = chatDao;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.index;
        ChatDao chatDao = this.helper;
        SQLiteConnection databaseConnection = (SQLiteConnection)object;
        // Indexes 0 to 13 each name one query. Any other value, such as 14 or -1, falls through to
        // getConversations.
        switch (n) {
            case 0: {
                return ChatDao.getAllThreads(chatDao, databaseConnection);
            }
            case 1: {
                return ChatDao.queryBlockedConversations(chatDao, databaseConnection);
            }
            case 2: {
                return ChatDao.queryConversations(chatDao, databaseConnection);
            }
            case 3: {
                return ChatDao.queryAllConversations(chatDao, databaseConnection);
            }
            case 4: {
                return ChatDao.getRecipients(chatDao, databaseConnection);
            }
            case 5: {
                return ChatDao.queryMessages(chatDao, databaseConnection);
            }
            case 6: {
                return ChatDao.getRecentConversations(chatDao, databaseConnection);
            }
            case 7: {
                return ChatDao.queryScheduledMessages(chatDao, databaseConnection);
            }
            case 8: {
                return ChatDao.getActiveConversations(chatDao, databaseConnection);
            }
            case 9: {
                return ChatDao.queryRecentConversations(chatDao, databaseConnection);
            }
            case 10: {
                return ChatDao.getContactsWithNumbers(chatDao, databaseConnection);
            }
            case 11: {
                return ChatDao.getStarredMessages(chatDao, databaseConnection);
            }
            // Index 12 runs getStarredMessages2, a separate method from the getStarredMessages run
            // by index 11.
            case 12: {
                return ChatDao.getStarredMessages2(chatDao, databaseConnection);
            }
            case 13: {
                return ChatDao.getScheduledMessages(chatDao, databaseConnection);
            }
        }
        // This call is reached only when no case matched.
        return ChatDao.getConversations(chatDao, databaseConnection);
    }
}
