/*
 * Checks how DeepLinkMsgActivity routes a VIEW link by its "activity" query parameter. A known
 * screen name opens that screen flagged with is_from_deepLink, and an unknown name falls back to
 * home. "ExternalURL" opens the decoded "key" URL in a browser, the bubble name goes through
 * FirebaseNotificationMsgActivity, and a paywall name opens home, which then starts the paywall.
 * Each test builds the router, drains the main looper and reads the next activity the router
 * started, and the routed helper packs these steps. Where that hop lands on another router, the
 * test builds it from the captured intent and follows it one step further.
 */
package com.selvevik.sms.messages.text.messaging.chat.featureMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.firebasenotificationsMsg.FirebaseNotificationMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PaywallMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J6: a link naming a screen in its "activity" parameter opens that screen. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkMsgActivityTest {
    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void settingsLinkOpensSettings() {
        Application app = RuntimeEnvironment.getApplication();
        // setClass aims the VIEW intent at the router directly, so the link's host needs no intent
        // filter to resolve.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/open?activity=SettingsMsgActivity"))
                .setClass(app, DeepLinkMsgActivity.class);
        Activity router = Robolectric.buildActivity(DeepLinkMsgActivity.class, link).setup().get();
        // Any routing work posted to the main looper during setup runs here, before the started
        // intent is read.
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(router).getNextStartedActivity();
        assertNotNull("the link opened no screen", next);
        assertEquals(SettingsMsgActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_from_deepLink", false));
        // After handing off, the router must also finish.
        assertTrue(router.isFinishing());
        // Building the settings screen from the forwarded intent checks that it sets up from that
        // intent without throwing.
        Robolectric.buildActivity(SettingsMsgActivity.class, next).setup();
    }

    @Test
    public void linkNamingNoKnownScreenOpensHome() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/open?activity=NoSuchScreen"))
                .setClass(app, DeepLinkMsgActivity.class);
        Activity router = Robolectric.buildActivity(DeepLinkMsgActivity.class, link).setup().get();
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(router).getNextStartedActivity();
        assertEquals(HomeMsgActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("is_from_deepLink", false));
    }

    /**
     * Builds the router for a VIEW link, drains the main looper and returns the first activity it
     * started, or null if it started none.
     */
    private static Intent routed(String link) {
        Application app = RuntimeEnvironment.getApplication();
        Activity router = Robolectric.buildActivity(DeepLinkMsgActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, DeepLinkMsgActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        return shadowOf(router).getNextStartedActivity();
    }

    @Test
    public void webLinkOpensItsPageInTheBrowser() {
        Intent page = routed("https://link.example/open?activity=ExternalURL&key=https%3A%2F%2Fexample.com%2Fhelp");
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://example.com/help", page.getDataString());
        assertTrue(page.hasCategory(Intent.CATEGORY_BROWSABLE));
    }

    @Test
    public void bubbleLinkOpensTheMessageBubbleThroughTheNotificationRouter() {
        Intent router = routed("https://link.example/open?activity=MessagesBubbleMsgActivity");
        assertEquals(FirebaseNotificationMsgActivity.class.getName(), router.getComponent().getClassName());
        // The link router only reaches FirebaseNotificationMsgActivity. That activity is built
        // from the forwarded intent, and its first started activity must be the bubble.
        Activity notificationRouter = Robolectric.buildActivity(FirebaseNotificationMsgActivity.class, router).setup().get();
        Intent bubble = shadowOf(notificationRouter).getNextStartedActivity();
        assertNotNull("the bubble was not opened", bubble);
        assertEquals(MessagesBubbleMsgActivity.class.getName(), bubble.getComponent().getClassName());
    }

    /** J6: a paywall link opens home, and home goes on to the paywall (from "deeplink"), which is shown. */
    @Test
    public void paywallLinkOpensHomeAndThenThePaywall() {
        // The link names PayWallActivity, while the screen finally shown is PaywallMsgActivity.
        Intent homeIntent = routed("https://link.example/open?activity=PayWallActivity");
        assertEquals(HomeMsgActivity.class.getName(), homeIntent.getComponent().getClassName());
        HomeMsgActivity home = Robolectric.buildActivity(HomeMsgActivity.class, homeIntent).setup().get();
        // Home starts the paywall after its own setup, so the looper is drained before home's next
        // started activity is read.
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(home).getNextStartedActivity();
        assertNotNull("home opened no paywall", next);
        assertEquals(PaywallMsgActivity.class.getName(), next.getComponent().getClassName());
        // The extra's key is read from R.string.intent_key_for_paywall_screen_from, so the check
        // follows that resource's text.
        assertEquals("deeplink", next.getStringExtra(home.getString(R.string.intent_key_for_paywall_screen_from)));
        Activity paywall = Robolectric.buildActivity(PaywallMsgActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(paywall.isFinishing());
        // A paywall that finished itself during setup fails the line above. A shown close button
        // confirms its layout was inflated and is visible.
        assertTrue(paywall.requireViewById(R.id.ivSubClose).isShown());
    }
}
