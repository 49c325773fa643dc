package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;

/**
 * GridItemDao's delete adapter (kind 0, the only one): removes a phone_number_table row by its
 * primary key id, the table that GridItemDao's insert adapter (TypedInsertionAdapter 0) writes.
 */
public final class DisplayFlags extends EntityDeleteOrUpdateAdapter {
    public final int kind;

    public DisplayFlags(int kind) {
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `phone_number_table` WHERE `id` = ?";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        statement.bindLong(1, ((PhoneNumber) entity).getId());
    }
}
