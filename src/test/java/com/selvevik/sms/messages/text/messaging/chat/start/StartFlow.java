package com.selvevik.sms.messages.text.messaging.chat.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * J1 and J2 from the program's start: the Application that the manifest names, then the launcher
 * activity, first run and later run. Run with -Dtest=StartFlow until the start chain (application,
 * DI component, splash) compiles into src/main; then rename to StartFlowTest so it joins the
 * default run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlow {
    private static final String APP = "com.selvevik.sms.messages.text.messaging.chat";

    @Test
    public void applicationFromTheManifestStartsWithItsComponent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(APP + ".MessagesApplicationMsg", app.getClass().getName());
        assertSame(app, app.getClass().getMethod("getInstance").invoke(null));
        assertNotNull(app.getClass().getMethod("getAppPrefs").invoke(app));
    }

    @Test
    public void splashOpensWelcomeOnTheFirstRunAndHomeLater() throws Exception {
        assertEquals(APP + ".presenterMsg.welcomeMsg.WelcomeObActivity", screenAfterSplash());
        assertEquals(APP + ".presenterMsg.homeMsg.activityMsg.HomeMsgActivity", screenAfterSplash());
    }

    private static String screenAfterSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash opened no screen", next);
        return next.getComponent().getClassName();
    }
}
