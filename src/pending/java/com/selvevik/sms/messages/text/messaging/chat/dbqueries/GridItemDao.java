package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import com.selvevik.sms.messages.text.messaging.chat.adapter.InsertionAdapter;
import com.selvevik.sms.messages.text.messaging.chat.adapter.UpdateAdapter;
import com.selvevik.sms.messages.text.messaging.chat.adapter.OoooO00;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GridItemDao {

    @NotNull
    private final OoooO00 db;
    @NotNull
    private final InsertionAdapter insertAdapter;
    @NotNull
    private final UpdateAdapter deleteAdapter;

    /**
     * Each GridItemDao builds its own pair of adapters, both constructed with 0, while the
     * database instance is kept exactly as given.
     */
    public GridItemDao(OoooO00 roomDatabase) {
        Intrinsics.checkNotNullParameter(roomDatabase, "__db");
        this.db = roomDatabase;
        this.insertAdapter = new TypedInsertionAdapter(0);
        this.deleteAdapter = new DisplayFlags(0);
    }
}
