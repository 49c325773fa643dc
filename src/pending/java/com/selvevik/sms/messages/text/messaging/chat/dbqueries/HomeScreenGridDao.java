package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import com.selvevik.sms.messages.text.messaging.chat.adapter.Database;
import com.selvevik.sms.messages.text.messaging.chat.adapter.InsertionAdapter;
import com.selvevik.sms.messages.text.messaging.chat.checks.NullChecks;

import org.jetbrains.annotations.NotNull;

public final class HomeScreenGridDao {
    @NotNull
    private final Database __db;
    @NotNull
    private final InsertionAdapter __insertAdapterOfRecentApps;

    /**
     * Rejects a null database; the insert adapter is built once here and kept for the DAO's
     * lifetime.
     */
    public HomeScreenGridDao(Database database) {
        NullChecks.checkNotNullParameter(database, "__db");
        this.__db = database;
        this.__insertAdapterOfRecentApps = new TypedInsertionAdapter(1);
    }
}
