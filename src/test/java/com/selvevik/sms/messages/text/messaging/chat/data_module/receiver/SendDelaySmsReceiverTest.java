/*
 * Checks delayed sends end to end. A send through the app's message store with a delay arms an
 * alarm, and reaches SmsManager only when that alarm's pending intent is fired. A delayed send
 * made from the compose screen is undone by the cancel button on its row. Each wait polls in 50 ms
 * steps and idles the main looper each round so work posted there runs, because storing, arming
 * and list updates happen asynchronously. start() runs before each test and sets the default SMS
 * role, the permissions, the phone's provider, telephony messaging and one active subscription
 * with id 1, which both tests send on.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.content.pm.PackageManager;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ApplicationBase;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.PhoneSmsProvider;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;

/**
 * J19: a send with an undo delay is stored and armed; when the alarm fires, SendDelaySmsReceiver sends it. Sent from
 * the compose screen with the settings' delay, the row's cancel undoes it.
 */
@RunWith(RobolectricTestRunner.class)
public class SendDelaySmsReceiverTest {
    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(app.getPackageName());
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
        PhoneSmsProvider.install();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo());
    }

    @Test
    public void delayedSendGoesOutWhenItsAlarmFires() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The generated singleton component hands out the same message store the app wires up, so
        // the send takes the app's own path.
        SingletonComponent2 component = (SingletonComponent2) ((ApplicationBase) app).generatedComponent();
        component.createMessageStore().sendMessage(1, 0L, Collections.singletonList("+15550145"), "On my way",
                Collections.emptyList(), 5000, "compose", false, null);

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        // Waits up to 100 × 50 ms = 5 s for the store to arm the alarm.
        for (int i = 0; i < 100 && alarm == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            alarm = alarms.peekNextScheduledAlarm();
        }
        assertNotNull("no alarm armed for the delayed send", alarm);
        ShadowSmsManager sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1));
        // An armed alarm with nothing yet sent shows the message is being held for its delay.
        assertNull("sent before its delay", sms.getLastSentMultipartTextMessageParams());

        // Sending the alarm's pending intent directly delivers what the alarm would, without
        // advancing the clock.
        alarm.operation.send();
        ShadowSmsManager.TextMultipartParams sent = null;
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            sent = sms.getLastSentMultipartTextMessageParams();
        }
        assertNotNull("nothing sent when the alarm fired", sent);
        assertEquals("+15550145", sent.getDestinationAddress());
        assertEquals("On my way", String.join("", sent.getParts()));
    }

    @Test
    public void delayedSendFromTheComposeScreenIsUndoneByTheRowsCancel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Stores 2 under the sendDelay key, the setting the compose screen's send is expected to
        // use.
        new AppPreferences(app).putInt2(2, "sendDelay");
        // Seeds thread 7 so the compose screen opened with that threadId has a conversation to
        // load.
        StoredRows.conversationWithMessage(7, "+15550147", null, false);
        ComposeMsgActivity compose = Robolectric.buildActivity(ComposeMsgActivity.class,
                new Intent(app, ComposeMsgActivity.class).putExtra("threadId", 7L)).setup().get();
        // The message is typed and sent only once the conversation has loaded, waiting up to 5 s
        // for it.
        for (int i = 0; i < 100 && !ComposeMsgActivity.isConversationLoaded(compose); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // The nanoTime suffix makes the body unique, so the later query by body finds only this
        // send.
        String text = "Running late, undo " + System.nanoTime();
        ComposeMsgActivity.getBinding(compose).messageInput.setText(text);
        ComposeMsgActivity.getBinding(compose).sendButton.performClick();

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        for (int i = 0; i < 100 && alarm == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            alarm = alarms.peekNextScheduledAlarm();
        }
        assertNotNull("no alarm armed for the delayed send", alarm);
        android.view.View cancel = null;
        // The delayed message's row appears in the list asynchronously, and its view at position 0
        // must carry the cancel view.
        for (int i = 0; i < 100 && cancel == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            androidx.recyclerview.widget.RecyclerView.ViewHolder row = StoredRows.firstList(compose).findViewHolderForAdapterPosition(0);
            cancel = row == null ? null : row.itemView.findViewById(R.id.cancel);
        }
        assertNotNull("the delayed row shows no cancel", cancel);
        assertEquals(android.view.View.VISIBLE, cancel.getVisibility());

        cancel.performClick();
        // Checked straight after the click, with no idling, so the cancel has to disarm the alarm
        // synchronously.
        assertNull("the alarm is still armed", alarms.peekNextScheduledAlarm());
        // Undoing puts the text back into the input.
        assertEquals(text, ComposeMsgActivity.getBinding(compose).messageInput.getText().toString());
        // The alarm captured before the cancel is fired anyway, so a late alarm for an undone
        // message must still send nothing.
        alarm.operation.send();
        int stored = -1;
        // Waits up to 40 × 50 ms = 2 s for the undone message's row to leave the messages table.
        for (int i = 0; i < 40 && stored != 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            try (Cursor rows = StoredRows.database().getOpenHelper().getReadableDatabase()
                    .query("SELECT contentId FROM messages_table WHERE body = ?", new Object[]{text})) {
                stored = rows.getCount();
            }
        }
        assertEquals("the undone message is still stored", 0, stored);
        // A further 300 ms and an idle give any late send time to reach SmsManager before the test
        // asserts that none did.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertNull("the undone message was sent", shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastSentMultipartTextMessageParams());
        assertEquals(0, StoredRows.firstList(compose).getAdapter().getItemCount());
    }
}
