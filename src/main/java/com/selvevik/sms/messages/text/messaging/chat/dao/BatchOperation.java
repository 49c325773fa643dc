/*
 * Wraps one batch write on a list of entities as a function of an SQLite connection, so ChatDao
 * can hand it to whatever runs it on a connection. The constructor fixes the DAO, the list and
 * which of five ChatDao helpers to call. invoke receives the connection, forwards all three to
 * that helper and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.dao;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;

public final class BatchOperation implements Function1 {
    /**
     * Chooses the helper: 0 updates conversations, 1 inserts contacts, 2 inserts conversations and
     * 3 inserts messages. Any other value, such as 4 or -1, inserts phone numbers.
     */
    public final int caseIndex;
    public final ArrayList items;
    public final ChatDao args;

    public BatchOperation(ChatDao chatDao, ArrayList arrayList, int i) {
        this.caseIndex = i;
        this.args = chatDao;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                ChatDao.updateConversations(this.args, this.items, databaseConnection);
                return Unit.INSTANCE;
            case 1:
                SQLiteConnection databaseConnection2 = (SQLiteConnection) obj;
                ChatDao.insertContacts(this.args, this.items, databaseConnection2);
                return Unit.INSTANCE;
            case 2:
                ArrayList arrayList3 = this.items;
                SQLiteConnection databaseConnection3 = (SQLiteConnection) obj;
                ChatDao.insertConversations(this.args, arrayList3, databaseConnection3);
                return Unit.INSTANCE;
            case 3:
                ArrayList arrayList4 = this.items;
                SQLiteConnection databaseConnection4 = (SQLiteConnection) obj;
                ChatDao.insertMessages(this.args, arrayList4, databaseConnection4);
                return Unit.INSTANCE;
            default:
                ArrayList arrayList5 = this.items;
                SQLiteConnection databaseConnection5 = (SQLiteConnection) obj;
                ChatDao.insertPhoneNumbers(this.args, arrayList5, databaseConnection5);
                return Unit.INSTANCE;
        }
    }
}
