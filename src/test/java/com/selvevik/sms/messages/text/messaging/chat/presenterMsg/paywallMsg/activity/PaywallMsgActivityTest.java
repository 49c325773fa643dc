package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J40: the first-run paywall (opened by the app-language screen) lets an unpaid user go on to set-as-default. */
@RunWith(RobolectricTestRunner.class)
public class PaywallMsgActivityTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void unpaidUserLeavesTheFirstRunPaywallForSetAsDefault() {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, PaywallMsgActivity.class)
                .putExtra(app.getString(R.string.intent_key_for_paywall_screen_from), "app_lang")
                .putExtra(app.getString(R.string.intent_key_for_paywall_screen_from_to), "set_as_default");
        PaywallMsgActivity paywall = Robolectric.buildActivity(PaywallMsgActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        paywall.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent next = shadowOf(paywall).getNextStartedActivity();
        assertNotNull("the paywall opened no next screen", next);
        assertEquals("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SetAsDefaultScreenMsgActivity",
                next.getComponent().getClassName());
    }
}
