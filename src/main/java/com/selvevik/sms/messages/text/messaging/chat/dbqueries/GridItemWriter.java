package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import androidx.sqlite.SQLiteConnection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Writes one HomeScreenGridItem through HomeScreenGridItemDao, using the SQLiteConnection passed
 * to invoke.
 */
public final class GridItemWriter implements Function1 {
    public final int kind;
    public final HomeScreenGridItemDao owner;
    public final HomeScreenGridItem item;

    public GridItemWriter(HomeScreenGridItemDao owner, HomeScreenGridItem item, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final Object invoke(Object object) {
        // Kind 0 drops writeItem's outcome and returns Unit.INSTANCE; any other kind returns
        // writeItemWithResult's value. An argument of another type throws ClassCastException.
        switch (kind) {
            case 0:
                HomeScreenGridItem item = this.item;
                SQLiteConnection connection = (SQLiteConnection) object;
                HomeScreenGridItemDao.updateItem(owner, item, connection);
                return Unit.INSTANCE;
            default:
                SQLiteConnection connection2 = (SQLiteConnection) object;
                return HomeScreenGridItemDao.insertItemReturningId(owner, this.item, connection2);

        }
    }
}
