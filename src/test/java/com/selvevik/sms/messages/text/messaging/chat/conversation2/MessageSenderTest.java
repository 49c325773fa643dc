/*
 * Checks the plain send path. With the app as the default SMS app, SMS permissions granted, the
 * phone's SMS provider installed and one active SIM with id 1, sending a text through the message
 * store from the app's generated component must do two things. It must pass the text to SIM 1's
 * SmsManager, and it must store the text for its address. The test polls Robolectric's shadow
 * SmsManager until it captures a multipart send, then checks the address, the joined text and the
 * stored body.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ApplicationBase;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsReceivedReceiverTest;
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

/** J18: the app's MessageSender (as its component builds it) stores an outgoing SMS and hands it to the SmsManager. */
@RunWith(RobolectricTestRunner.class)
public class MessageSenderTest {
    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This app's own package is made the default SMS app before anything is sent.
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(app.getPackageName());
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
        PhoneSmsProvider.install();
        shadowOf(app.getPackageManager()).setSystemFeature(android.content.pm.PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        // A single active subscription with id 1, the SIM whose SmsManager the test reads back.
        SubscriptionInfo sim = ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo();
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(sim);
    }

    @Test
    public void sendStoresTheMessageAndSendsItsText() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SingletonComponent2 component = (SingletonComponent2) ((ApplicationBase) app).generatedComponent();
        // One recipient, no attachments, and the other arguments fixed at 0L, 0, "compose", false
        // and null.
        component.createMessageStore().sendMessage(1, 0L, Collections.singletonList("+15550123"), "See you at six",
                Collections.emptyList(), 0, "compose", false, null);

        ShadowSmsManager.TextMultipartParams sent = null;
        // Sending finishes asynchronously, so up to 100 polls, 50 ms apart (about 5 s), idle the
        // main looper until the shadow holds a captured send.
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            sent = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastSentMultipartTextMessageParams();
        }
        assertNotNull("nothing was sent", sent);
        assertEquals("+15550123", sent.getDestinationAddress());
        // The text may be split into parts; joining them with no separator must give back the
        // original body.
        assertEquals("See you at six", String.join("", sent.getParts()));
        // The body stored for this address, read through SmsReceivedReceiverTest.storedBody, must
        // equal what was sent.
        assertEquals("See you at six", SmsReceivedReceiverTest.storedBody(app, "+15550123"));
    }
}
