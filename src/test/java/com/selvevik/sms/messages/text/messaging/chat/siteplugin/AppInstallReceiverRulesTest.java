/*
 * Calls AppInstallReceiver.onReceive directly with package-added and package-removed intents for
 * one package. It collects what the receiver posts to the default EventBus, in delivery order. The
 * test instance registers with the bus before each test and unregisters after, so a finished
 * instance no longer receives events.
 */
package com.selvevik.sms.messages.text.messaging.chat.siteplugin;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.conversation3.PackageActionEvent;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.PackageNameEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The package broadcasts that refresh the drawer (J9) and open the app scan (J12). */
@RunWith(RobolectricTestRunner.class)
public class AppInstallReceiverRulesTest {
    /**
     * Both subscribers use EventBus's default posting thread mode. Events are therefore added
     * synchronously during onReceive, and the assertions can read the list right after receive
     * returns.
     */
    public final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onPackageName(PackageNameEvent event) {
        events.add(event);
    }

    @Subscribe
    public void onPackageAction(PackageActionEvent event) {
        events.add(event);
    }

    @Before
    public void listen() {
        EventBus.getDefault().register(this);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * The package: URI carries the package name as its scheme-specific part. EXTRA_REPLACING is
     * true for an update and false for a fresh install or a real removal. No broadcast is
     * dispatched; the receiver is called with the application context.
     */
    private void receive(String action, boolean replacing) {
        new AppInstallReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent(action, Uri.parse("package:com.example.notes")).putExtra(Intent.EXTRA_REPLACING, replacing));
    }

    @Test
    public void anUpdateRefreshesTheDrawerButOpensNoScan() {
        // With replacing true, each broadcast yields one PackageNameEvent and no
        // PackageActionEvent, so two broadcasts give exactly two events.
        receive(Intent.ACTION_PACKAGE_ADDED, true);
        receive(Intent.ACTION_PACKAGE_REMOVED, true);
        assertEquals(2, events.size());
        assertEquals(PackageNameEvent.class, events.get(0).getClass());
        assertEquals(PackageNameEvent.class, events.get(1).getClass());
    }

    @Test
    public void aRemovalAsksForTheScanOfThatPackage() {
        // One removal without replacing yields two events. The first is the drawer refresh, and
        // the second is the PackageActionEvent for the scan.
        receive(Intent.ACTION_PACKAGE_REMOVED, false);
        assertEquals(2, events.size());
        PackageActionEvent scan = (PackageActionEvent) events.get(1);
        assertEquals("com.example.notes", scan.getPackageName());
        // The action is compared through toString(), so a renamed constant fails this check.
        assertEquals("ACTION_REMOVED", scan.getAction().toString());
    }
}
