/*
 * Room calls createQuery to prepare the insert statement and then calls bind once for each entity.
 * Both methods branch on the same kind, which keeps the placeholders and the bound values matched:
 * seven for kind 2 and six for any other kind.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.selvevik.sms.messages.text.messaging.chat.model.MmsPart;
import com.selvevik.sms.messages.text.messaging.chat.model.PhoneNumber;

/**
 * Inserts the messages database's rows that have no converters: kind 2 an MmsPart into mms_part, any other
 * kind a PhoneNumber into phone_number_table. Bind positions follow the column order of createQuery.
 */
public final class TypedInsertionAdapter extends EntityInsertAdapter {
    public final int kind;

    public TypedInsertionAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        if (this.kind == 2) {
            // OR REPLACE means a part whose id already exists replaces the stored row instead of
            // failing on the key conflict.
            return "INSERT OR REPLACE INTO `mms_part` (`id`,`messageId`,`type`,`seq`,`name`,`text`,`data`) VALUES (?,?,?,?,?,?,?)";
        }
        // The id column comes fourth in this list, not first, and bind's positions follow that
        // order.
        return "INSERT OR REPLACE INTO `phone_number_table` (`isSelected`,`contactAddress`,`isDefault`,`id`,`type`,`accountType`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        if (this.kind == 2) {
            MmsPart part = (MmsPart) entity;
            statement.bindLong(1, part.getId());
            statement.bindLong(2, part.getMessageId());
            statement.bindText(3, part.getType());
            statement.bindLong(4, part.getSeq());
            bindNullable(statement, 5, part.getName());
            bindNullable(statement, 6, part.getText());
            bindNullable(statement, 7, part.getData());
            return;
        }
        PhoneNumber number = (PhoneNumber) entity;
        // SQLite has no boolean type, so true is stored as 1 and false as 0, and isDefault at
        // position 3 is stored the same way.
        statement.bindLong(1, number.isSelected() ? 1L : 0L);
        statement.bindText(2, number.getContactAddress());
        statement.bindLong(3, number.isDefault() ? 1L : 0L);
        statement.bindLong(4, number.getId());
        statement.bindText(5, number.getType());
        bindNullable(statement, 6, number.getAccountType());
    }

    /**
     * Only the nullable columns go through this helper: name, text and data for parts, and
     * accountType for numbers. The other text values are bound directly with bindText, so those
     * getters must not return null.
     */
    private static void bindNullable(SQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindText(index, value);
        }
    }
}
