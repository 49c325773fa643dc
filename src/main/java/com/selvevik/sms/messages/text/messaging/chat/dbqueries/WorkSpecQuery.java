package com.selvevik.sms.messages.text.messaging.chat.dbqueries;


import kotlin.jvm.internal.Intrinsics;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Runs one of two statements on the SQLiteConnection passed to invoke. Kind 0 shifts grid pages
 * down. threshold is the bound value.
 */
public final class WorkSpecQuery implements Function1 {
    public final int kind;
    public final int threshold;

    /**
     * The parameter order is threshold first, then kind, which is the reverse of the field
     * declarations.
     */
    public WorkSpecQuery(int threshold, int i) {
        this.kind = i;
        this.threshold = threshold;
    }

    @Override
    public final Object invoke(Object object) {
        int threshold = this.threshold;
        switch (kind) {
            case 0:
                // Moves every page after the given one back by one.
                Intrinsics.checkNotNullParameter(object, "_connection");
                SQLiteStatement statement = ((SQLiteConnection) object).prepare("UPDATE home_screen_grid_items SET `page` = `page` + ? WHERE `page` > ?");
                try {
                    // Binding -1 into the `page` + ? slot makes the update a decrement. Example:
                    // threshold 2 with pages 0 to 5 turns pages 3, 4 and 5 into 2, 3 and 4, while
                    // pages 0, 1 and 2 keep their values.
                    statement.bindLong(1, -1L);
                    statement.bindLong(2, threshold);
                    // The update runs once and its row count is discarded, so this branch always
                    // returns Unit.INSTANCE.
                    statement.step();
                    return Unit.INSTANCE;
                } finally {
                    statement.close();
                }
            default:
                // WorkManager's own query of work specs to schedule (any other kind) stays out, in
                // the group's LibraryCases file; nothing in the app creates that kind.
                return Unit.INSTANCE;
        }
    }
}
