package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import androidx.sqlite.SQLiteConnection;
import kotlin.jvm.functions.Function1;

/**
 * Dispatches one read on HomeScreenGridItemDao by kind: 0 calls queryItems, 1 calls queryItemList
 * and any other value calls queryItemResult. The argument is cast to SQLiteConnection before
 * dispatch.
 */
public final class WorkDbOperation implements Function1 {
    public final HomeScreenGridItemDao owner;
    public final int kind;

    public WorkDbOperation(HomeScreenGridItemDao homeScreenGridItemDao, int i2) {
        this.kind = i2;
        this.owner = homeScreenGridItemDao;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        HomeScreenGridItemDao dao = this.owner;
        SQLiteConnection connection = (SQLiteConnection) obj;

        switch (kind) {
            case 0:
                return HomeScreenGridItemDao.selectFixedSlotItem(dao, connection);
            case 1:
                return HomeScreenGridItemDao.selectAll(dao, connection);
            default:
                return HomeScreenGridItemDao.selectTopLevelItem(dao, connection);
        }
    }
}
