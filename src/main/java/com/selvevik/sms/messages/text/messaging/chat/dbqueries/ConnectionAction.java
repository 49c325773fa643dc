package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;

public final class ConnectionAction implements Function1 {
    public final int dimenRes;
    public final AppLauncherDaoImpl adapter;

    public ConnectionAction(AppLauncherDaoImpl dao, int i) {
        this.dimenRes = i;
        this.adapter = dao;
    }

    /**
     * Selector 0 runs the hidden-apps query and any other value runs the all-apps query. The
     * argument must be a SQLiteConnection or the cast throws.
     */
    @Override
    public final Object invoke(Object obj) {
        int i = this.dimenRes;
        AppLauncherDaoImpl dao = this.adapter;
        switch (i) {
            case 0:
                return AppLauncherDaoImpl.queryHiddenApps(dao, (SQLiteConnection) obj);
            default:
                return AppLauncherDaoImpl.queryAllApps(dao, (SQLiteConnection) obj);
        }
    }
}
