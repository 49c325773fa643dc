package com.selvevik.sms.messages.text.messaging.chat.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.provider.Settings;

import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import com.selvevik.sms.messages.text.messaging.chat.conversation3.ThreadCache;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsReceivedReceiver;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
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

    /** Counts what the app's foreground observer posts (StartupTask 26) on each return to the foreground. */
    public static class ForegroundEvents {
        final List<ThreadCache> posted = new ArrayList<>();

        @Subscribe
        public void onForeground(ThreadCache event) {
            posted.add(event);
        }
    }

    /** J1: the app's foreground observer gets the start when the launcher screen shows, and the stop when it leaves. */
    @Test
    public void theForegroundObserverHearsTheAppStartAndStop() throws Exception {
        // The host installs the manifest's providers at the process start: androidx.startup's, with its initializers.
        Application host = RuntimeEnvironment.getApplication();
        ProviderInfo startup = host.getPackageManager().getProviderInfo(
                new ComponentName(host, InitializationProvider.class), PackageManager.GET_META_DATA);
        // androidx.startup keeps its initializer for the process; this JVM runs many: a new one for this app.
        Field initializer = AppInitializer.class.getDeclaredField("sInstance");
        initializer.setAccessible(true);
        initializer.set(null, null);
        Robolectric.buildContentProvider(InitializationProvider.class).create(startup);
        ForegroundEvents events = new ForegroundEvents();
        EventBus.getDefault().register(events);
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            Class<? extends Activity> launcher = Class.forName(app.getPackageManager().queryIntentActivities(launch, 0)
                    .get(0).activityInfo.name).asSubclass(Activity.class);
            ActivityController<? extends Activity> splash = Robolectric.buildActivity(launcher, launch).setup();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED));
            // Each Application this JVM made added its observer to the one process owner: at least this one posts.
            assertTrue("no foreground event", events.posted.size() >= 1);

            splash.pause().stop();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    /** Taps a view as a user does: shown in the window as Robolectric lays it out, with a size, not a 0 px control. */
    public static void tapShown(Activity activity, int id) {
        tapShown(activity.findViewById(id));
    }

    /** Taps a view that is laid out in its window: shown, with a visible area. */
    public static void tapShown(View view) {
        ShadowLooper.idleMainLooper();
        assertTrue(view + " is not shown", view.isShown());
        android.graphics.Rect visible = new android.graphics.Rect();
        assertTrue(view + " has no visible area", view.getGlobalVisibleRect(visible) && visible.width() > 0 && visible.height() > 0);
        assertTrue(view + " performs no action", view.performClick());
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

    /** Remote config's app_base_urls_config points the app's backend and weather service at a server on this machine. */
    public static void useBackendAt(String baseUrl) throws IOException {
        Properties config = new Properties();
        config.setProperty("app_base_urls_config", "{\"news_base_url\":\"" + baseUrl
                + "\",\"weather_base_url\":\"" + baseUrl + "\",\"weather_api_key\":\"test-key\"}");
        useRemoteConfig(config);
    }

    /** The device's active network has validated internet. */
    public static void goOnline() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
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
