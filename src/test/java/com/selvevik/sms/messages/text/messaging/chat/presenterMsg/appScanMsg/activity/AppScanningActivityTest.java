/*
 * Checks that installing an app while home is running opens the app-scan screen for it, and that
 * the screen opens again for a later install. Home receives ACTION_PACKAGE_ADDED, and the test
 * drains home's recorded activity starts until it reaches AppScanningActivity. It then builds that
 * screen, waits for the scan to finish and checks the name, status and open button. After the
 * close button and a full lifecycle teardown, a second install must start the screen again with
 * the new package name.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.appScanMsg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.AppScanningBinding;
import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragmentTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J12: an app installed while home runs opens the app-scan screen, which shows the app once scanned. */
@RunWith(RobolectricTestRunner.class)
public class AppScanningActivityTest {
    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void installedAppIsScannedAndShown() throws Exception {
        // Home is opened first so its package receiver is running when the install broadcast
        // arrives.
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        // Clears starts recorded while home opened, so the queue holds only what the install
        // causes.
        shadowOf(home).clearNextStartedActivities();
        AllAppsFragmentTest.installLauncherApp("com.example.notes", "Notes");
        // The broadcast carries a "package:" URI, the form the system uses for package events, and
        // idling the looper then delivers it.
        home.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.notes")));
        ShadowLooper.idleMainLooper();

        Intent scan = shadowOf(home).getNextStartedActivity();
        // Skips any other activities home starts; the loop ends at the scan intent or at null once
        // the queue is empty.
        while (scan != null && !AppScanningActivity.class.getName().equals(scan.getComponent().getClassName())) {
            scan = shadowOf(home).getNextStartedActivity();
        }
        assertEquals("com.example.notes", scan.getStringExtra("package_name"));

        // The controller is kept so the screen's lifecycle can be driven to destroy after the
        // close button.
        org.robolectric.android.controller.ActivityController<AppScanningActivity> scanScreen = Robolectric.buildActivity(AppScanningActivity.class, scan).setup();
        AppScanningActivity scanning = scanScreen.get();
        AppScanningBinding binding = AppScanningActivity.bindingOf(scanning);
        // Polls the scan's finished flag at most 100 times, idling 100 ms and sleeping 20 ms each
        // round.
        for (int i = 0; i < 100 && !AppScanningActivity.isScanFinished(scanning); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertEquals("Notes", binding.appName.getText().toString());
        assertEquals(scanning.getString(R.string.app_scan_done), binding.statusText.getText().toString());
        assertEquals(View.VISIBLE, binding.openButton.getVisibility());

        // Closed with its close button, the screen opens again for the next app installed in the same run.
        binding.closeButton.performClick();
        assertTrue(scanning.isFinishing());
        // The close button only marks the activity as finishing, because Robolectric runs no
        // lifecycle on its own. The controller destroys the screen explicitly, and one second of
        // idling lets any delayed work run before the next install.
        scanScreen.pause().stop().destroy();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        AllAppsFragmentTest.installLauncherApp("com.example.camera", "Camera");
        home.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.camera")));
        ShadowLooper.idleMainLooper();
        // The same drain as above, this time for the second install's scan intent.
        Intent again = shadowOf(home).getNextStartedActivity();
        while (again != null && !AppScanningActivity.class.getName().equals(again.getComponent().getClassName())) {
            again = shadowOf(home).getNextStartedActivity();
        }
        assertEquals("com.example.camera", again.getStringExtra("package_name"));
    }
}
