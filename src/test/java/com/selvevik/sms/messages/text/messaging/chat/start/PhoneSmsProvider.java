/*
 * Serves one in-memory SQLite database as the phone's sms, mms and mms-sms content providers for
 * tests. Insert, update and delete act only on the sms table under the sms authority. Queries are
 * routed by authority and first path segment to a thread-id lookup, a derived conversation view, a
 * complete-message view or the canonical addresses. Anything else, MMS included, gets an empty
 * cursor. Threads are keyed by the space-joined canonical ids of their recipients. threadId finds
 * or creates them and is shared by insert and the threadID query, so one recipient list in one
 * order resolves to one thread.
 */
package com.selvevik.sms.messages.text.messaging.chat.start;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.provider.Telephony;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Test stand-in for the phone's Telephony provider (authorities sms, mms, mms-sms), which Robolectric
 * lacks: SMS rows, threads found or made per recipient set, the simple conversation list, the complete
 * (SMS) message list and the canonical addresses, in an in-memory database. MMS tables answer empty.
 */
public final class PhoneSmsProvider extends ContentProvider {
    /**
     * Set in onCreate and shared by all three authorities, since one instance serves them all.
     */
    private SQLiteDatabase db;

    /** Creates one provider and serves it under the three Telephony authorities. */
    public static PhoneSmsProvider install() {
        // setupContentProvider creates the provider, runs onCreate and registers it under "sms".
        // The same instance is then registered under the other two names, so every authority reads
        // and writes one database.
        PhoneSmsProvider provider = Robolectric.setupContentProvider(PhoneSmsProvider.class, "sms");
        ShadowContentResolver.registerProviderInternal("mms", provider);
        ShadowContentResolver.registerProviderInternal("mms-sms", provider);
        return provider;
    }

    @Override
    public boolean onCreate() {
        // A null path makes an in-memory database that lives only as long as this provider.
        db = SQLiteDatabase.create(null);
        // The column defaults fill what inserts leave out, such as type 1 (inbox), status -1 and
        // sub_id -1. date has no default, so insert supplies it.
        db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, address TEXT, body TEXT,"
                + " date INTEGER, date_sent INTEGER DEFAULT 0, read INTEGER DEFAULT 0, seen INTEGER DEFAULT 0,"
                + " type INTEGER DEFAULT 1, status INTEGER DEFAULT -1, sub_id INTEGER DEFAULT -1, locked INTEGER DEFAULT 0,"
                + " error_code INTEGER DEFAULT 0, subject TEXT, person INTEGER, protocol INTEGER, reply_path_present INTEGER,"
                + " service_center TEXT)");
        db.execSQL("CREATE TABLE canonical_addresses (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT)");
        db.execSQL("CREATE TABLE threads (_id INTEGER PRIMARY KEY AUTOINCREMENT, recipient_ids TEXT)");
        return true;
    }

    /** Every thread, as the system's list has it: one just made for a recipient, or one that holds only MMS, shows too. */
    private static final String CONVERSATIONS = "SELECT t._id AS _id, COALESCE(MAX(s.date), 0) AS date, COUNT(s._id) AS message_count,"
            + " t.recipient_ids AS recipient_ids, (SELECT body FROM sms WHERE thread_id = t._id ORDER BY date DESC LIMIT 1)"
            + " AS snippet, 0 AS snippet_cs, COALESCE(MIN(s.read), 1) AS read, 0 AS error, 0 AS has_attachment, 0 AS type"
            + " FROM threads t LEFT JOIN sms s ON s.thread_id = t._id GROUP BY t._id";

    /**
     * Maps each SMS row onto the columns of the system's complete-conversation list.
     * transport_type is fixed to 'sms', the MMS-only columns are NULL, and normalized_date copies
     * date.
     */
    private static final String COMPLETE = "SELECT 'sms' AS transport_type, _id, thread_id, address, body, date, date_sent,"
            + " read, seen, locked, type, status, error_code, sub_id, NULL AS msg_box, NULL AS m_type, NULL AS d_rpt,"
            + " NULL AS rr, NULL AS err_type, NULL AS st, NULL AS sub, NULL AS sub_cs, date AS normalized_date FROM sms";

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String table;
        String authority = uri.getAuthority();
        List<String> path = uri.getPathSegments();
        // A threadID query reads every repeated "recipient" parameter and returns a one-row cursor
        // holding the thread _id. It can create canonical addresses and a thread, so this query
        // may write.
        if ("mms-sms".equals(authority) && !path.isEmpty() && "threadID".equals(path.get(0))) {
            MatrixCursor cursor = new MatrixCursor(new String[] {"_id"});
            cursor.addRow(new Object[] {threadId(uri.getQueryParameters("recipient"))});
            return cursor;
        } else if ("mms-sms".equals(authority) && !path.isEmpty() && "conversations".equals(path.get(0))) {
            // The view is wrapped in parentheses as a subquery, so the caller's projection,
            // selection and sort apply to its columns. Its LEFT JOIN keeps threads with no SMS,
            // which show date 0, message_count 0 and read 1 through the COALESCE defaults.
            table = "(" + CONVERSATIONS + ")";
        } else if ("mms-sms".equals(authority) && !path.isEmpty() && "complete-conversations".equals(path.get(0))) {
            table = "(" + COMPLETE + ")";
        } else if ("mms-sms".equals(authority) && !path.isEmpty() && "canonical-addresses".equals(path.get(0))) {
            table = "canonical_addresses";
        } else if ("sms".equals(authority)) {
            table = "sms";
            // A numeric last segment narrows to that row. For example, sms/7 with selection "read
            // = 0" becomes "(read = 0) AND _id = 7".
            if (!path.isEmpty() && TextUtils.isDigitsOnly(path.get(path.size() - 1))) {
                selection = concat(selection, "_id = " + path.get(path.size() - 1));
            }
        } else {
            // Every other authority or path gets an empty cursor, with the requested columns or
            // just _id when projection is null.
            return new MatrixCursor(projection != null ? projection : new String[] {"_id"});
        }
        return db.query(table, projection, selection, args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Only the sms authority stores rows. Any other authority returns null, so no row is
        // created.
        if (!"sms".equals(uri.getAuthority())) return null;
        // Defaults are added to a copy, leaving the caller's ContentValues unchanged.
        ContentValues row = new ContentValues(values);
        List<String> path = uri.getPathSegments();
        // The box is the first path segment. "outbox" sets type 4, "sent" sets type 2, and
        // anything else, "inbox" or none, sets type 1, unless the caller gave a type.
        String box = path.isEmpty() ? "" : path.get(0);
        if (!row.containsKey("type")) {
            row.put("type", "outbox".equals(box) ? Telephony.Sms.MESSAGE_TYPE_OUTBOX
                    : "sent".equals(box) ? Telephony.Sms.MESSAGE_TYPE_SENT : Telephony.Sms.MESSAGE_TYPE_INBOX);
        }
        if (!row.containsKey("date")) row.put("date", System.currentTimeMillis());
        Long thread = row.getAsLong("thread_id");
        // When thread_id is missing or not positive, it is derived from address, which must then
        // be present. The address is split at commas and trimmed, so "x, y" gives two recipients.
        if (thread == null || thread <= 0) {
            List<String> recipients = new ArrayList<>();
            for (String address : row.getAsString("address").split(",")) recipients.add(address.trim());
            row.put("thread_id", threadId(recipients));
        }
        long id = db.insert("sms", null, row);
        // The returned URI is Telephony.Sms.CONTENT_URI with the new row id appended, whichever
        // box was used for the insert.
        return ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        if (!"sms".equals(uri.getAuthority())) return 0;
        List<String> path = uri.getPathSegments();
        // Same row-id narrowing as query, so update on sms/7 touches only row 7 within the
        // caller's selection.
        if (!path.isEmpty() && TextUtils.isDigitsOnly(path.get(path.size() - 1))) {
            selection = concat(selection, "_id = " + path.get(path.size() - 1));
        }
        return db.update("sms", values, selection, args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        if (!"sms".equals(uri.getAuthority())) return 0;
        List<String> path = uri.getPathSegments();
        // Same row-id narrowing as query and update. A bare sms URI with no selection deletes
        // every row.
        if (!path.isEmpty() && TextUtils.isDigitsOnly(path.get(path.size() - 1))) {
            selection = concat(selection, "_id = " + path.get(path.size() - 1));
        }
        return db.delete("sms", selection, args);
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Each address is looked up in canonical_addresses and inserted if new. The ids are then
     * joined in the given order. On a fresh database, recipients X then Y give the key "1 2",
     * while Y then X gives "2 1", which is a different thread.
     */
    private long threadId(List<String> recipients) {
        List<String> ids = new ArrayList<>();
        for (String address : recipients) {
            long id;
            try (Cursor c = db.rawQuery("SELECT _id FROM canonical_addresses WHERE address = ?", new String[] {address})) {
                if (c.moveToFirst()) {
                    id = c.getLong(0);
                } else {
                    ContentValues v = new ContentValues();
                    v.put("address", address);
                    id = db.insert("canonical_addresses", null, v);
                }
            }
            ids.add(String.valueOf(id));
        }
        String key = TextUtils.join(" ", ids);
        try (Cursor c = db.rawQuery("SELECT _id FROM threads WHERE recipient_ids = ?", new String[] {key})) {
            // An existing thread with the same key is reused, so a second message to the same
            // recipients lands in the same thread.
            if (c.moveToFirst()) return c.getLong(0);
        }
        ContentValues v = new ContentValues();
        v.put("recipient_ids", key);
        // A new thread's id is the row id of its insert. In a fresh database the first thread is
        // 1.
        return db.insert("threads", null, v);
    }

    private static String concat(String selection, String clause) {
        // The caller's selection is wrapped in parentheses so an OR inside it cannot bypass the id
        // clause. A null or empty selection gives the clause alone.
        return TextUtils.isEmpty(selection) ? clause : "(" + selection + ") AND " + clause;
    }
}
