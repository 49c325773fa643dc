/*
 * Runs DataSyncManager, taken from the app's generated singleton component, against phone
 * providers set up per test. PhoneSmsProvider holds SMS and threads, PhoneMmsStore holds MMS, and
 * ad hoc providers are registered over mms-sms or contacts. Each test seeds phone data through the
 * ContentResolver, starts one sync entry point, and waits for its completion callback or polls. It
 * then opens the app's MessageAppDb read-only and checks messages_table, conversation_table or
 * contact_table. Before each test, the app is made the default SMS app and granted READ_SMS and
 * READ_CONTACTS.
 */
package com.selvevik.sms.messages.text.messaging.chat.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.MergeCursor;
import android.net.Uri;
import android.database.sqlite.SQLiteDatabase;
import android.provider.Telephony;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ApplicationBase;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.PhoneMmsStore;
import com.selvevik.sms.messages.text.messaging.chat.start.PhoneSmsProvider;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowLooper;

/** J14: the phone's SMS store is synced into the app's conversation table, as the home screen's sync does. */
@RunWith(RobolectricTestRunner.class)
public class DataSyncManagerTest {
    /**
     * Created fresh for each test. It is also the target that the mms-sms wrappers forward SMS
     * queries and inserts to.
     */
    private PhoneSmsProvider phone;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Here the app itself is the default SMS app, unlike tests that name another package.
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(app.getPackageName());
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        // This registers sms, mms and mms-sms. Tests that register their own mms-sms provider
        // later take that authority over from it.
        phone = PhoneSmsProvider.install();
    }

    /** The home screen's sync (loadConversationMessages) copies the phone's SMS and MMS, with its parts, into the messages table. */
    @Test
    public void syncImportsThePhonesSmsAndMms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentValues sms = new ContentValues();
        sms.put("address", "+15550161");
        sms.put("body", "Call me");
        // An inbox insert without thread_id gets type 1 and a new thread from its address. On this
        // fresh database that is thread 1.
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, sms);
        PhoneMmsStore mms = PhoneMmsStore.install();
        ContentValues pdu = new ContentValues();
        pdu.put("transport_type", "mms");
        // Thread 2 keeps the MMS apart from the SMS, which received thread 1.
        pdu.put("thread_id", 2);
        pdu.put("date", 1_700_000_000L);
        pdu.put("m_type", 132);
        pdu.put("sub", "Holiday photos");
        pdu.put("sub_cs", 106);
        Uri stored = app.getContentResolver().insert(Telephony.Mms.Inbox.CONTENT_URI, pdu);
        ContentValues from = new ContentValues();
        from.put("address", "+15550162");
        from.put("type", 137);
        // The addr and part rows are inserted under the PDU's id, taken from the returned URI's
        // last segment, which ties them to that message.
        app.getContentResolver().insert(Uri.parse("content://mms/" + stored.getLastPathSegment() + "/addr"), from);
        ContentValues part = new ContentValues();
        part.put("ct", "text/plain");
        part.put("text", "See you at the beach");
        app.getContentResolver().insert(Uri.parse("content://mms/" + stored.getLastPathSegment() + "/part"), part);
        // the phone's combined list (mms-sms/complete-conversations) holds both kinds
        ShadowContentResolver.registerProviderInternal("mms-sms", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // The SMS query runs for every path and forms the first half of the merge.
                Cursor smsRows = phone.query(uri, projection, selection, args, order);
                return !uri.getPath().contains("complete-conversations") ? smsRows
                        : new MergeCursor(new Cursor[] {smsRows, mms.query(Telephony.Mms.CONTENT_URI, projection, null, null, null)});
            }
            @Override public Uri insert(Uri uri, ContentValues values) { return phone.insert(uri, values); }
            @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public String getType(Uri uri) { return null; }
        });

        // The sync is taken from the component's subscriptionProvider and cast. The test relies on
        // that provider yielding a DataSyncManager.
        SingletonComponent2 component = (SingletonComponent2) ((ApplicationBase) app).generatedComponent();
        // The completion callback counts down the latch. await returns false after 5 s without it,
        // which fails the assertTrue.
        CountDownLatch done = new CountDownLatch(1);
        ((DataSyncManager) component.subscriptionProvider.get()).loadConversationMessages(() -> {
            done.countDown();
            // The callback is a Kotlin function type, so the lambda must return Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));

        String rows = "";
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("MessageAppDb").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT type || ' ' || address || ' ' || CASE type WHEN 'mms' THEN subject || ' '"
                     + " || (parts LIKE '%See you at the beach%') ELSE body END FROM messages_table ORDER BY type", null)) {
            while (c.moveToNext()) {
                rows += c.getString(0) + "|";
            }
        }
        // The MMS sender must come from its addr row, since the PDU itself has no address.
        assertEquals("mms +15550162 Holiday photos 1|sms +15550161 Call me|", rows);
    }

    /** An MMS with two parts keeps both through the sync, each read from its own row. */
    @Test
    public void syncKeepsEveryPartOfAnMms() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        PhoneMmsStore mms = PhoneMmsStore.install();
        ContentValues pdu = new ContentValues();
        pdu.put("transport_type", "mms");
        pdu.put("thread_id", 3);
        pdu.put("date", 1_700_000_000L);
        pdu.put("m_type", 132);
        String id = app.getContentResolver().insert(Telephony.Mms.Inbox.CONTENT_URI, pdu).getLastPathSegment();
        ContentValues from = new ContentValues();
        from.put("address", "+15550163");
        from.put("type", 137);
        app.getContentResolver().insert(Uri.parse("content://mms/" + id + "/addr"), from);
        // Two text parts are stored as separate rows under the same message id.
        for (String text : new String[] {"Part one", "Part two"}) {
            ContentValues part = new ContentValues();
            part.put("ct", "text/plain");
            part.put("text", text);
            app.getContentResolver().insert(Uri.parse("content://mms/" + id + "/part"), part);
        }
        ShadowContentResolver.registerProviderInternal("mms-sms", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            // Here complete-conversations answers with MMS rows only, so this MMS is the one
            // message the sync imports.
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                return !uri.getPath().contains("complete-conversations") ? phone.query(uri, projection, selection, args, order)
                        : mms.query(Telephony.Mms.CONTENT_URI, projection, null, null, null);
            }
            @Override public Uri insert(Uri uri, ContentValues values) { return phone.insert(uri, values); }
            @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public String getType(Uri uri) { return null; }
        });

        SingletonComponent2 component = (SingletonComponent2) ((ApplicationBase) app).generatedComponent();
        CountDownLatch done = new CountDownLatch(1);
        ((DataSyncManager) component.subscriptionProvider.get()).loadConversationMessages(() -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        assertTrue(done.await(5, TimeUnit.SECONDS));

        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("MessageAppDb").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT (parts LIKE '%Part one%') || (parts LIKE '%Part two%') FROM messages_table", null)) {
            // Only the first row is read, since this test stores just one message.
            assertTrue("the MMS was not synced", c.moveToFirst());
            assertEquals("11", c.getString(0));
        }
    }

    @Test
    public void syncCopiesThePhonesThreadsIntoTheConversationTable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContentValues sms = new ContentValues();
        sms.put("address", "+15550160");
        sms.put("body", "Dinner at eight");
        sms.put("read", 1);
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, sms);

        SingletonComponent2 component = (SingletonComponent2) ((ApplicationBase) app).generatedComponent();
        DataSyncManager sync = (DataSyncManager) component.subscriptionProvider.get();
        // No completion callback is waited on here. The result is polled from the database below
        // instead.
        sync.syncConversations(() -> Unit.INSTANCE, done -> Unit.INSTANCE, false);

        String snippet = null;
        // This runs up to 100 rounds of a 50 ms sleep plus looper idling, about 5 s in all. Until
        // the sync writes, the database or table may not exist, so an open or query that throws
        // counts as not yet.
        for (int i = 0; i < 100 && snippet == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("MessageAppDb").getPath(), null,
                    SQLiteDatabase.OPEN_READONLY);
                 Cursor c = db.rawQuery("SELECT snippet FROM conversation_table", null)) {
                snippet = c.moveToFirst() ? c.getString(0) : null;
            } catch (RuntimeException notYet) {
                snippet = null;
            }
        }
        // The snippet comes from the phone's conversation view, which takes the newest SMS body of
        // the thread.
        assertEquals("Dinner at eight", snippet);
    }

    /** A phone with contacts but no SMS thread yet (no canonical addresses): the contact sync still stores them and finishes. */
    @Test
    public void contactSyncFinishesWhenThePhoneHasNoRecipients() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowContentResolver.registerProviderInternal("com.android.contacts", new ContentProvider() {
            @Override public boolean onCreate() { return true; }
            // Every contacts query gets one row in the caller's own projection. The eleven values
            // must match the projection's column count, or MatrixCursor.addRow throws.
            @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[] {1, "ada", null, "+15550001111", 2, null, 1, "Ada Lovelace", null, 0, 0});
                return cursor;
            }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int update(Uri uri, ContentValues values, String s, String[] a) { return 0; }
            @Override public int delete(Uri uri, String s, String[] a) { return 0; }
            @Override public String getType(Uri uri) { return null; }
        });

        SingletonComponent2 component = (SingletonComponent2) ((ApplicationBase) app).generatedComponent();
        CountDownLatch done = new CountDownLatch(1);
        ((DataSyncManager) component.subscriptionProvider.get()).syncContacts(() -> {
            done.countDown();
            return Unit.INSTANCE;
        }, recipients -> Unit.INSTANCE);
        assertTrue("the contact sync never finished", done.await(5, TimeUnit.SECONDS));

        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(app.getDatabasePath("MessageAppDb").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
             Cursor c = db.rawQuery("SELECT COUNT(*) FROM contact_table", null)) {
            assertTrue(c.moveToFirst());
            // The single row the contacts provider returns is stored exactly once.
            assertEquals(1, c.getInt(0));
        }
    }
}
