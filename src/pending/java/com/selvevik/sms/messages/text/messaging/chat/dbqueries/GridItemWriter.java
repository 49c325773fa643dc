package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import androidx.sqlite.SQLiteConnection;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.DxDJysLV5r;

/**
 * Writes one HomeScreenGridItem through HomeScreenGridItemDao, using the SQLiteConnection passed
 * to invoke.
 */
public final class GridItemWriter implements DxDJysLV5r {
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
        // Kind 0 drops writeItem's outcome and returns OooOo0o.HISPj7KHQ7; any other kind returns
        // writeItemWithResult's value. An argument of another type throws ClassCastException.
        switch (kind) {
            case 0:
                HomeScreenGridItem item = this.item;
                SQLiteConnection connection = (SQLiteConnection) object;
                HomeScreenGridItemDao.writeItem(owner, item, connection);
                return OooOo0o.HISPj7KHQ7;
            default:
                SQLiteConnection connection2 = (SQLiteConnection) object;
                return HomeScreenGridItemDao.writeItemWithResult(owner, this.item, connection2);

        }
    }
}
