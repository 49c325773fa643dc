/*
 * Builds the splash activity, then advances the main looper's clock by a given number of seconds
 * so its timed work runs. One test passes a screen name under AppConfig's activity-name extra and
 * checks that this screen opens first. The other seeds the install-date and open-day preferences
 * and starts the splash twice. It then checks that the day counter rose once, the stored date
 * became today, and the session count rose by two. Preferences are read through a separate
 * AppPreferences instance on the same application.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.notifications.AppConfig;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J2: the splash's counters and the screen it opens when a notification started the app. */
@RunWith(RobolectricTestRunner.class)
public class SplashRulesTest {
    private Application app;
    private AppPreferences prefs;

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        app = RuntimeEnvironment.getApplication();
        prefs = new AppPreferences(app);
    }

    /**
     * idleMainLooper with a duration moves the looper clock forward that far and runs every task
     * that falls due.
     */
    private static SplashMsgActivity splash(Intent intent, int seconds) {
        SplashMsgActivity splash = Robolectric.buildActivity(SplashMsgActivity.class, intent).setup().get();
        // The delay decides which timed steps have run by the time the caller checks: one second
        // in the push test, ten in the counter test.
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        return splash;
    }

    @Test
    public void aSplashStartedFromAPushOpensThePushsScreenFirst() {
        // Within a second, before the splash's own 3 s wait ends (finishing it on a phone cancels that wait).
        SplashMsgActivity splash = splash(new Intent(app, SplashMsgActivity.class)
                .putExtra(AppConfig.getActivityName(), "SettingsMsgActivity"), 1);
        Intent first = shadowOf(splash).getNextStartedActivity();
        assertNotNull(first);
        assertEquals(SettingsMsgActivity.class.getName(), first.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void openDaysAreCountedOnceADayAndSessionsOnEveryStart() {
        // An old date that differs from today makes the first start count a new day. The second
        // start falls on the same day, so the counter goes from 3 to 4, not 5.
        prefs.putString2("appInstallDate", "01-01-2020");
        prefs.putInt2(3, "appOpenDayCount");
        // The session count is read straight from SharedPreferences as a baseline, since setup may
        // already have counted sessions.
        long sessions = prefs.getSharedPreferences().getLong("sessionCount", 0L);

        splash(new Intent(app, SplashMsgActivity.class), 10);
        splash(new Intent(app, SplashMsgActivity.class), 10);

        assertEquals(4, prefs.getIntWithDefault(0, "appOpenDayCount"));
        // The stored date is rewritten to today in dd-MM-yyyy form, formatted in the US locale.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy", Locale.US).format(new Date()), prefs.getStringOrEmpty("appInstallDate"));
        assertEquals(sessions + 2, prefs.getSharedPreferences().getLong("sessionCount", 0L));
    }
}
