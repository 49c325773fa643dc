package com.selvevik.sms.messages.text.messaging.chat.support;

import androidx.sqlite.SQLiteConnection;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.AppLauncherDaoImpl;
import kotlin.jvm.functions.Function1;

/**
 * The R8 group that AppLauncherDaoImpl.queryAppsWithLimit hands to Room: kind 1 reads up to limit
 * visible apps, last opened first, on the connection Room passes in.
 */
public final class ImageRemoveClickListener implements Function1 {
    public final int kind;
    public final int limit;
    public final Object target;

    public ImageRemoveClickListener(int limit, AppLauncherDaoImpl dao, int kind) {
        this.kind = kind;
        this.limit = limit;
        this.target = dao;
    }

    @Override
    public final Object invoke(Object obj) {
        return AppLauncherDaoImpl.queryVisibleAppsWithLimit(this.limit, (AppLauncherDaoImpl) this.target, (SQLiteConnection) obj);
    }
}
