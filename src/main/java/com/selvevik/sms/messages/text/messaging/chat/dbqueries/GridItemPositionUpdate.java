/*
 * Writes one home-screen grid item's new bounds, page, docked flag and parent in a single SQL
 * UPDATE keyed by its id, run when invoked with a SQLiteConnection. The constructor only captures
 * the values, and nothing touches the database until invoke. Each invoke prepares, binds, steps
 * and closes its own statement, and failures reach the caller unchanged through sneakyThrow.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridItemPositionUpdate implements Function1 {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;
    public final int page;
    public final boolean docked;
    public final Long parentId;
    public final long itemId;

    public GridItemPositionUpdate(int left, int top, int right, int bottom, int page, boolean docked, Long parentId, long itemId) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.page = page;
        this.docked = docked;
        this.parentId = parentId;
        this.itemId = itemId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            SQLiteConnection _connection = (SQLiteConnection) obj;
            Intrinsics.checkNotNullParameter(_connection, "_connection");
            // Placeholders 1 to 7 follow the order of the SET list and 8 is the WHERE id, so the
            // bind indexes below must keep that order.
            SQLiteStatement prepareStatement = _connection.prepare("UPDATE home_screen_grid_items SET `left` = ?, `top` = ?, `right` = ?, `bottom` = ?, `page` = ?, `docked` = ? , `parent_id` = ? WHERE id = ?");
            try {
                prepareStatement.bindLong(1, this.left);
                prepareStatement.bindLong(2, this.top);
                prepareStatement.bindLong(3, this.right);
                prepareStatement.bindLong(4, this.bottom);
                prepareStatement.bindLong(5, this.page);
                // The boolean is stored as an integer: 1 when docked, 0 otherwise.
                prepareStatement.bindLong(6, this.docked ? 1L : 0L);
            } catch (Throwable th2) {
                prepareStatement.close();
                throw th2;
            }
            try {
                Long l = this.parentId;
                // A null parent is bound as SQL NULL, so parent_id becomes NULL rather than 0.
                if (l == null) {
                    prepareStatement.bindNull(7);
                } else {
                    prepareStatement.bindLong(7, l);
                }
                prepareStatement.bindLong(8, this.itemId);
                prepareStatement.step();
            } catch (Throwable th) {
                prepareStatement.close();
                throw th;
            }
            // Reached only after step succeeded; each failure path above closes the statement
            // itself before rethrowing, so it is closed exactly once on every path.
            prepareStatement.close();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping. The cast to T is erased at
     * runtime, and the RuntimeException return type only lets callers write throw sneakyThrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
