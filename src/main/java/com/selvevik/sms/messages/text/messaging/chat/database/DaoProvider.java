/*
 * Builds one data-access object over a shared AppsDatabase_Impl each time invoke() runs, picking
 * the class by the index fixed at construction. Every call constructs a new instance rather than
 * reusing one, so identity is not preserved between calls.
 */
package com.selvevik.sms.messages.text.messaging.chat.database;

import com.selrabex.systemlauncher.databases.AppsDatabase_Impl;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.GridItemDao;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.HomeScreenGridItemDao;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.HomeScreenGridDao;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.NewsItemDao;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.SuggestionDaoImpl;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.AppLauncherDaoImpl;
import kotlin.jvm.functions.Function0;

public final class DaoProvider implements Function0 {
    public final AppsDatabase_Impl database;
    /**
     * Selects the class built: 0 through 4 map to fixed classes, and every other value, including
     * negatives, ends in the default branch.
     */
    public final int daoIndex;

    public DaoProvider(AppsDatabase_Impl appsDatabase_Impl, int i) {
        this.daoIndex = i;
        this.database = appsDatabase_Impl;
    }

    @Override
    public final Object invoke() {
        switch (this.daoIndex) {
            case 0:
                return new AppLauncherDaoImpl(this.database);
            case 1:
                return new HomeScreenGridItemDao(this.database);
            case 2:
                return new GridItemDao(this.database);
            case 3:
                return new HomeScreenGridDao(this.database);
            case 4:
                return new SuggestionDaoImpl(this.database);
            // The default also covers index 5 and any unexpected index, so a wrong index yields a
            // NewsItemDao rather than an exception.
            default:
                return new NewsItemDao(this.database);
        }
    }
}
