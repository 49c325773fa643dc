package com.selvevik.sms.messages.text.messaging.chat.dao;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class DatabaseCallLambda implements Function1 {
    public final int index;
    public final long key;
    public final ChatDao database;

    public DatabaseCallLambda(int index, long key, ChatDao database) {
        this.index = index;
        this.key = key;
        this.database = database;
    }

    /**
     * The index picks which ChatDao lookup runs. Any value outside 0 to 8 falls back to
     * getMessageByContentId. The key is passed on unchanged, and whether it is a thread id,
     * content id or row id depends on the chosen lookup. The argument must be a
     * SQLiteConnection.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                return ChatDao.getMessagesByThreadId2(this.key, this.database, (SQLiteConnection) obj);
            case 1:
                return ChatDao.getLatestMessage(this.key, this.database, (SQLiteConnection) obj);
            case 2:
                return ChatDao.getScheduledMessageById(this.key, this.database, (SQLiteConnection) obj);
            case 3:
                return ChatDao.getMessagesByThreadId(this.key, this.database, (SQLiteConnection) obj);
            case 4:
                return ChatDao.queryUnreadMessages(this.key, this.database, (SQLiteConnection) obj);
            case 5:
                return ChatDao.getUnreadMessages(this.key, this.database, (SQLiteConnection) obj);
            case 6:
                return ChatDao.getConversation(this.key, this.database, (SQLiteConnection) obj);
            case 7:
                return ChatDao.findMessageByContentId(this.key, this.database, (SQLiteConnection) obj);
            case 8:
                return ChatDao.queryMmsByContentId(this.key, this.database, (SQLiteConnection) obj);
            default:
                return ChatDao.getMessageByContentId(this.key, this.database, (SQLiteConnection) obj);
        }
    }
}
