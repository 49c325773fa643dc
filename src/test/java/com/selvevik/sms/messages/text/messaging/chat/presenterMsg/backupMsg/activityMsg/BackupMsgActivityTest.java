/*
 * Exercises the backup screen: opening it from home's extra panel, writing a backup and seeing it
 * listed, restoring that backup into the phone's SMS store, and refusing a backup when there are
 * no messages. Setup makes this app the default SMS app and grants the SMS permissions. StoredRows
 * seeds and reads the app's own database, PhoneSmsProvider installs the SMS provider the restore
 * writes to, and SenderContact answers contacts queries during the restore. Because the restore
 * and the sync after it are asynchronous, the checks poll the SMS provider and the conversation
 * table with bounded loops.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.activityMsg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.provider.Telephony;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.backupMsg.serviceMsg.RestoreBackupMsgService;
import com.selvevik.sms.messages.text.messaging.chat.start.PhoneSmsProvider;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J33: the home panel's backup entry opens the backup screen; a backup is written and listed. */
@RunWith(RobolectricTestRunner.class)
public class BackupMsgActivityTest {
    @Before
    public void start() throws Exception {
        // Unlike the tests that use "com.android.messaging", this app itself is the default SMS
        // app here, as the restore needs in order to write to the SMS store.
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_SMS,
                Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.RECEIVE_MMS);
    }

    /** Opens the backup screen as the home screen's extra panel does. */
    static BackupMsgActivity openFromHome() throws Exception {
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        home.getExtraFeatureScreenFragment().msgBackup.performClick();
        Intent backup = shadowOf(home).getNextStartedActivity();
        assertEquals(BackupMsgActivity.class.getName(), backup.getComponent().getClassName());
        return Robolectric.buildActivity(BackupMsgActivity.class, backup).setup().get();
    }

    @Test
    public void backupNowWritesABackupThatTheScreenLists() throws Exception {
        // Conversation 5 holds one message, so the backup has something to write.
        StoredRows.conversationWithMessage(5, "+15550004444", "are we still on for friday", false);
        BackupMsgActivity screen = openFromHome();

        screen.findViewById(R.id.primaryButton).performClick();
        // Exactly one backup must be listed after one press.
        assertEquals(1, StoredRows.itemsShown(StoredRows.firstList(screen)));
    }

    /** A tap on the listed backup, confirmed, starts the restore service, which writes the messages to the phone's store. */
    @Test
    public void restoringTheListedBackupPutsItsMessagesInThePhonesStore() throws Exception {
        // The SMS provider is installed before anything runs, so the restore has a store to insert
        // into.
        PhoneSmsProvider.install();
        StoredRows.conversationWithMessage(5, "+15550004444", "are we still on for friday", false);
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        // Opened as the after-call screen's backup banner opens it (home's remote config is read once per run).
        BackupMsgActivity screen = Robolectric.buildActivity(BackupMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BackupMsgActivity.class).putExtra("isFromCallEnd", true))
                .setup().get();
        // A backup is written first so the list has a row to restore from.
        screen.findViewById(R.id.primaryButton).performClick();
        RecyclerView list = StoredRows.firstList(screen);
        StoredRows.itemsShown(list);

        // The list is measured and laid out by hand at 1080×1920 so a view holder exists at
        // position 0.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the confirm button posts; the service start is then recorded on the
        // application's shadow, not run.
        ShadowLooper.idleMainLooper();
        Intent restore = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // a phone whose contacts name the sender, and whose app has lost its conversations
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The contacts provider is registered under the "com.android.contacts" authority so the
        // restore's sender lookup reaches SenderContact.
        Robolectric.setupContentProvider(SenderContact.class, "com.android.contacts");
        // Both tables are emptied so the later snippet check can only pass if the restore's sync
        // rebuilds the conversation.
        StoredRows.database().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM conversation_table");
        StoredRows.database().getOpenHelper().getWritableDatabase().execSQL("DELETE FROM messages_table");
        // The recorded intent starts the service by hand, with flags 0 and start id 1.
        Robolectric.buildService(RestoreBackupMsgService.class, restore).create().startCommand(0, 1);

        // Polls the SMS provider at most 100 times for the restored message, matched by both body
        // and address.
        int stored = 0;
        for (int i = 0; i < 100 && stored == 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            try (Cursor c = screen.getContentResolver().query(Telephony.Sms.CONTENT_URI, null,
                    "body = ? AND address = ?", new String[] {"are we still on for friday", "+15550004444"}, null)) {
                stored = c.getCount();
            }
        }
        assertEquals(1, stored);
        // the sync that ends the restore brings the conversation back to home's list
        String snippet = null;
        // The conversation row appears only after the sync, so its snippet is polled until a row
        // exists.
        for (int i = 0; i < 100 && snippet == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            try (Cursor c = StoredRows.database().getOpenHelper().getReadableDatabase().query(
                    "SELECT snippet FROM conversation_table")) {
                snippet = c.moveToFirst() ? c.getString(0) : null;
            }
        }
        assertEquals("are we still on for friday", snippet);
    }

    /** Test stand-in for the phone's contacts: one person with the backed-up sender's number, in any columns asked for. */
    public static final class SenderContact extends android.content.ContentProvider {
        @Override
        public Cursor query(android.net.Uri uri, String[] projection, String selection, String[] args, String order) {
            // With no projection, four default columns are returned.
            String[] columns = projection != null ? projection : new String[] {"_id", "lookup", "data1", "display_name"};
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns);
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                // Each column is filled by name: data1 gets the sender's number, display_name a
                // name, lookup a key, account_type_and_data_set "local", and any other column 1.
                // For example, the projection {"_id","data1"} gives the row {1, "+15550004444"}.
                row[i] = columns[i].equals("data1") ? "+15550004444" : columns[i].equals("display_name") ? "Dana"
                        : columns[i].equals("lookup") ? "dana" : columns[i].equals("account_type_and_data_set") ? "local" : 1;
            }
            cursor.addRow(row);
            return cursor;
        }
        /**
         * onCreate returns true so the provider counts as loaded; the write methods below do
         * nothing and return null or 0.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(android.net.Uri uri) { return null; }
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues values) { return null; }
        @Override public int delete(android.net.Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }

    /** With no messages in the store a backup is refused with a message, and no file is written. */
    @Test
    public void withNoMessagesTheBackupIsRefusedAndNoFileWritten() throws Exception {
        // No conversation is seeded, so the store is empty when the backup is tried.
        BackupMsgActivity screen = Robolectric.buildActivity(BackupMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BackupMsgActivity.class)).setup().get();
        screen.findViewById(R.id.primaryButton).performClick();
        // The refusal dialog appears asynchronously; this polls for it at most 100 times.
        for (int i = 0; i < 100 && ShadowDialog.getLatestDialog() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        android.widget.TextView message = ShadowDialog.getLatestDialog().findViewById(R.id.message);
        assertEquals(screen.getString(R.string.no_messages), message.getText().toString());
        java.io.File[] files = new java.io.File(
                com.selvevik.sms.messages.text.messaging.chat.backup.BackupRestoreManager.getBackupDirectory()).listFiles();
        // listFiles returns null when the directory does not exist, which counts as zero files.
        assertEquals(0, files == null ? 0 : files.length);
    }
}
