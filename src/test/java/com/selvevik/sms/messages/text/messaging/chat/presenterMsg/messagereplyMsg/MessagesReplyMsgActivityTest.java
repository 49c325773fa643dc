/*
 * Robolectric tests for the quick-reply popup activity: it is opened by an arriving SMS, sends the
 * typed reply, handles a refused send, asks for the SMS role, and dials from its menu. The setup
 * makes this app the default SMS package holding the SMS role, grants the SMS and phone-state
 * permissions, installs PhoneSmsProvider, turns on telephony messaging, and adds one active
 * subscription with id 1. Most tests seed a thread with StoredRows and open the popup with a
 * threadId extra. Sends are read back through MessageSendRulesTest.handedToTheRadio. Where work
 * finishes asynchronously, tests poll by sleeping 50 ms and idling the main looper, up to 100
 * rounds, which is about 5 seconds.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.MessageSendRulesTest;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsReceivedReceiverTest;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.start.PhoneSmsProvider;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;

/** J21: the quick-reply popup opened on a thread shows its title and messages, and sends the typed reply. */
@RunWith(RobolectricTestRunner.class)
public class MessagesReplyMsgActivityTest {
    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(app.getPackageName());
        // Both the default package and the held SMS role are set up.
        // sendWithoutTheSmsRoleAsksForIt later removes only the role.
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
        PhoneSmsProvider.install();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        SubscriptionInfo sim = ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo();
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(sim);
    }

    /** With the quick-reply popup setting on, an arriving SMS opens the popup on its thread. */
    @Test
    public void popupShowsTheThreadAndSendsTheReply() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the quick-reply setting is saved before the broadcast
        // below is handled.
        new AppPreferences(app).getSharedPreferences().edit().putBoolean("notification_quick_reply", true).commit();
        // The SMS_DELIVER broadcast is limited to this app's package and carries one 3gpp PDU from
        // +15550107 on subscription 1.
        app.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_DELIVER_ACTION).setPackage(app.getPackageName())
                .putExtra("pdus", new Object[] {SmsReceivedReceiverTest.pdu("+15550107", "Are you coming?")})
                .putExtra("format", "3gpp").putExtra("subscription", 1));
        Intent open = null;
        // The loop stops at the first recorded activity start, or after 100 rounds of 50 ms.
        for (int i = 0; i < 100 && open == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            open = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(MessagesReplyMsgActivity.class.getName(), open.getComponent().getClassName());
        MessagesReplyMsgActivity popup = Robolectric.buildActivity(MessagesReplyMsgActivity.class, open).setup().get();

        // The thread's list must hold exactly the one received message.
        assertEquals(1, StoredRows.itemsShown(StoredRows.firstList(popup)));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The title shows the number grouped as "+1 5550107", while the stored and sent address
        // stays "+15550107".
        assertEquals("+1 5550107", ((TextView) popup.findViewById(R.id.toolbarTitle)).getText().toString());
        assertTrue("the thread's list has no height", StoredRows.firstList(popup).getHeight() > 0);

        ((EditText) popup.findViewById(R.id.message)).setText("On my way");
        popup.findViewById(R.id.send).performClick();
        ShadowSmsManager.TextMultipartParams sent = MessageSendRulesTest.handedToTheRadio();
        assertNotNull("no reply was sent", sent);
        // The address and all message parts are joined into one string, for example "+15550107|On
        // my way". Because the parts are joined with no separator, a reply split into several
        // parts still compares as one text.
        assertEquals("+15550107|On my way", sent.getDestinationAddress() + "|" + String.join("", sent.getParts()));
        // isFinishing being true shows the popup closed itself after the send.
        assertTrue("the popup stayed open", popup.isFinishing());
    }

    /** J18: a reply the network refuses posts the failure notification, and tapping it clears it. */
    @Test
    public void aFailedSendNotifiesAndATapClearsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StoredRows.conversationWithMessage(9, "+15550109", "Still there?", false);
        Intent open = new Intent(app, MessagesReplyMsgActivity.class).putExtra("threadId", 9L);
        MessagesReplyMsgActivity popup = Robolectric.buildActivity(MessagesReplyMsgActivity.class, open).setup().get();
        ((EditText) popup.findViewById(R.id.message)).setText("Yes");
        popup.findViewById(R.id.send).performClick();
        ShadowSmsManager.TextMultipartParams sent = MessageSendRulesTest.handedToTheRadio();
        // Firing the first sent intent with RESULT_ERROR_GENERIC_FAILURE reports the send as
        // refused, the way the radio would.
        sent.getSentIntents().get(0).send(app, SmsManager.RESULT_ERROR_GENERIC_FAILURE, null);

        NotificationManager manager = app.getSystemService(NotificationManager.class);
        android.app.Notification failed = null;
        // The loop waits until a posted notification has the failed-message title. String.valueOf
        // turns a missing title into "null", so notifications without a title never match and are
        // skipped.
        for (int i = 0; i < 100 && failed == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            for (android.app.Notification n : shadowOf(manager).getAllNotifications()) {
                if (app.getString(R.string.notification_message_failed_title).equals(
                        String.valueOf(n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE)))) failed = n;
            }
        }
        assertNotNull("no failure notification", failed);
        // The count is taken before the tap so the loop below can wait for it to change.
        int before = shadowOf(manager).size();
        failed.contentIntent.send();
        for (int i = 0; i < 100 && shadowOf(manager).size() == before; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Exactly one notification must be gone: the failure notification, cleared by its own tap.
        assertEquals(before - 1, shadowOf(manager).size());
    }

    /** Without the SMS role a send asks for it and sends nothing. */
    @Test
    public void sendWithoutTheSmsRoleAsksForIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Only the role is removed. The default-package setup and the permissions from setup stay
        // in place.
        shadowOf(app.getSystemService(RoleManager.class)).removeHeldRole(RoleManager.ROLE_SMS);
        StoredRows.conversationWithMessage(8, "+15550108", "Call me", false);
        Intent open = new Intent(app, MessagesReplyMsgActivity.class).putExtra("threadId", 8L);
        MessagesReplyMsgActivity popup = Robolectric.buildActivity(MessagesReplyMsgActivity.class, open).setup().get();
        ((EditText) popup.findViewById(R.id.message)).setText("Later");

        popup.findViewById(R.id.send).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // The activity the send started must carry ROLE_SMS as its role name, meaning a role
        // request was made instead of a send.
        assertEquals(RoleManager.ROLE_SMS, shadowOf(popup).getNextStartedActivity().getStringExtra(Intent.EXTRA_ROLE_NAME));
        // No multipart text was recorded on subscription 1's SmsManager, so nothing reached the
        // radio.
        assertEquals(null, shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastSentMultipartTextMessageParams());
        assertTrue("the popup closed", !popup.isFinishing());
    }

    /** Call in the popup's menu asks for the call permission, and once it is granted dials the thread's number. */
    @Test
    public void callAsksForThePermissionThenDialsTheThread() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StoredRows.conversationWithMessage(7, "+15550107", "Ring me", false);
        Intent open = new Intent(app, MessagesReplyMsgActivity.class).putExtra("threadId", 7L);
        MessagesReplyMsgActivity popup = Robolectric.buildActivity(MessagesReplyMsgActivity.class, open).setup().get();
        // The idle runs tasks posted during the first second, so the menu is ready before it is
        // opened.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        popup.findViewById(R.id.menuMenu).performClick();
        // The menu opens in a popup window, so the call row is found in the window's content view,
        // not in the activity's views.
        View call = shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.menu_call);
        assertTrue("the call row is not shown", call.isShown());
        call.performClick();
        // The loop waits until the popup has recorded a permission request, which supplies the
        // request code used below.
        for (int i = 0; i < 100 && shadowOf(popup).getLastRequestedPermission() == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // Robolectric shows no permission dialog, so the permission is granted on the shadow and
        // the result is delivered to the activity by hand with the recorded request code.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        popup.onRequestPermissionsResult(shadowOf(popup).getLastRequestedPermission().requestCode,
                new String[] {Manifest.permission.CALL_PHONE}, new int[] {PackageManager.PERMISSION_GRANTED});
        Intent dial = null;
        for (int i = 0; i < 100 && dial == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            dial = shadowOf(popup).getNextStartedActivity();
        }
        assertNotNull("nothing was dialled", dial);
        // no dialer on the test device, so the call comes wrapped in the system chooser
        Intent called = dial.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        // Action and data are joined, so the check reads "android.intent.action.CALL
        // tel:+15550107" for the seeded thread.
        assertEquals(Intent.ACTION_CALL + " tel:+15550107", called.getAction() + " " + called.getData());
    }
}
