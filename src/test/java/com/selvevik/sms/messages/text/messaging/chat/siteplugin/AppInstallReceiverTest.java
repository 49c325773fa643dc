/*
 * Opens the home screen, adds a launcher app to the package manager, then sends the package-added
 * broadcast through the application. The broadcast reaches whatever receiver home registered, just
 * as the system's would. The test passes when the drawer lists an app titled "Maps" for that
 * package.
 */
package com.selvevik.sms.messages.text.messaging.chat.siteplugin;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragmentTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J44: an app installed while home is open reaches the drawer through the package receiver that home registers. */
@RunWith(RobolectricTestRunner.class)
public class AppInstallReceiverTest {
    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void appInstalledWhileHomeIsOpenJoinsTheDrawer() throws Exception {
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        // The app is installed before the broadcast is sent, in the same order a device uses, so
        // the package manager already knows it when the broadcast arrives.
        AllAppsFragmentTest.installLauncherApp("com.example.maps", "Maps");
        // What the system broadcasts once the package is installed.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.maps")));

        // The match is on the title given at install, not only the package name, so a listed entry
        // without its label fails.
        assertTrue(AllAppsFragmentTest.drawerAppsOnceListed(home, "com.example.maps").stream()
                .anyMatch(app -> app.getTitle().equals("Maps")));
    }
}
