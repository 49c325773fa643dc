/*
 * Runs one fixed single-row UPDATE on the connection passed to invoke, with the statement chosen
 * by variant and filled from one long and one String. Variants 0, 4 and the default bind the long
 * first and the text second; variants 1, 2 and 3 bind the text first and the long as the id.
 * Variants 1 and 4 return an Integer change count while the others return Unit, so a caller must
 * know which variant it built. Statements are closed in finally and failures are rethrown
 * unchanged.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.SQLiteConnectionUtil;
import kotlin.jvm.functions.Function1;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;

public final class UpdateAction implements Function1 {
    /**
     * Selects which of six statements invoke runs; any value outside 0 to 4 runs the workspec
     * last_enqueue_time update.
     */
    public final int variant;
    /**
     * Bound as last_opened time, row id, or workspec time depending on variant.
     */
    public final long longArg;
    /**
     * Bound as package name, title, draft, name or workspec id depending on variant.
     */
    public final String textArg;

    public UpdateAction(long j, String str, int i) {
        this.variant = i;
        this.longArg = j;
        this.textArg = str;
    }

    /**
     * Same fields as the other constructor; only parameter order differs, so overload resolution
     * by argument types picks one.
     */
    public UpdateAction(String str, long j, int i) {
        this.variant = i;
        this.textArg = str;
        this.longArg = j;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            // Shared by variants 0, 4 and the default, each of which loads textArg into it.
            String str;
            switch (this.variant) {
                case 0:
                    long j = this.longArg;
                    str = this.textArg;
                    SQLiteConnection databaseConnection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection, "_connection");
                    // launch_count is incremented inside SQL, so each call adds 1 without reading
                    // it first; a count of 3 becomes 4 while last_opened takes the bound time.
                    SQLiteStatement prepare = databaseConnection.prepare("UPDATE apps SET last_opened = ?, launch_count = launch_count + 1 WHERE package_name = ?");
                    try {
                        prepare.bindLong(1, j);
                        prepare.bindText(2, str);
                        prepare.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare.close();
                    }
                case 1:
                    String str2 = this.textArg;
                    long j2 = this.longArg;
                    SQLiteConnection databaseConnection2 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection2, "_connection");
                    SQLiteStatement prepare2 = databaseConnection2.prepare("UPDATE home_screen_grid_items SET title = ? WHERE id = ?");
                    try {
                        prepare2.bindText(1, str2);
                        prepare2.bindLong(2, j2);
                        // The count is read after step and while the statement is still open,
                        // since finally runs only after the return expression is evaluated.
                        prepare2.step();
                        // Returns the Integer from SQLiteConnectionUtil.countChanges instead of Unit,
                        // so the result type depends on variant. Variant 4 does the same.
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(databaseConnection2));
                    } finally {
                        prepare2.close();
                    }
                case 2:
                    String str3 = this.textArg;
                    long j3 = this.longArg;
                    SQLiteConnection databaseConnection3 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection3, "_connection");
                    // If no row has this id the UPDATE matches nothing and raises no error.
                    SQLiteStatement prepare3 = databaseConnection3.prepare("UPDATE conversation_table SET draft = ? WHERE id = ?");
                    try {
                        prepare3.bindText(1, str3);
                        prepare3.bindLong(2, j3);
                        prepare3.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare3.close();
                    }
                case 3:
                    String str4 = this.textArg;
                    long j4 = this.longArg;
                    SQLiteConnection databaseConnection4 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection4, "_connection");
                    SQLiteStatement prepare4 = databaseConnection4.prepare("UPDATE conversation_table SET name = ? WHERE id = ?");
                    try {
                        prepare4.bindText(1, str4);
                        prepare4.bindLong(2, j4);
                        prepare4.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare4.close();
                    }
                case 4:
                    long j5 = this.longArg;
                    str = this.textArg;
                    SQLiteConnection databaseConnection5 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection5, "_connection");
                    // Here the long is the time and the text the workspec id, the reverse of
                    // variant 1's binding order.
                    SQLiteStatement prepare5 = databaseConnection5.prepare("UPDATE workspec SET schedule_requested_at=? WHERE id=?");
                    try {
                        prepare5.bindLong(1, j5);
                        prepare5.bindText(2, str);
                        prepare5.step();
                        return Integer.valueOf(SQLiteConnectionUtil.getTotalChangedRows(databaseConnection5));
                    } finally {
                        prepare5.close();
                    }
                // Any unexpected variant value lands here and runs this workspec update rather
                // than failing.
                default:
                    long j6 = this.longArg;
                    str = this.textArg;
                    SQLiteConnection databaseConnection6 = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(databaseConnection6, "_connection");
                    SQLiteStatement prepare6 = databaseConnection6.prepare("UPDATE workspec SET last_enqueue_time=? WHERE id=?");
                    try {
                        prepare6.bindLong(1, j6);
                        prepare6.bindText(2, str);
                        prepare6.step();
                        return Unit.INSTANCE;
                    } finally {
                        prepare6.close();
                    }
            }
        } catch (Throwable throwable) {
            // sneakyThrow always throws; this throw only ends the path, and the caught Throwable
            // reaches the caller unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from closing a statement) without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so any
        // Throwable passes through without wrapping.
        throw (T) throwable;
    }
}
