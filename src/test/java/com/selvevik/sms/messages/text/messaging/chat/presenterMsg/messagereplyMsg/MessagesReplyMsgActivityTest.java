package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg;

import static org.junit.Assert.assertEquals;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.telephony.SmsManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.widget.EditText;
import android.widget.TextView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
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
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
        PhoneSmsProvider.install();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_TELEPHONY_MESSAGING, true);
        SubscriptionInfo sim = ShadowSubscriptionManager.SubscriptionInfoBuilder.newBuilder().setId(1).buildSubscriptionInfo();
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(sim);
    }

    @Test
    public void popupShowsTheThreadAndSendsTheReply() throws Exception {
        StoredRows.conversationWithMessage(7, "+15550107", "Are you coming?", false);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), MessagesReplyMsgActivity.class).putExtra("threadId", 7L);
        MessagesReplyMsgActivity popup = Robolectric.buildActivity(MessagesReplyMsgActivity.class, open).setup().get();

        assertEquals(1, StoredRows.itemsShown(StoredRows.firstList(popup)));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("+1 5550107", ((TextView) popup.findViewById(R.id.toolbarTitle)).getText().toString());

        ((EditText) popup.findViewById(R.id.message)).setText("On my way");
        popup.findViewById(R.id.send).performClick();
        ShadowSmsManager.TextMultipartParams sent = null;
        for (int i = 0; i < 100 && sent == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            sent = shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastSentMultipartTextMessageParams();
        }
        assertNotNull("no reply was sent", sent);
        assertEquals("+15550107|On my way", sent.getDestinationAddress() + "|" + String.join("", sent.getParts()));
        assertTrue("the popup stayed open", popup.isFinishing());
    }
}
