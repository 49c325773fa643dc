/*
 * Checks that the schedule table drives sending. A row inserted with scheduled() is sent when the
 * pending intent ScheduledMessageAlarm builds for its id fires, and the row then leaves the table.
 * Firing that same intent for a row deleted beforehand reaches no radio. alarmFires() sends the
 * intent directly instead of waiting on the alarm clock, and returns what
 * MessageSendRulesTest.handedToTheRadio() reports. start() runs before each test and gives the app
 * the default SMS role, the SMS and phone-state permissions, the phone's SMS provider, the
 * telephony messaging feature and one active subscription.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.database.Cursor;
import android.telephony.SubscriptionManager;

import com.selvevik.sms.messages.text.messaging.chat.alarm.ScheduledMessageAlarm;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.MessageSendRulesTest;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.start.PhoneSmsProvider;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;

/** J19 rules: a scheduled message's alarm sends it and takes it off the list; an alarm for a deleted one sends nothing. */
@RunWith(RobolectricTestRunner.class)
public class ScheduledSendRulesTest {
    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(app.getPackageName());
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
        PhoneSmsProvider.install();
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        // Subscription id 1 is the subId every row from scheduled() carries, so the send has an
        // active subscription to go out on.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo());
    }

    private static long scheduled(String address, String body) {
        // The date is now, so the row is already due. The address column holds a JSON array with
        // one number, and the other list columns are empty arrays. The returned value is the id
        // the alarm intent is built for.
        return StoredRows.insert("schedule_message_table", "date", System.currentTimeMillis(), "subId", 1,
                "recipientsListIds", "[]", "address", "[\"" + address + "\"]", "recipientsNameList", "[]", "name", "",
                "sendAsGroup", 0, "body", body, "attachmentsList", "[]", "threadId", 0);
    }

    private static long waitingToBeSent() {
        try (Cursor c = StoredRows.database().getOpenHelper().getReadableDatabase()
                .query("SELECT COUNT(*) FROM schedule_message_table")) {
            // COUNT(*) always yields exactly one row, so moving to the first row succeeds even on
            // an empty table.
            c.moveToFirst();
            return c.getLong(0);
        }
    }

    /** Fires the alarm the app arms for the scheduled message, and returns what reached the radio. */
    private static ShadowSmsManager.TextMultipartParams alarmFires(long id) throws Exception {
        new ScheduledMessageAlarm(RuntimeEnvironment.getApplication()).getScheduledMessageIntent(id).send();
        return MessageSendRulesTest.handedToTheRadio();
    }

    @Test
    public void aScheduledMessageIsSentWhenItsTimeComesAndLeavesTheList() throws Exception {
        long id = scheduled("+15550141", "Happy birthday");
        ShadowSmsManager.TextMultipartParams sent = alarmFires(id);
        assertNotNull("the scheduled message was not sent", sent);
        assertEquals("+15550141", sent.getDestinationAddress());
        assertEquals("Happy birthday", String.join("", sent.getParts()));
        // The row is removed after the send, not before it, so this waits up to 60 × 50 ms = 3 s
        // for the count to drop to 0.
        for (int i = 0; i < 60 && waitingToBeSent() > 0; i++) Thread.sleep(50);
        assertEquals(0, waitingToBeSent());
    }

    @Test
    public void anAlarmForADeletedScheduledMessageSendsNothing() throws Exception {
        long id = scheduled("+15550142", "Reminder: dentist");
        // Deleted by id before the alarm fires, so there is no row left for the alarm to send.
        StoredRows.database().getOpenHelper().getWritableDatabase().execSQL(
                "DELETE FROM schedule_message_table WHERE id = ?", new Object[] {id});
        assertNull(alarmFires(id));
    }
}
