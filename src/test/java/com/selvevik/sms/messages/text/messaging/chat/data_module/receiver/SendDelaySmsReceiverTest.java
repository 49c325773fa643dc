package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.pm.PackageManager;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ApplicationBase;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.start.PhoneSmsProvider;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager;

/** J19: a send with an undo delay is stored and armed; when the alarm fires, SendDelaySmsReceiver sends it. */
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
        SingletonComponent2 component = (SingletonComponent2) ((ApplicationBase) app).generatedComponent();
        component.createMessageStore().sendMessage(1, 0L, Collections.singletonList("+15550145"), "On my way",
                Collections.emptyList(), 5000, "compose", false, null);

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = null;
        for (int i = 0; i < 100 && alarm == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            alarm = alarms.peekNextScheduledAlarm();
        }
        assertNotNull("no alarm armed for the delayed send", alarm);
        ShadowSmsManager sms = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1));
        assertNull("sent before its delay", sms.getLastSentMultipartTextMessageParams());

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
}
