/*
 * Checks that a respond-via-message intent handled by the headless send service stores its text as
 * a message under the smsto: number. Setup makes the app the default SMS app, grants READ_SMS and
 * installs the test SMS provider. The stored body is then polled through
 * SmsReceivedReceiverTest.storedBody.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.selvevik.sms.messages.text.messaging.chat.start.PhoneSmsProvider;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J22: "respond via message" (a declined call's quick answer) stores the reply as an outgoing message. */
@RunWith(RobolectricTestRunner.class)
public class HeadlessSmsSendServiceTest {
    @Before
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(app.getPackageName());
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        PhoneSmsProvider.install();
    }

    @Test
    public void respondViaMessageStoresTheReply() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The smsto: URI carries the recipient and EXTRA_TEXT carries the reply text.
        Intent respond = new Intent(TelephonyManager.ACTION_RESPOND_VIA_MESSAGE, Uri.parse("smsto:+15550177"))
                .setPackage(app.getPackageName())
                .putExtra(Intent.EXTRA_TEXT, "Can't talk now");
        // handleIntent is called directly on the built service; the message is not stored by the
        // time it returns, hence the polling below.
        Robolectric.buildIntentService(HeadlessSmsSendService.class, respond).create().handleIntent();

        String body = null;
        // Up to 100 rounds of 50 ms (about 5 s), idling the main looper so posted work runs,
        // stopping once a body is found.
        for (int i = 0; i < 100 && body == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            body = SmsReceivedReceiverTest.storedBody(app, "+15550177");
        }
        assertEquals("Can't talk now", body);
    }
}
