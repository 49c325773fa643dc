/*
 * Runs one of five database or background jobs, chosen by opcode, when invoked. Opcode 0 updates a
 * grid item's title and package name with its own statement, and opcodes 1 to 3 pass the
 * connection, id and captured objects to ChatDao helpers. Opcode 4 launches a
 * NotifyFailedCoroutine on the main scope. The meaning of payload and extra depends on the opcode,
 * so whoever builds a task must pair them to match the casts in invoke, or a ClassCastException is
 * thrown when it runs.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.dao.ChatDao;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.RemoteMessagingReceiver;
import com.selvevik.sms.messages.text.messaging.chat.jobs.NotifyFailedCoroutine;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.io.Serializable;
import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class GridTask implements Function1 {
    /**
     * Selects the branch in invoke: values 0 to 4 do work, and any other value returns Unit
     * without side effects.
     */
    public final int opcode;
    public final long itemId;
    public final Object payload;
    public final Object extra;

    public GridTask(long itemId, Serializable payload, Object extra, int opcode) {
        this.opcode = opcode;
        this.itemId = itemId;
        this.payload = payload;
        this.extra = extra;
    }

    /**
     * Always opcode 4: the receiver and Context become payload and extra for the coroutine
     * launched in invoke.
     */
    public GridTask(RemoteMessagingReceiver remoteMessagingReceiver, long itemId, Context context) {
        this.opcode = 4;
        this.payload = remoteMessagingReceiver;
        this.itemId = itemId;
        this.extra = context;
    }

    public GridTask(Object payload, Object extra, long itemId, int opcode) {
        this.opcode = opcode;
        this.payload = payload;
        this.extra = extra;
        this.itemId = itemId;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        try {
            switch (this.opcode) {
                case 0:
                    String title = (String) this.payload;
                    String packageName = (String) this.extra;
                    SQLiteConnection _connection = (SQLiteConnection) obj;
                    Intrinsics.checkNotNullParameter(_connection, "_connection");
                    // Here a finally block closes the statement on both the success and the
                    // failure path.
                    SQLiteStatement prepareStatement = _connection.prepare("UPDATE home_screen_grid_items SET `title` = ?, `package_name` = ? WHERE id = ?");
                    try {
                        prepareStatement.bindText(1, title);
                        prepareStatement.bindText(2, packageName);
                        prepareStatement.bindLong(3, this.itemId);
                        prepareStatement.step();
                    } finally {
                        prepareStatement.close();
                    }
                    return Unit.INSTANCE;
                case 1:
                    SQLiteConnection _connection2 = (SQLiteConnection) obj;
                    // This is the only branch whose result is not Unit: whatever searchMessages
                    // returns goes back to the caller. Payload is passed as the String argument
                    // and extra as the ChatDao.
                    return ChatDao.searchMessages(this.itemId, (String) this.payload, (ChatDao) this.extra, _connection2);
                case 2:
                    SQLiteConnection _connection3 = (SQLiteConnection) obj;
                    ChatDao.updateLastMessage((ChatDao) this.payload, (Message) this.extra, this.itemId, _connection3);
                    return Unit.INSTANCE;
                case 3:
                    SQLiteConnection _connection4 = (SQLiteConnection) obj;
                    ChatDao.updateRecipients((ChatDao) this.payload, (ArrayList) this.extra, this.itemId, _connection4);
                    return Unit.INSTANCE;
                case 4:
                    // The argument obj is ignored here. With DEFAULT start, launch returns at
                    // once, so invoke returns Unit before the coroutine's work finishes.
                    BuildersKt.launch(AppScopes.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotifyFailedCoroutine((RemoteMessagingReceiver) this.payload, this.itemId, (Context) this.extra, null));
                    return Unit.INSTANCE;
                default:
                    // A byte-capped channel writer of an I/O library (any other opcode) stays out, in
                    // the group's LibraryCases file; nothing in the app creates that opcode.
                    return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            // Failed casts and exceptions from the DAO calls or the statement are rethrown
            // unchanged, whether checked or not.
            throw sneakyThrow(th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
