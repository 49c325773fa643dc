package com.selvevik.sms.messages.text.messaging.chat.ads5;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.ads4.ActionInvoker;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.DispatchingFunction;
import com.selvevik.sms.messages.text.messaging.chat.functions.ArgFunction;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/**
 * J37 rewarded unlock: with no rewarded ad held, the unlock opens its click URL at once, and the no-fill
 * that the load then gets opens it through the failure callback; no ad is kept. The app itself has no
 * caller (only the push SDK's button, which stays out), so the test hands over the arguments that
 * button does.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardedUnlockTest {
    private static final String CLICK_URL = "https://example.org/unlock";

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void anUnlockWithoutAnAdFallsBackToItsUrl() {
        Activity activity = Robolectric.buildActivity(SplashMsgActivity.class).setup().get();
        ShadowActivity screen = Shadows.shadowOf(activity);
        while (screen.getNextStartedActivity() != null) {
            // the splash's own starts
        }
        RewardedAdWrapper unlock = new RewardedAdWrapper();
        unlock.loadAndShowAd(activity, "reward-unit", CLICK_URL, new DispatchingFunction(18, activity, CLICK_URL),
                new ActionInvoker(1), new ArgFunction(29), new ActionInvoker(2));
        assertOpens(screen.getNextStartedActivity());

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertOpens(screen.getNextStartedActivity());
        assertNull("a no-fill left an ad in the unlock", unlock.wrapped);
    }

    private static void assertOpens(Intent intent) {
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(CLICK_URL, intent.getDataString());
    }
}
