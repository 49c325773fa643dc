package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.role.RoleManager;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;
import sms.app.messages.app.message.box.message.me.appcomman.models.TouchDetection;

import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/** J8: the home screen that the splash opens on a later run. */
@RunWith(RobolectricTestRunner.class)
public class HomeMsgActivityTest {
    static BackendServer server;

    /**
     * The backend and weather service on this machine: remote config's app_base_urls_config (fetched at
     * the app's start) points at a loopback server, as README's stand-ins say.
     */
    @BeforeClass
    public static void serveBackendOnThisMachine() throws Exception {
        server = new BackendServer(0, Paths.get("stubs/server/news.json"));
        server.start();
        StartFlowTest.useBackendAt(server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("firebase.remoteconfig.file");
        server.stop();
    }

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    /** Runs the launcher activity and returns the intent of the screen it opens. */
    static Intent afterSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A phone has a default dialer (the dock puts it first), as every home test's device.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.telecom.TelecomManager.class)).setDefaultDialerPackage("com.android.dialer");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        Class<? extends Activity> launcher = Class.forName(launchers.get(0).activityInfo.name).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    /** Opens home the way a later run does: splash (first run to welcome), splash again to home. */
    public static HomeMsgActivity openHome() throws Exception {
        afterSplash();
        Intent home = afterSplash();
        assertEquals(HomeMsgActivity.class.getName(), home.getComponent().getClassName());
        HomeMsgActivity activity = Robolectric.buildActivity(HomeMsgActivity.class, home).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        return activity;
    }

    @Test
    public void homeOpensWithItsPanelsAndPromptsToBecomeTheHomeApp() throws Exception {
        com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragmentTest.installLauncherApp("com.example.dockme", "DockMe");
        HomeMsgActivity home = openHome();
        // The installed app lands in the dock, and the grid shows what is stored.
        HomeGridItemTest.waitFor(home.getHomeViewModel().getDao(), items -> items.stream().anyMatch(i -> i.getDocked() && i.getPackageName().equals("com.example.dockme")));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid.getGridItems(home.getBinding().stubBinding.getRoot())
                .stream().anyMatch(i -> i.getPackageName().equals("com.example.dockme")));
        // Not the device's home app yet: the strip on the home grid offers to set it.
        assertEquals(View.VISIBLE, home.getBinding().stubBinding.getTitleText().getVisibility());
        assertNotNull(home.getAllAppsFragment().appsRecycler);
        assertNotNull(home.getExtraFeatureScreenFragment().weatherInfo);
        // The panels wait off screen (messenger left, extra panel right, drawer below) until swiped in.
        int width = home.getWindow().getDecorView().getResources().getDisplayMetrics().widthPixels;
        assertEquals(-width, home.getBinding().stubOptions.getRoot().getX(), 1f);
        assertEquals(width, home.getExtraFeatureScreenFragment().getRoot().getX(), 1f);
        assertTrue(home.getAllAppsFragment().getRoot().getY() > 0);
        assertNotNull(home.getBinding().stubOptions.getRoot().getNavMenuMsgAdapter());
    }

    /** J8: the strip asks for the home role; once the user gives it, the strip is gone on return. */
    @Test
    public void theStripAsksForTheHomeRoleAndLeavesOnceTheAppIsTheHomeApp() throws Exception {
        afterSplash();
        ActivityController<HomeMsgActivity> controller = Robolectric.buildActivity(HomeMsgActivity.class, afterSplash()).setup();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        // Not the home app yet: the prompt shows its words at once, and its button leads to the home-app settings.
        android.widget.TextView setDefault = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(com.selvevik.sms.messages.text.messaging.chat.R.id.btn_try_again);
        assertTrue(setDefault.isShown() && setDefault.getText().length() > 0);
        shadowOf(controller.get()).clearNextStartedActivities();
        setDefault.performClick();
        assertNotNull(shadowOf(controller.get()).getNextStartedActivity());
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        HomeMsgActivity home = controller.get();
        // The strip answers once both swipe hints were shown.
        home.getPreferences().putBoolean3("swipe_right_show", true);
        home.getPreferences().putBoolean3("swipe_left_show", true);
        RoleManager roles = home.getSystemService(RoleManager.class);
        shadowOf(roles).addAvailableRole(RoleManager.ROLE_HOME);
        View strip = home.getBinding().stubBinding.getTitleText();

        strip.performClick();
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        assertNotNull("no home role request", request);
        assertEquals(RoleManager.ROLE_HOME, request.intent.getStringExtra(Intent.EXTRA_ROLE_NAME));

        shadowOf(roles).addHeldRole(RoleManager.ROLE_HOME);
        controller.pause().resume();
        assertEquals(View.GONE, strip.getVisibility());
    }

    /**
     * J8: as the home app, a double tap on an empty cell of the grid and the home key do what the gesture
     * settings stored, a tap on an icon opens its app, and home's Settings icon is stored once.
     */
    @Test
    public void theDoubleTapAndTheHomeKeyRunTheStoredGestureActions() throws Exception {
        com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragmentTest.installLauncherApp("com.example.dockme", "DockMe");
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_HOME);
        afterSplash();
        ActivityController<HomeMsgActivity> controller = Robolectric.buildActivity(HomeMsgActivity.class, afterSplash()).setup();
        HomeMsgActivity home = controller.get();
        HomeGridItemTest.waitFor(home.getHomeViewModel().getDao(), items -> items.stream().anyMatch(HomeScreenGridItem::getDocked));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        com.selvevik.sms.messages.text.messaging.chat.prefs2.PreferenceStore gestures = new com.selvevik.sms.messages.text.messaging.chat.prefs2.PreferenceStore(home);
        gestures.putString("DOUBLE_TAP", "OPEN_LAUNCHER_SETTING");
        gestures.putString("HOME_BUTTON", "OPEN_LAUNCHER_SETTING");
        shadowOf(home).clearNextStartedActivities();

        // The first empty cell of the grid shown in the window, found with the cell size of the docked icon.
        HomeScreenGrid grid = home.getBinding().stubBinding.getRoot();
        HomeScreenGridItem docked = HomeScreenGrid.getGridItems(grid).stream().filter(HomeScreenGridItem::getDocked).findFirst().get();
        Rect icon = grid.getItemBounds(docked);
        int column = 0, row = 0;
        while (grid.getClickedGridItem(column, row, TouchDetection.UNKNOWN) != null || grid.isSearchBarTouched(column, row) || grid.isMicTouched(column, row)) {
            column = (column + 1) % HomeScreenGrid.getColumnCount();
            row += column == 0 ? 1 : 0;
        }
        int[] at = new int[2];
        grid.getLocationInWindow(at);
        assertTrue(grid.isShown() && row < HomeScreenGrid.getRowCount());
        int x = at[0] + column * icon.width() + icon.width() / 2, y = at[1] + row * icon.height() + icon.height() / 2;
        long t = android.os.SystemClock.uptimeMillis();
        for (int tap = 0; tap < 2; tap++) {
            home.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            home.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
            t += 120;
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertNotNull("the double tap opened nothing", opened);
        assertEquals(com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.LauncherSettingsActivity.class.getName(), opened.getComponent().getClassName());

        // A tap on the docked icon still opens its app.
        t = android.os.SystemClock.uptimeMillis();
        home.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + icon.centerX(), at[1] + icon.centerY(), 0));
        home.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at[0] + icon.centerX(), at[1] + icon.centerY(), 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        opened = shadowOf(home).getNextStartedActivity();
        assertNotNull("the icon opened nothing", opened);
        assertEquals("com.example.dockme", opened.getComponent() != null ? opened.getComponent().getPackageName() : opened.getPackage());

        // Back on home, the installed apps are stored again: the one Settings row is replaced, not copied.
        String settings = home.getPackageName() + ".settings";
        Long before = HomeGridItemTest.waitFor(home.getHomeViewModel().getDao(), items -> true).stream()
                .filter(i -> i.getPackageName().equals(settings)).findFirst().get().getId();
        controller.pause().resume();
        List<HomeScreenGridItem> rows = HomeGridItemTest.waitFor(home.getHomeViewModel().getDao(),
                items -> items.stream().anyMatch(i -> i.getPackageName().equals(settings) && !i.getId().equals(before)));
        assertEquals(1, rows.stream().filter(i -> i.getPackageName().equals(settings)).count());

        home.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        opened = shadowOf(home).getNextStartedActivity();
        assertNotNull("the home key opened nothing", opened);
        assertEquals(com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.LauncherSettingsActivity.class.getName(), opened.getComponent().getClassName());
    }

    /** J8: a redirection opens its screen only when it says it comes from one of the app's own sources. */
    @Test
    public void aRedirectionFromAnUnknownSourceOpensNothing() throws Exception {
        afterSplash();
        ActivityController<HomeMsgActivity> controller = Robolectric.buildActivity(HomeMsgActivity.class, afterSplash()).setup();
        HomeMsgActivity home = controller.get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        for (String from : new String[]{"key_somewhere_else", "key_open_from_notification"}) {
            shadowOf(home).clearNextStartedActivities();
            controller.newIntent(new Intent(home, HomeMsgActivity.class).putExtra("key_is_from", from)
                    .putExtra("key_internal_redirection", "true").putExtra("key_internal_external_value", "key_redirect_launcher_setting"));
            ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
            Intent opened = shadowOf(home).getNextStartedActivity();
            if (from.equals("key_somewhere_else")) {
                assertTrue("an unknown source was let through", opened == null);
            } else {
                assertEquals(com.selvevik.sms.messages.text.messaging.chat.presenterMsg.launcherSettingMsg.LauncherSettingsActivity.class.getName(), opened.getComponent().getClassName());
            }
        }
    }
}
