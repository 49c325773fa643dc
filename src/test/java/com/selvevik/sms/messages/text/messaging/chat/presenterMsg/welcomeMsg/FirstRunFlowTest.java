/*
 * Walks the first run from splash to the set-as-default screen, building each screen from the
 * intent the previous one started. The helper next drains the main looper, including ten seconds
 * of delayed work, and returns the next started intent or fails naming the screen that opened
 * none. A second test opens the language screen as the first run does, picks a row and presses
 * back. It expects the flow to go on to the paywall with no language stored.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.welcomeMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity.PaywallMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SetAsDefaultScreenMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J2: the first run past the welcome screen: welcome -> app language -> premium -> set as default. */
@RunWith(RobolectricTestRunner.class)
public class FirstRunFlowTest {
    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        Application app = RuntimeEnvironment.getApplication();
        // Granted before any screen is built, so the whole flow runs with the notification
        // permission already held.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    @Test
    public void welcomeLeadsThroughLanguageAndPremiumToSetAsDefault() {
        // SplashMsgActivity is built without an intent of its own.
        Intent welcome = next(Robolectric.buildActivity(SplashMsgActivity.class).setup().get());
        assertEquals(WelcomeObActivity.class.getName(), welcome.getComponent().getClassName());

        Intent language = next(Robolectric.buildActivity(WelcomeObActivity.class, welcome).setup().get());
        assertEquals(AppLanguageMsgActivity.class.getName(), language.getComponent().getClassName());
        // The comeFrom extra "from_splash" marks the first-run path; the second test sets it by
        // hand to reach the same path.
        assertEquals("from_splash", language.getStringExtra("comeFrom"));

        Activity languageScreen = Robolectric.buildActivity(AppLanguageMsgActivity.class, language).setup().get();
        RecyclerView list = languageScreen.requireViewById(R.id.language_list);
        assertTrue("the language list is empty", list.getAdapter().getItemCount() > 1);
        languageScreen.requireViewById(R.id.language_done).performClick();
        Intent premium = next(languageScreen);
        assertEquals(PaywallMsgActivity.class.getName(), premium.getComponent().getClassName());

        Activity paywall = Robolectric.buildActivity(PaywallMsgActivity.class, premium).setup().get();
        // Ten seconds of looper time let the paywall's delayed work run before its close button is
        // clicked.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        paywall.requireViewById(R.id.ivSubClose).performClick();
        Intent setDefault = next(paywall);
        assertEquals(SetAsDefaultScreenMsgActivity.class.getName(), setDefault.getComponent().getClassName());
        assertTrue(paywall.isFinishing());
    }

    @Test
    public void backOnTheFirstRunLanguageStoresNothingAndGoesOn() {
        Intent language = new Intent(RuntimeEnvironment.getApplication(), AppLanguageMsgActivity.class)
                .putExtra("comeFrom", "from_splash");
        AppLanguageMsgActivity screen = Robolectric.buildActivity(AppLanguageMsgActivity.class, language).setup().get();
        RecyclerView list = screen.requireViewById(R.id.language_list);
        // Measured with unspecified specs and laid out 1080 by 4000, tall enough for row 2 to be
        // bound and clickable.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        // A row is chosen first, so the test shows that back discards the choice.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        screen.requireViewById(R.id.language_back).performClick();

        assertEquals(PaywallMsgActivity.class.getName(), next(screen).getComponent().getClassName());
        // An empty result means no language code was stored by the choice above.
        assertEquals("", screen.getAppPrefs().getStringOrEmpty("localeCountryCode"));
    }

    /**
     * Drains queued messages, then ten seconds of delayed ones, and takes the next started intent.
     * getNextStartedActivity removes what it returns, so successive calls on one activity see
     * later starts.
     */
    private static Intent next(Activity activity) {
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(activity.getClass().getSimpleName() + " opened no screen", next);
        return next;
    }
}
