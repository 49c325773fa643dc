/*
 * Wraps a list of launcher entries and a DAO as a one-argument function that receives a
 * SQLiteConnection and hands all three to a static DAO method chosen by kind.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;

import java.util.ArrayList;

/**
 * Database work run with a SQLiteConnection. Kind 0 updates the entries, and any other kind
 * inserts them. It always returns Unit.INSTANCE.
 */
public final class LauncherTransactionBlock implements Function1 {

    public final int kind;
    public final AppLauncherDaoImpl database;

    public final ArrayList entries;

    /**
     * The list is stored by reference, so entries added or removed before invoke runs reach the
     * database call.
     */
    public LauncherTransactionBlock(AppLauncherDaoImpl appLauncherDaoImpl, ArrayList arrayList, int i) {
        this.kind = i;
        this.database = appLauncherDaoImpl;
        this.entries = arrayList;
    }

    @Override
    public final Object invoke(Object object) {
        switch (kind) {
            case 0: {
                SQLiteConnection it = (SQLiteConnection) object;
                AppLauncherDaoImpl.updateAppLaunchers(database, entries, it);
                return Unit.INSTANCE;
            }
            default:
                AppLauncherDaoImpl.insertAppLaunchers(database, entries, (SQLiteConnection) object);
                return Unit.INSTANCE;
        }
    }

}
