package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J48: who the after-call screen names (from the call log and the contacts), and when it opens at all. */
@RunWith(RobolectricTestRunner.class)
public class CallEndScreenRulesTest {
    private static final String KNOWN = "+15550100";
    private static final String UNKNOWN = "+15550199";

    /** The phone's call log (last call first) and its contacts (one person), as the system providers answer. */
    public static final class PhoneCallsAndContacts extends ContentProvider {
        static String lastCall;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            if (CallLog.AUTHORITY.equals(uri.getAuthority())) {
                MatrixCursor calls = new MatrixCursor(new String[] {CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.DATE});
                calls.addRow(new Object[] {1, lastCall, System.currentTimeMillis()});
                return calls;
            }
            MatrixCursor people = new MatrixCursor(projection);
            if (KNOWN.equals(uri.getLastPathSegment())) {
                people.addRow(new Object[] {"Ann Lee", null});
            }
            return people;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        Robolectric.setupContentProvider(PhoneCallsAndContacts.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(PhoneCallsAndContacts.class, "com.android.contacts");
    }

    private static CallEndActivity afterCallWith(String lastCall) {
        PhoneCallsAndContacts.lastCall = lastCall;
        Application app = RuntimeEnvironment.getApplication();
        CallEndActivity screen = Robolectric.buildActivity(CallEndActivity.class,
                new Intent(app, CallEndActivity.class)).setup().get();
        for (int i = 0; i < 100 && ((TextView) screen.requireViewById(R.id.title)).length() == 0; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        return screen;
    }

    private static String title(CallEndActivity screen) {
        return ((TextView) screen.requireViewById(R.id.title)).getText().toString();
    }

    private static String subtitle(CallEndActivity screen) {
        return ((TextView) screen.requireViewById(R.id.subtitle)).getText().toString();
    }

    @Test
    public void aKnownCallerIsNamedFromTheContactsAndAnUnknownOneByTheNumber() {
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);

        CallEndActivity known = afterCallWith(KNOWN);
        assertEquals("Ann Lee", title(known));
        assertEquals(KNOWN, subtitle(known));
        assertEquals(KNOWN, known.callerNumber());

        CallEndActivity unknown = afterCallWith(UNKNOWN);
        assertEquals(UNKNOWN, title(unknown));
        assertEquals(UNKNOWN, unknown.callerNumber());
    }

    @Test
    public void withoutCallLogAccessTheCallerIsPrivateAndCannotBeCalledBack() {
        CallEndActivity screen = afterCallWith(KNOWN);
        String hidden = screen.getString(R.string.caller_private_number);
        assertEquals(hidden, title(screen));
        assertEquals(hidden, subtitle(screen));
        shadowOf(screen).clearNextStartedActivities();
        CallEndActivity.runAction2(screen);
        assertNull("a call back was dialled with no number", shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theAfterCallSettingTurnedOffOpensNothingWhenACallEnds() {
        Application app = RuntimeEnvironment.getApplication();
        new AppPreferences(app).putBoolean3("callScreenAlwaysOn", false);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
