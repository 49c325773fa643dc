/*
 * Checks the home screen's app drawer and provides two helpers the other tests reuse.
 * installLauncherApp registers an app with a MAIN/LAUNCHER activity in the shadow package manager.
 * drawerAppsOnceListed polls until the drawer's HomeSectionAdapter includes a given package. One
 * test confirms an installed app appears under its label. The other locks the user and triggers a
 * reload with a package-added broadcast, then checks that the drawer drops the app while the DAO
 * still holds its stored row.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.UserManager;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.AppLauncherDaoImpl;
import com.selvevik.sms.messages.text.messaging.chat.drawer.HomeSectionAdapter;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

/** J9: the app drawer that home fills with the phone's launcher apps. */
@RunWith(RobolectricTestRunner.class)
public class AllAppsFragmentTest {
    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    /** Installs an app with a launcher activity, as the phone's package manager lists it. */
    public static void installLauncherApp(String packageName, String label) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = "1.0";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // The package manager returns nonLocalizedLabel as the app's label, so the drawer should
        // show "Notes".
        info.applicationInfo.nonLocalizedLabel = label;
        pm.installPackage(info);
        ComponentName main = new ComponentName(packageName, packageName + ".MainActivity");
        // The launcher activity is named after the package, e.g. com.example.notes.MainActivity.
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Without the MAIN action and LAUNCHER category, a query for launcher activities would not
        // return this activity.
        pm.addIntentFilterForActivity(main, filter);
    }

    /** Waits until the drawer's grid lists the given package; returns the drawer's launchers. */
    public static ArrayList<AppLauncher> drawerAppsOnceListed(HomeMsgActivity home, String packageName) throws Exception {
        RecyclerView grid = home.getAllAppsFragment().appsRecycler;
        // Polls up to 100 times, idling the looper 100 ms and sleeping 50 ms each round.
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            RecyclerView.Adapter<?> adapter = grid.getAdapter();
            // While the adapter is not yet a HomeSectionAdapter, apps stays null and the round is
            // retried.
            ArrayList<AppLauncher> apps = adapter instanceof HomeSectionAdapter ? ((HomeSectionAdapter) adapter).getLaunchers() : null;
            if (apps != null && apps.stream().anyMatch(app -> app.getPackageName().equals(packageName))) {
                return apps;
            }
            Thread.sleep(50);
        }
        // The message includes the adapter's string form, to show what the grid held when the
        // rounds ran out.
        throw new AssertionError("the drawer never listed " + packageName + "; adapter " + grid.getAdapter());
    }

    @Test
    public void drawerListsTheInstalledAppsOnceHomeOpens() throws Exception {
        installLauncherApp("com.example.notes", "Notes");
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        ArrayList<AppLauncher> apps = drawerAppsOnceListed(home, "com.example.notes");
        assertTrue(apps.stream().anyMatch(app -> app.getTitle().equals("Notes")));
        // The grid must also report at least one item once the drawer is filled.
        assertTrue(home.getAllAppsFragment().appsRecycler.getAdapter().getItemCount() > 0);
    }

    /** A reload while the phone is still locked (right after a reboot) reads no apps and deletes no stored row. */
    @Test
    public void reloadWhileLockedKeepsTheStoredApps() throws Exception {
        installLauncherApp("com.example.notes", "Notes");
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        drawerAppsOnceListed(home, "com.example.notes");
        AppLauncherDaoImpl dao = (AppLauncherDaoImpl) home.getAppLaunchersDao();
        // Makes UserManager report the user as still locked.
        shadowOf(home.getSystemService(UserManager.class)).setUserUnlocked(false);
        // com.example.maps is never installed; the broadcast only triggers the drawer's reload.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:com.example.maps")));
        RecyclerView grid = home.getAllAppsFragment().appsRecycler;
        // Waits until the notes app drops out of the adapter, which shows the locked reload
        // replaced the list.
        for (int i = 0; i < 100 && ((HomeSectionAdapter) grid.getAdapter()).getLaunchers().stream()
                .anyMatch(app -> app.getPackageName().equals("com.example.notes")); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        assertFalse(((HomeSectionAdapter) grid.getAdapter()).getLaunchers().stream()
                .anyMatch(app -> app.getPackageName().equals("com.example.notes")));
        // The DAO is read off the test thread through supplyAsync, and get() waits for the list.
        List<?> stored = CompletableFuture.supplyAsync(() -> (List<?>) dao.getAllApps()).get();
        // The stored rows must still include com.example.notes, even though the drawer no longer
        // shows it.
        assertTrue(stored.stream().anyMatch(app -> ((AppLauncher) app).getPackageName().equals("com.example.notes")));
    }
}
