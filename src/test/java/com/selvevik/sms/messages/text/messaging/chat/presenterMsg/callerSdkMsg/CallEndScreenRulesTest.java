/*
 * Tests the after-call screen under Robolectric, with a fake call log and a fake contacts
 * provider. Before each test the device names another package as its default SMS app and registers
 * PhoneCallsAndContacts under the call log authority and under "com.android.contacts". Each test
 * sets the static lastCall before building the screen, because the provider reports that number as
 * the single most recent call. The helpers poll the main looper with real-time sleeps, because the
 * screen reads the call log on a background thread and starts later screens from background work.
 * The tests then follow the screen's tabs and options into the home, schedule, backup and compose
 * screens, and check the intents started and the rows stored.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg.ScheduleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.PhoneSmsProvider;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;

/** J48: who the after-call screen names (from the call log and the contacts), when it opens at all, and how it messages the caller. */
@RunWith(RobolectricTestRunner.class)
public class CallEndScreenRulesTest {
    /**
     * KNOWN is the only number the fake contacts provider returns a row for; UNKNOWN gets an empty
     * cursor.
     */
    private static final String KNOWN = "+15550100";
    private static final String UNKNOWN = "+15550199";

    /** The phone's call log (last call first) and its contacts (one person), as the system providers answer. */
    public static final class PhoneCallsAndContacts extends ContentProvider {
        /**
         * Static so the test can set it while the provider instances are built by
         * setupContentProvider; both registrations read the same value.
         */
        public static String lastCall;

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded, so Robolectric can hand it queries.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // The call log is recognised by authority alone; any other query is answered as a
            // contacts lookup.
            if (CallLog.AUTHORITY.equals(uri.getAuthority())) {
                MatrixCursor calls = new MatrixCursor(new String[] {CallLog.Calls._ID, CallLog.Calls.NUMBER, CallLog.Calls.DATE});
                // One row with the current time as its date, so the call always looks as if it
                // just ended; if lastCall is null, the number column is null.
                calls.addRow(new Object[] {1, lastCall, System.currentTimeMillis()});
                return calls;
            }
            // MatrixCursor.addRow needs exactly one value per column, so the row below fits only a
            // two-column projection, with the name in the first column.
            MatrixCursor people = new MatrixCursor(projection);
            // The URI's last path segment is compared with KNOWN; for any other number the cursor
            // comes back with no rows.
            if (KNOWN.equals(uri.getLastPathSegment())) {
                people.addRow(new Object[] {"Ann Lee", null});
            }
            return people;
        }

        /**
         * The screen only reads from this provider: getType, insert, delete and update all report
         * that nothing was done.
         */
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
        // A package other than this app is the default SMS app here; tests that need the SMS role
        // call holdSmsRole.
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        // setupContentProvider builds a new instance for each authority, so the same class serves
        // both the call log and the contacts.
        Robolectric.setupContentProvider(PhoneCallsAndContacts.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(PhoneCallsAndContacts.class, "com.android.contacts");
    }

    private static CallEndActivity afterCallWith(String lastCall) throws InterruptedException {
        // Opens the screen with a bare intent that has no extras.
        return afterCallWith(lastCall, new Intent(RuntimeEnvironment.getApplication(), CallEndActivity.class));
    }

    private static CallEndActivity afterCallWith(String lastCall, Intent open) throws InterruptedException {
        // Set before setup, because the screen may query the call log while it is being created.
        PhoneCallsAndContacts.lastCall = lastCall;
        CallEndActivity screen = Robolectric.buildActivity(CallEndActivity.class, open).setup().get();
        // Up to 100 rounds of 50 ms looper time plus 20 ms of sleep, which is about 2 s of real
        // time at most. It returns even if the title is still empty, so the test's own assertion
        // reports the mismatch.
        for (int i = 0; i < 100 && ((TextView) screen.requireViewById(R.id.title)).length() == 0; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            // The call log is read on a background thread, in real time.
            Thread.sleep(20);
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
    public void aKnownCallerIsNamedFromTheContactsAndAnUnknownOneByTheNumber() throws Exception {
        // With both permissions granted, the name can come from the contacts provider.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);

        CallEndActivity known = afterCallWith(KNOWN);
        assertEquals("Ann Lee", title(known));
        assertEquals(KNOWN, subtitle(known));
        // callerNumber returns the raw number even when the title shows a contact name.
        assertEquals(KNOWN, known.callerNumber());

        CallEndActivity unknown = afterCallWith(UNKNOWN);
        // With no contact row, the title falls back to the number itself.
        assertEquals(UNKNOWN, title(unknown));
        assertEquals(UNKNOWN, unknown.callerNumber());
    }

    @Test
    public void withoutCallLogAccessTheCallerIsPrivateAndCannotBeCalledBack() throws Exception {
        // No permissions are granted in this test, so the screen cannot read the call log or the
        // contacts.
        CallEndActivity screen = afterCallWith(KNOWN);
        String hidden = screen.getString(R.string.caller_private_number);
        assertEquals(hidden, title(screen));
        assertEquals(hidden, subtitle(screen));
        // Clears earlier starts, so that only a start caused by runAction2 would be seen.
        shadowOf(screen).clearNextStartedActivities();
        CallEndActivity.runAction2(screen);
        assertNull("a call back was dialled with no number", shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theAfterCallSettingTurnedOffOpensNothingWhenACallEnds() {
        Application app = RuntimeEnvironment.getApplication();
        // With this preference false, an IDLE phone state alone must start nothing.
        new AppPreferences(app).putBoolean3("callScreenAlwaysOn", false);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        // Three seconds of looper time cover any start that is posted with a delay.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private static void holdSmsRole() {
        // Makes RoleManager report that this app holds the SMS role; the tests that follow the
        // screen into chat features call this first.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
    }

    /** Shows the after-call screen's tab at the given position and returns its page. */
    private static Fragment tab(CallEndActivity screen, int position) {
        ((ViewPager2) screen.requireViewById(R.id.pager)).setCurrentItem(position, false);
        // Lets the pager create and attach the page before it is looked up.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // FragmentStateAdapter tags each page with "f" and its item id; this lookup works while
        // item ids equal positions.
        Fragment page = screen.getSupportFragmentManager().findFragmentByTag("f" + position);
        assertNotNull("tab " + position + " shows no page", page);
        return page;
    }

    /** Taps the row of the "more" tab whose label is the given string. */
    private static void tapMoreOption(CallEndActivity screen, int label) {
        // Position 2 is the "more" tab, whose options are rows of a RecyclerView.
        RecyclerView options = tab(screen, 2).requireView().findViewById(R.id.recyclerView);
        // Without measure and layout the RecyclerView creates no child rows, and getChildCount
        // would be 0.
        options.measure(1080, 1920);
        options.layout(0, 0, 1080, 1920);
        String wanted = screen.getString(label);
        // Only rows laid out within the 1920 px height are searched, so an option below that
        // height is not found.
        for (int i = 0; i < options.getChildCount(); i++) {
            android.view.View row = options.getChildAt(i);
            if (containsText(row, wanted)) {
                row.performClick();
                // Runs the work posted by the click before the caller reads the started intents.
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                return;
            }
        }
        throw new AssertionError("no option " + wanted);
    }

    private static boolean containsText(android.view.View view, String text) {
        if (view instanceof TextView) {
            // contentEquals needs the whole text to match, so a label that only contains the
            // wanted string does not count.
            return text.contentEquals(((TextView) view).getText());
        }
        // Searches the children depth first; a view that is neither a TextView nor a ViewGroup
        // never matches.
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (containsText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void theChatTabsBannerOpensBackupForTheDefaultSmsApp() throws Exception {
        holdSmsRole();
        CallEndActivity screen = afterCallWith(KNOWN);
        shadowOf(screen).clearNextStartedActivities();
        // Tab 1 is the chat tab; its ivAiChat banner is what gets tapped.
        tab(screen, 1).requireView().findViewById(R.id.ivAiChat).performClick();
        Intent backup = shadowOf(screen).getNextStartedActivity();
        // The component's string form ends in the class name and a closing brace; the message
        // shows the whole intent if the match fails.
        assertTrue(String.valueOf(backup), String.valueOf(backup.getComponent()).endsWith("BackupMsgActivity}"));
        assertTrue(backup.getBooleanExtra("isFromCallEnd", false));
    }

    /** The next screen started, waiting in real time for the background work that starts it (5 s at most). */
    private static Intent nextStarted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // getNextStartedActivity removes the intent it returns, so each call yields the next start
        // in turn.
        Intent started = shadowOf(app).getNextStartedActivity();
        // Up to 100 rounds of 50 ms sleep plus 100 ms of looper time; returns null if nothing was
        // started by then.
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            started = shadowOf(app).getNextStartedActivity();
        }
        return started;
    }

    /** Opens home with the intent the after-call screen started, as the system would. */
    private static HomeMsgActivity homeWith(Intent intent) {
        // Fails fast if the after-call screen routed somewhere other than home.
        assertEquals(HomeMsgActivity.class.getName(), intent.getComponent().getClassName());
        HomeMsgActivity home = Robolectric.buildActivity(HomeMsgActivity.class, intent).setup().get();
        // Two seconds of looper time let home act on the intent's action, for example by starting
        // the schedule screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        return home;
    }

    @Test
    public void theMoreTabSchedulesAndArchivesFromTheHomeScreen() throws Exception {
        holdSmsRole();
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
        // The nanoTime suffix keeps the message text unique across runs.
        StoredRows.conversationWithMessage(31, KNOWN, "archive me after the call " + System.nanoTime(), false);
        CallEndActivity screen = afterCallWith(KNOWN);
        tapMoreOption(screen, R.string.compose_schedule_cd);
        // Scheduling starts its intent right away, so the screen's own shadow already holds it
        // without polling.
        Intent schedule = shadowOf(screen).getNextStartedActivity();
        assertEquals("SCHEDULE_FROM_CALL_END", schedule.getAction());
        assertTrue(screen.isFinishing());
        homeWith(schedule);
        // Home, given the SCHEDULE_FROM_CALL_END action, is expected to go on to the schedule
        // screen.
        assertEquals(ScheduleMsgActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A new screen is built because the first one finished after the schedule tap.
        CallEndActivity again = afterCallWith(KNOWN);
        tapMoreOption(again, R.string.view_archive_message);
        // Archiving starts home only after background work, hence the polling read.
        Intent archive = nextStarted();
        assertNotNull("archiving opened nothing", archive);
        assertEquals("ARCHIVE_FROM_CALL_END", archive.getAction());
        homeWith(archive);
        boolean archived = false;
        // Polls the store for up to 100 rounds until conversation 31 is marked archived by home.
        for (int i = 0; i < 100 && !archived; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            try (Cursor row = StoredRows.database().getOpenHelper().getReadableDatabase()
                    .query("SELECT id FROM conversation_table WHERE id = 31 AND archived = 1")) {
                archived = row.getCount() == 1;
            }
        }
        assertTrue("the caller's conversation was not archived", archived);
    }

    /** A tap on a conversation of the first tab opens its thread on the home screen. */
    @Test
    public void theFirstTabsConversationOpensOnTheHomeScreen() throws Exception {
        holdSmsRole();
        StoredRows.conversationWithMessage(32, KNOWN, "open me after the call", false);
        CallEndActivity screen = afterCallWith(KNOWN);
        RecyclerView list = tab(screen, 0).requireView().findViewById(R.id.recyclerView);
        // Exactly one item is shown: conversation 32 is the only one stored in this test.
        assertEquals(1, StoredRows.itemsShown(list));
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The row tap routes through home, which then opens the thread.
        homeWith(nextStarted());
        Intent opened = nextStarted();
        // Home's permission request (to the system's permission screen) may come first.
        while (opened != null && opened.getComponent() == null) {
            opened = nextStarted();
        }
        assertNotNull("the home screen opened no thread", opened);
        assertEquals(ComposeMsgActivity.class.getName(), opened.getComponent().getClassName());
        // The thread opened is the one tapped, which was stored with id 32.
        assertEquals(32L, opened.getLongExtra("threadId", 0));
    }

    /** Sends the typed text from the compose screen and returns "number|text" of what the SmsManager sent. */
    private static String sendFrom(ComposeMsgActivity chat, String text) throws InterruptedException {
        ((EditText) chat.requireViewById(R.id.messageInput)).setText(text);
        chat.requireViewById(R.id.sendButton).performClick();
        ShadowSmsManager.TextMultipartParams sent = null;
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            // Subscription 1 is the SIM set active and selected in the test, so its SmsManager
            // shadow records the send.
            sent = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastSentMultipartTextMessageParams();
        }
        assertNotNull("nothing was sent", sent);
        // The parts are joined so that a message split into several parts compares as a single
        // string.
        return sent.getDestinationAddress() + "|" + String.join("", sent.getParts());
    }

    @Test
    public void aCallsEndOpensTheScreenWhoseViewContactSendsTheCallerAMessage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        holdSmsRole();
        // Installs the fake phone SMS store that sending and reading threads rely on.
        PhoneSmsProvider.install();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS, Manifest.permission.READ_PHONE_STATE);
        // The telephony messaging feature is declared so that the app treats the device as able to
        // send SMS.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo());
        // The SIM picked in the settings (Robolectric's SmsManager has no default SMS subscription).
        new AppPreferences(app).putInt2(1, "selected_sim");
        // A call that rings and then goes idle, which is the ending the screen is opened for.
        for (String state : new String[] {TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_IDLE}) {
            Intent phoneState = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state);
            app.sendBroadcast(phoneState);
            ShadowLooper.idleMainLooper();
            // Android hands each broadcast to a new receiver; Robolectric keeps one, which the event bus already holds.
            for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(phoneState)) {
                if (receiver instanceof CustomViewReceiver) {
                    EventBus.getDefault().unregister(receiver);
                }
            }
        }
        // Three seconds of looper time let any delayed start of the after-call screen run.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertNotNull("the call's end opened no screen", open);
        // The screen is rebuilt from the intent the call's end started, with UNKNOWN as the last
        // call.
        CallEndActivity screen = afterCallWith(UNKNOWN, open.setPackage(app.getPackageName()));
        tapMoreOption(screen, R.string.view_contact);
        Intent conversation = nextStarted();
        assertNotNull("view contact opened nothing", conversation);
        assertEquals(ComposeMsgActivity.class.getName(), conversation.getComponent().getClassName());
        // The compose intent is marked as coming from the after-call screen.
        assertTrue(conversation.getBooleanExtra("isFromCallEnd", false));

        ComposeMsgActivity chat = Robolectric.buildActivity(ComposeMsgActivity.class, conversation).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        String text = "Sorry I missed your call " + System.nanoTime();
        // The message goes to the caller's number with its text unchanged.
        assertEquals(UNKNOWN + "|" + text, sendFrom(chat, text));
    }
}
