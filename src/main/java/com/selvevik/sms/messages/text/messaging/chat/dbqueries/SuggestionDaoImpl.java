/*
 * Stores and reads search suggestions in the search_history table through Room. Each public
 * operation runs on the calling thread through DBUtil.performBlocking, which hands a connection to
 * a callback object. insertItem writes one item on a given connection through the adapter built in
 * the constructor. toSuggestionType turns a stored type name back into an enum constant.
 */
package com.selvevik.sms.messages.text.messaging.chat.dbqueries;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.DBUtil;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.AdCallback;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchingFunction;
import androidx.sqlite.SQLiteConnection;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;
import sms.app.messages.app.message.box.message.me.appcomman.models.SuggestionType;

public final class SuggestionDaoImpl implements SuggestionDao {
    @NotNull
    private final RoomDatabase __db;
    @NotNull
    private final EntityInsertAdapter __insertAdapterOfSitePlugSuggestionItem;

    /**
     * Selector 2 reaches the adapter's default branch, so inserts target search_history with its
     * ten columns.
     */
    public SuggestionDaoImpl(RoomDatabase database) {
        Intrinsics.checkNotNullParameter(database, "__db");
        this.__db = database;
        this.__insertAdapterOfSitePlugSuggestionItem = new MixedInsertionAdapter(this, 2);
    }

    /**
     * Rejects a null connection, then delegates to the adapter, which prepares the INSERT OR
     * REPLACE statement and binds the item on that connection.
     */
    public static void insertItem(SuggestionDaoImpl dao, SitePlugSuggestionItem item, SQLiteConnection connection) {
        Intrinsics.checkNotNullParameter(connection, "_connection");
        dao.__insertAdapterOfSitePlugSuggestionItem.insert(connection, item);
    }

    /**
     * Exact, case-sensitive match: "GOOGLE" gives GOOGLE, but "google" throws
     * IllegalArgumentException, and a null string throws NullPointerException at the String
     * switch.
     */
    public static SuggestionType toSuggestionType(String s) {
        SuggestionType type;
        switch (s) {
            case "SITE_PLUG":
                type = SuggestionType.SITE_PLUG;
                return type;
            case "PLAY_ZEN":
                type = SuggestionType.PLAY_ZEN;
                return type;
            case "UNKNOWN":
                type = SuggestionType.UNKNOWN;
                return type;
            case "GOOGLE":
                type = SuggestionType.GOOGLE;
                return type;
            default:
                break;
        }
        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(s));
    }

    public final List getSuggestionsByQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        // Flags true and false ask for a read-only connection without a transaction. The query
        // text and this DAO go to the callback.
        return (List) DBUtil.performBlocking(this.__db, true, false, new DispatchingFunction(15, query, this));
    }

    public final void insert(SitePlugSuggestionItem model) {
        Intrinsics.checkNotNullParameter(model, "model");
        // Flags false and true ask for a writable connection inside a transaction.
        DBUtil.performBlocking(this.__db, false, true, new DispatchingFunction(16, this, model));
    }

    /**
     * Same read-only, no-transaction mode as getSuggestionsByQuery, with the callback built from
     * this DAO and selector 12.
     */
    public final List getAll() {
        return (List) DBUtil.performBlocking(this.__db, true, false, new AdCallback(this, 12));
    }
}
