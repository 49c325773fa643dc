/*
 * Holds a RoomDatabase plus one insert adapter and one delete-or-update adapter, all set once at
 * construction; no method here uses them.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import androidx.room.EntityInsertAdapter;
import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GridItemDao {

    @NotNull
    private final RoomDatabase db;
    @NotNull
    private final EntityInsertAdapter insertAdapter;
    @NotNull
    private final EntityDeleteOrUpdateAdapter deleteAdapter;

    public GridItemDao(RoomDatabase roomDatabase) {
        // Rejects a null database, reporting the parameter as __db.
        Intrinsics.checkNotNullParameter(roomDatabase, "__db");
        this.db = roomDatabase;
        this.insertAdapter = new TypedInsertionAdapter(0);
        this.deleteAdapter = new DisplayFlags(0);
    }
}
