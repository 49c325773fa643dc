/*
 * Checks that the home list's new-chat button opens the contact picker and that the picker lists
 * the phone's contacts. Before each test this app is made the default SMS app and PhoneContacts is
 * registered as the contacts provider. openFromHome taps the compose button, takes the intent that
 * home recorded and builds the picker from it. The provider returns three phone rows for two
 * people, and the test expects one list item per person.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J27: the home list's new-chat button opens the contact picker with the phone's contacts. */
@RunWith(RobolectricTestRunner.class)
public class ContactMsgActivityTest {
    /** Test stand-in for the phone's contacts provider: two people's phone rows (one has two numbers). */
    public static final class PhoneContacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The provider ignores the URI, the projection, the selection and the sort order, so
            // every query returns the same three rows in this column order.
            MatrixCursor cursor = new MatrixCursor(new String[] {Phone._ID, Phone.LOOKUP_KEY, Phone.DISPLAY_NAME,
                    Phone.NUMBER, Phone.TYPE, Phone.PHOTO_URI, Phone.STARRED});
            // Both of Ada's rows share the lookup key "ada", so they belong to one person with a
            // mobile number and a work number; she is starred.
            cursor.addRow(new Object[] {1, "ada", "Ada Lovelace", "+15550001111", Phone.TYPE_MOBILE, null, 1});
            cursor.addRow(new Object[] {2, "ada", "Ada Lovelace", "+15550001112", Phone.TYPE_WORK, null, 1});
            // Alan has a single mobile number and is not starred.
            cursor.addRow(new Object[] {3, "alan", "Alan Turing", "+15550002222", Phone.TYPE_MOBILE, null, 0});
            return cursor;
        }

        /**
         * A read-only provider: loading succeeds, and every write reports that nothing was done.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Before
    public void start() throws Exception {
        // This app's own package is made the default SMS app.
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
        Robolectric.setupContentProvider(PhoneContacts.class, "com.android.contacts");
    }

    /** Opens the picker as the home list's new-chat button does. */
    static ContactMsgActivity openFromHome() throws Exception {
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        // The compose button lives inside the messenger fragment of the home screen.
        home.findViewById(R.id.messenger_fragment).findViewById(R.id.compose).performClick();
        // Under Robolectric the start is only recorded, so the picker is built from the recorded
        // intent.
        Intent picker = shadowOf(home).getNextStartedActivity();
        assertEquals(ContactMsgActivity.class.getName(), picker.getComponent().getClassName());
        return Robolectric.buildActivity(ContactMsgActivity.class, picker).setup().get();
    }

    @Test
    public void newChatListsThePhonesContacts() throws Exception {
        ContactMsgActivity picker = openFromHome();
        // Three phone rows give two items, one for Ada and one for Alan.
        assertEquals(2, StoredRows.itemsShown(picker.findViewById(R.id.contactList)));
    }
}
