/*
 * Wraps a Room database handle together with a TypedInsertionAdapter built with selector 1; the
 * constructor rejects a null database with a Kotlin parameter check before storing anything.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class HomeScreenGridDao {
    @NotNull
    private final RoomDatabase __db;
    @NotNull
    private final EntityInsertAdapter __insertAdapterOfRecentApps;

    public HomeScreenGridDao(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.__db = database;
        this.__insertAdapterOfRecentApps = new TypedInsertionAdapter(1);
    }
}
