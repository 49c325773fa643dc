/*
 * Checks what happens after the app hands an SMS to the radio. The sent report's result code
 * decides whether the message is marked sent or failed, and a delivery report sets its delivery
 * status. With no active SIM, the message fails without reaching SmsManager. Each test sends
 * through the message store built by the app's generated component. The test then plays the radio
 * by broadcasting the intent saved in the sent or delivery PendingIntent, with a chosen result
 * code. Results are read from messages_table in the app's database and from the phone's SMS
 * provider installed as PhoneSmsProvider. Because both stores update asynchronously, the helpers
 * poll, idling the main looper.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.database.Cursor;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ApplicationBase;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.start.PhoneSmsProvider;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;

/** J18 rules: the sent report of each outcome (sent, refused by the network), the delivery report, and a send with no SIM. */
@RunWith(RobolectricTestRunner.class)
public class MessageSendRulesTest {
    /**
     * The phone's SMS content provider as installed for this test; phoneType and the delivery poll
     * query it directly.
     */
    private PhoneSmsProvider phone;

    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This app's own package is the default SMS app for these tests.
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(app.getPackageName());
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
        phone = PhoneSmsProvider.install();
        // The package manager reports telephony messaging as present on the device.
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
    }

    /**
     * One active subscription with id 1, the SIM whose SmsManager handedToTheRadio reads; tests
     * that skip this call have no active SIM.
     */
    private static void withSim() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo());
    }

    /**
     * Sends the body to a single address; the remaining arguments are fixed at 0L, an empty list,
     * 0, "compose", false and null.
     */
    private static void send(String to, String body) {
        SingletonComponent2 component = (SingletonComponent2) ((ApplicationBase) RuntimeEnvironment.getApplication()).generatedComponent();
        component.createMessageStore().sendMessage(1, 0L, Collections.singletonList(to), body,
                Collections.emptyList(), 0, "compose", false, null);
    }

    /** What the app handed the SMS manager of SIM 1, waited for (5 s at most). */
    public static ShadowSmsManager.TextMultipartParams handedToTheRadio() throws InterruptedException {
        // Stops at the first captured multipart send; if none arrives within 100 polls, null is
        // returned.
        ShadowSmsManager.TextMultipartParams sent = null;
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            sent = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastSentMultipartTextMessageParams();
        }
        return sent;
    }

    /** The radio's sent report for the message, with the given result code. */
    private static void report(ShadowSmsManager.TextMultipartParams sent, int resultCode) {
        // Rebroadcasts the intent inside the first sent PendingIntent as an ordered broadcast
        // whose initial result code is resultCode, standing in for the radio's outcome.
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(shadowOf(sent.getSentIntents().get(0)).getSavedIntent(),
                null, null, null, resultCode, null, null);
    }

    /** Waits (5 s at most) for the message's box in the app's store to read {@code wanted}; returns the last box read. */
    private static long appBox(String address, long wanted) throws InterruptedException {
        // -1 means no row yet. The loop ends early once the box equals wanted; otherwise the last
        // value read after 100 tries is returned, so the assertion shows it.
        long box = -1;
        for (int i = 0; i < 100 && box != wanted; i++) {
            ShadowLooper.idleMainLooper();
            try (Cursor c = StoredRows.database().getOpenHelper().getReadableDatabase().query(
                    "SELECT boxId FROM messages_table WHERE address = ?", new Object[] {address})) {
                // Only the first matching row is read; each test uses its own address, so there is
                // one row.
                box = c.moveToFirst() ? c.getLong(0) : -1;
            }
            Thread.sleep(50);
        }
        return box;
    }

    private long phoneType(String address) {
        try (Cursor c = phone.query(Telephony.Sms.CONTENT_URI, new String[] {"type"}, "address = ?", new String[] {address}, null)) {
            // Returns -1 when the phone's provider has no row for the address.
            return c.moveToFirst() ? c.getLong(0) : -1;
        }
    }

    @Test
    public void aSendTheNetworkRefusesIsMarkedFailedAndNotified() throws Exception {
        withSim();
        send("+15550131", "Running ten minutes late");
        ShadowSmsManager.TextMultipartParams sent = handedToTheRadio();
        assertNotNull(sent);

        report(sent, SmsManager.RESULT_ERROR_GENERIC_FAILURE);
        // A GENERIC_FAILURE sent report must move the app's row to the failed box.
        assertEquals(Telephony.Sms.MESSAGE_TYPE_FAILED, appBox("+15550131", Telephony.Sms.MESSAGE_TYPE_FAILED));
        // Gives the phone provider update and the notification time to follow the app's row before
        // they are checked.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(Telephony.Sms.MESSAGE_TYPE_FAILED, phoneType("+15550131"));
        assertFalse("no failure notification", shadowOf(RuntimeEnvironment.getApplication()
                .getSystemService(NotificationManager.class)).getAllNotifications().isEmpty());
    }

    /**
     * A send the network accepts is marked sent; with delivery confirmations on, the delivery report on the intent
     * the sender hands the radio then marks the message delivered.
     */
    @Test
    public void aSendTheNetworkAcceptsIsMarkedSentThenItsDeliveryReportMarksItDelivered() throws Exception {
        // Turned on before sending, because the delivery intent broadcast below is taken from what
        // the sender handed the radio.
        new AppPreferences(RuntimeEnvironment.getApplication()).putBoolean("message_delivery_confirmations", true);
        withSim();
        send("+15550134", "Landed safely");
        ShadowSmsManager.TextMultipartParams sent = handedToTheRadio();
        assertNotNull(sent);
        // RESULT_OK as the sent report's code stands for the network accepting the message.
        report(sent, Activity.RESULT_OK);
        assertEquals(Telephony.Sms.MESSAGE_TYPE_SENT, appBox("+15550134", Telephony.Sms.MESSAGE_TYPE_SENT));
        assertEquals(Telephony.Sms.MESSAGE_TYPE_SENT, phoneType("+15550134"));

        // Rebroadcasts the first delivery intent with RESULT_OK, as the radio would when the
        // message is delivered.
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(shadowOf(sent.getDeliveryIntents().get(0)).getSavedIntent(),
                null, null, null, Activity.RESULT_OK, null, null);
        long status = -1;
        long phoneStatus = -1;
        // Polls until both stores report STATUS_COMPLETE or 100 tries have passed. The app keeps
        // this value in deliveryStatus, and the phone provider keeps it in status.
        for (int i = 0; i < 100 && (status != Telephony.Sms.STATUS_COMPLETE || phoneStatus != Telephony.Sms.STATUS_COMPLETE); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            try (Cursor c = StoredRows.database().getOpenHelper().getReadableDatabase().query(
                    "SELECT deliveryStatus FROM messages_table WHERE address = ?", new Object[] {"+15550134"})) {
                status = c.moveToFirst() ? c.getLong(0) : -1;
            }
            try (Cursor c = phone.query(Telephony.Sms.CONTENT_URI, new String[] {"status"}, "address = ?", new String[] {"+15550134"}, null)) {
                phoneStatus = c.moveToFirst() ? c.getLong(0) : -1;
            }
        }
        assertEquals(Telephony.Sms.STATUS_COMPLETE, status);
        assertEquals(Telephony.Sms.STATUS_COMPLETE, phoneStatus);
    }

    @Test
    public void withoutAnActiveSimTheMessageIsMarkedFailedAndNotSent() throws Exception {
        // withSim() is not called, so no subscription is active.
        send("+15550133", "Call me back");
        assertEquals(Telephony.Sms.MESSAGE_TYPE_FAILED, appBox("+15550133", Telephony.Sms.MESSAGE_TYPE_FAILED));
        // SIM 1's SmsManager must have captured no send at all.
        assertNull(shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastSentMultipartTextMessageParams());
    }
}
