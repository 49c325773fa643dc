/*
 * Checks the app-scan screen for a package that has been removed. A launcher app is installed and
 * home is opened so the drawer's database stores a row for it. The package is then deleted from
 * the package manager, and AppScanningActivity is built directly with the removal extras. The scan
 * must take the name from the stored row, show the removed status and hide the open button.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.AppScanningBinding;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.AppLauncherDaoImpl;
import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragmentTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * J12's error path: home opens once per test JVM (its start keeps state), so the scan of a removed app
 * runs in its own class, opened with the extras that home sends.
 */
@RunWith(RobolectricTestRunner.class)
public class AppScanRemovedAppTest {
    @Before
    public void prepareDevice() throws Exception {
        // The device's default SMS app is "com.android.messaging", as in the other scan test.
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    /** A removed app is no longer on the phone: the scan shows it from the drawer's stored row, with nothing to open. */
    @Test
    public void removedAppIsShownFromItsStoredRowWithoutOpen() throws Exception {
        // The app is installed before home opens, so home's start has a package to store in the
        // drawer.
        AllAppsFragmentTest.installLauncherApp("com.example.notes", "Notes");
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        AppLauncherDaoImpl dao = (AppLauncherDaoImpl) home.getAppLaunchersDao();
        // Polls at most 100 times until the drawer DAO returns any app. getAllApps runs on another
        // thread through supplyAsync, and each round idles the main looper for 100 ms and sleeps
        // 50 ms.
        for (int i = 0; i < 100 && CompletableFuture.supplyAsync(() -> (List<?>) dao.getAllApps()).get().isEmpty(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        // The package is deleted only after its row is stored, so the scan finds a stored row but
        // no installed package.
        shadowOf(home.getPackageManager()).deletePackage("com.example.notes");

        // The extras use the keys "custom_action" and "package_name", the ones home sends for a
        // removal.
        Intent scan = new Intent(home, AppScanningActivity.class)
                .putExtra("custom_action", "ACTION_REMOVED").putExtra("package_name", "com.example.notes");
        AppScanningActivity scanning = Robolectric.buildActivity(AppScanningActivity.class, scan).setup().get();
        // The scan runs in the background; this polls its finished flag at most 100 times, idling
        // and sleeping 20 ms each round.
        for (int i = 0; i < 100 && !AppScanningActivity.isScanFinished(scanning); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        AppScanningBinding binding = AppScanningActivity.bindingOf(scanning);
        assertEquals("Notes", binding.appName.getText().toString());
        assertEquals(scanning.getString(R.string.app_scan_removed), binding.statusText.getText().toString());
        // GONE means the button takes no space in the layout, not just that it is hidden.
        assertEquals(View.GONE, binding.openButton.getVisibility());
    }
}
