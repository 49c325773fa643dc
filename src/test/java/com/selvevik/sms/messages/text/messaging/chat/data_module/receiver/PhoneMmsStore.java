/*
 * Answers content resolver calls for MMS uris by turning each uri into one of three in-memory
 * SQLite tables plus a row filter, then running the query, insert, update or delete there. route
 * is the only place a uri is read, and every operation goes through it. Query, insert and update
 * first widen the table with any plain lowercase column they are handed, so callers never fail on
 * an unknown header column. Inserting under a message's part or addr path fills in the parent id
 * when the caller left it out, and part data sits in cache files whose path openFile writes back
 * into the part row.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Test stand-in for the phone's MMS tables (authority mms), which Robolectric lacks: messages (pdu) by box or id,
 * their parts (with part files) and addresses, in an in-memory database. A column that a caller names and the
 * table lacks is added, as the real tables hold every MMS header.
 */
public final class PhoneMmsStore extends ContentProvider {
    /**
     * A box's number is its position plus one: inbox 1, sent 2, drafts 3, outbox 4, so a path
     * starting with "sent" filters msg_box = 2.
     */
    private static final List<String> BOXES = Arrays.asList("inbox", "sent", "drafts", "outbox");
    private SQLiteDatabase db;

    /** Serves the MMS tables under the mms authority (after PhoneSmsProvider.install, which answers it empty). */
    public static PhoneMmsStore install() {
        PhoneMmsStore store = Robolectric.setupContentProvider(PhoneMmsStore.class, "mms");
        ShadowContentResolver.registerProviderInternal("mms", store);
        return store;
    }

    @Override
    public boolean onCreate() {
        // A null path gives a database held in memory, so rows last only as long as this provider.
        db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE pdu (_id INTEGER PRIMARY KEY AUTOINCREMENT, thread_id INTEGER, date INTEGER,"
                + " date_sent INTEGER DEFAULT 0, msg_box INTEGER, read INTEGER DEFAULT 0, seen INTEGER DEFAULT 0,"
                + " locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1, m_type INTEGER, ct_l TEXT, sub TEXT,"
                + " sub_cs INTEGER, st INTEGER, d_rpt INTEGER, rr INTEGER, err_type INTEGER DEFAULT 0, text_only INTEGER)");
        // part.mid and addr.msg_id hold their message's pdu _id.
        db.execSQL("CREATE TABLE part (_id INTEGER PRIMARY KEY AUTOINCREMENT, mid INTEGER, seq INTEGER DEFAULT 0,"
                + " ct TEXT, name TEXT, cl TEXT, text TEXT, _data TEXT, chset INTEGER)");
        db.execSQL("CREATE TABLE addr (_id INTEGER PRIMARY KEY AUTOINCREMENT, msg_id INTEGER, address TEXT,"
                + " type INTEGER, charset INTEGER)");
        return true;
    }

    /** The table a uri names, with its row filter: pdu for [], [box], [id], [box, id]; part, addr below. */
    private String[] route(Uri uri) {
        List<String> p = uri.getPathSegments();
        String last = p.isEmpty() ? "" : p.get(p.size() - 1);
        // Result holds the table, the where clause (null for none), the column insert fills, and
        // its value; "5/part" gives part, "mid = 5", mid, 5.
        if (p.size() == 2 && "part".equals(p.get(1))) return new String[] {"part", "mid = " + p.get(0), "mid", p.get(0)};
        if (p.size() == 2 && "addr".equals(p.get(1))) return new String[] {"addr", "msg_id = " + p.get(0), "msg_id", p.get(0)};
        // "part" alone covers every part; "part/9" only part 9.
        if (!p.isEmpty() && "part".equals(p.get(0))) return new String[] {"part", p.size() > 1 ? "_id = " + last : null, null, null};
        String box = p.isEmpty() || !BOXES.contains(p.get(0)) ? null : String.valueOf(BOXES.indexOf(p.get(0)) + 1);
        // A trailing id wins over the box: "inbox/12" filters _id = 12, while "inbox" alone
        // filters msg_box = 1.
        String row = TextUtils.isDigitsOnly(last) && !last.isEmpty() ? "_id = " + last : null;
        return new String[] {"pdu", row != null ? row : box != null ? "msg_box = " + box : null, "msg_box", box};
    }

    private void addColumns(String table, Iterable<String> columns) {
        for (String column : columns) {
            // Only lowercase names with underscores are added; an expression such as count(*) goes
            // to SQLite as given.
            if (column.matches("[a-z_]+")) {
                // table_info, not a SELECT's column names: a cached SELECT keeps the names it had before an ALTER
                boolean present = false;
                try (Cursor c = db.rawQuery("PRAGMA table_info(" + table + ")", null)) {
                    while (!present && c.moveToNext()) present = column.equals(c.getString(1));
                }
                // The added column has no declared type, so it takes values of any type.
                if (!present) db.execSQL("ALTER TABLE " + table + " ADD COLUMN " + column);
            }
        }
    }

    private static String and(String selection, String clause) {
        // The caller's selection is bracketed so an OR in it can't escape the route filter: "read
        // = 0 OR seen = 0" with "msg_box = 1" becomes "(read = 0 OR seen = 0) AND msg_box = 1".
        return clause == null ? selection : TextUtils.isEmpty(selection) ? clause : "(" + selection + ") AND " + clause;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        String[] r = route(uri);
        // A null projection selects every column, so nothing needs adding.
        if (projection != null) addColumns(r[0], Arrays.asList(projection));
        return db.query(r[0], projection, and(selection, r[1]), args, null, null, sortOrder);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        String[] r = route(uri);
        ContentValues row = new ContentValues(values);
        // A parent id the caller gave is kept.
        if (r[2] != null && r[3] != null && !row.containsKey(r[2])) row.put(r[2], r[3]);
        addColumns(r[0], row.keySet());
        long id = db.insert(r[0], null, row);
        return "part".equals(r[0]) ? Uri.parse("content://mms/part/" + id) : ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        String[] r = route(uri);
        addColumns(r[0], values.keySet());
        return db.update(r[0], values, and(selection, r[1]), args);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        String[] r = route(uri);
        return db.delete(r[0], and(selection, r[1]), args);
    }

    /** A part's data, in a file named after the part. */
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) {
        // Named by the part id, each part gets its own file in the cache directory.
        File file = new File(getContext().getCacheDir(), "mms_part_" + uri.getLastPathSegment());
        ContentValues data = new ContentValues();
        data.put("_data", file.getPath());
        db.update("part", data, "_id = " + uri.getLastPathSegment(), null);
        try {
            // Opening a missing file for reading throws FileNotFoundException, rethrown unchecked.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        } catch (java.io.FileNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}
