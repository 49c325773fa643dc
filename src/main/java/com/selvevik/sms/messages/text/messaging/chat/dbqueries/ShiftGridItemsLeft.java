/*
 * Shifts sibling grid items sideways by adding delta to the left column of every item under one
 * parent whose left is strictly greater than fromLeft, optionally skipping one item. It does this
 * in a single UPDATE when invoked with a SQLiteConnection and closes the statement on every path.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ShiftGridItemsLeft implements Function1 {
    public final int delta;
    public final Long excludedId;
    public final long parentId;
    public final int fromLeft;

    public ShiftGridItemsLeft(int delta, int fromLeft, long parentId, Long excludedId) {
        this.delta = delta;
        this.parentId = parentId;
        this.fromLeft = fromLeft;
        this.excludedId = excludedId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection _connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Example: with delta -1, fromLeft 2, parentId 5 and excludedId 9, items under parent
            // 5 at lefts 3 and 4 move to 2 and 3, while the item at left 2 and item 9 stay put.
            // Rows whose parent_id is NULL never match ==.
            SQLiteStatement prepareStatement = _connection.prepare("UPDATE home_screen_grid_items SET `left` = `left` + ? WHERE parent_id == ? AND `left` > ? AND id IS NOT ?");
            try {
                // Delta is added as it is: a positive value moves items right and a negative one
                // moves them left.
                prepareStatement.bindLong(1, this.delta);
                prepareStatement.bindLong(2, this.parentId);
                prepareStatement.bindLong(3, this.fromLeft);
            } catch (Throwable th2) {
                prepareStatement.close();
                throw th2;
            }
            try {
                Long l = this.excludedId;
                // With NULL bound, `id IS NOT NULL` holds for every row, so no item is
                // excluded from the update.
                if (l == null) {
                    prepareStatement.bindNull(4);
                } else {
                    prepareStatement.bindLong(4, l);
                }
                prepareStatement.step();
            } catch (Throwable th) {
                prepareStatement.close();
                throw th;
            }
            prepareStatement.close();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
