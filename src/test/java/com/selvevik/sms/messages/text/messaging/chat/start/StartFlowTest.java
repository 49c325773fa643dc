package com.selvevik.sms.messages.text.messaging.chat.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.provider.Settings;

import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsReceivedReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTelephony;

/**
 * J1 and J2 from the program's start: the Application that the manifest names, then the launcher
 * activity, first run and later run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private static final String APP = "com.selvevik.sms.messages.text.messaging.chat";

    /** What a phone has and Robolectric leaves unset: a device id and a default SMS app (not this one yet). */
    @Before
    public void prepareDevice() throws Exception {
        startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    /**
     * Sets the device up and waits for the app's background start (NotificationSetupTask) to
     * register its SMS receiver, which Robolectric's onTerminate unregisters after each test.
     */
    public static void startedOnDeviceWithDefaultSmsApp(String smsPackage) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5f3c2a1b9d8e7f60");
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(smsPackage);
        for (int i = 0; i < 200 && !smsReceiverRegistered(app); i++) {
            Thread.sleep(50);
        }
        assertTrue("the start registered no SMS receiver", smsReceiverRegistered(app));
    }

    private static boolean smsReceiverRegistered(Application app) {
        try {
            Field receiver = app.getClass().getDeclaredField("smsBroadcastReceiver");
            receiver.setAccessible(true);
            Object registered = receiver.get(app);
            return registered instanceof SmsReceivedReceiver && shadowOf(app).getRegisteredReceivers().stream()
                    .anyMatch(wrapper -> wrapper.getBroadcastReceiver() == registered);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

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

    /** Remote config values as the stand-in reads them on this machine (a properties file the system property names). */
    public static void useRemoteConfig(Properties config) throws IOException {
        File file = File.createTempFile("remote-config", ".properties");
        file.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(file)) {
            config.store(out, null);
        }
        System.setProperty("firebase.remoteconfig.file", file.getPath());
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
