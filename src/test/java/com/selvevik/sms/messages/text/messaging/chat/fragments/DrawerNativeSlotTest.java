/*
 * Robolectric tests that switch on home's small native ad slot and the in-list native ads through
 * remote config, then follow each ad place from loading to a no-fill answer. The config is set
 * once for the class before any test and removed after the last one. Each test starts from a
 * device where another package is the default SMS app and the network is online and validated.
 * Only views and adapter state are checked, with looper idling deciding how much simulated time
 * passes.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.Properties;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * J37 native slot, on home's right panel (remote config turns its small native slot on): when the panel
 * slides in, the slot shows the native template's shimmer while the ad loads; the SDK stand-in answers no
 * fill a second later and the slot gives its place up (hidden), as the panel's failure callback does.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerNativeSlotTest {

    /**
     * Runs once for the class, so both tests read the same remote config; the values are JSON
     * strings held under the config's keys.
     */
    @BeforeClass
    public static void config() throws Exception {
        Properties config = new Properties();
        // Marks the right drawer's small slot as a native ad and enabled; without it the slot in
        // the first test would not load an ad.
        config.setProperty("ad_type_controller", "{\"right_drawer_small\":{\"type\":\"native\",\"enabled\":true}}");
        // Turns list native ads on with the list_native type, which the second test needs so that
        // ad rows appear among the conversations.
        config.setProperty("list_native_ad_control", "{\"is_list_native_ad_enabled\":true,\"native_ad_type\":\"list_native\"}");
        StartFlowTest.useRemoteConfig(config);
    }

    @AfterClass
    public static void clear() {
        // Removes the system property for the rest of the JVM, so test classes that run later do
        // not keep this class's config.
        System.clearProperty("firebase.remoteconfig.file");
    }

    @Before
    public void prepareDevice() throws Exception {
        // Starts with a different package as the default SMS app; the second test replaces this
        // with the app's own package.
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        // Gives the active network the INTERNET and VALIDATED capabilities, so the ad load is
        // attempted online.
        ExtraFeatureFragmentTest.online(true);
    }

    @Test
    public void theNativeSlotShimmersWhileLoadingAndHidesOnNoFill() throws Exception {
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        ExtraFeatureBinding panel = home.getExtraFeatureScreenFragment();
        FrameLayout slot = panel.smallNativeContainer;

        // The checks that follow run before any looper idling, so they see the slot as it is right
        // after the panel comes in.
        home.animateOutExtraFeatures(panel);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue("the native slot shows no shimmer while loading", shimmering(slot));

        // Idles the main looper at most 5 times, 1 simulated second each, and stops early once the
        // slot is GONE. For example, a no-fill about 1 s after the load ends the loop after its
        // first or second pass.
        for (int i = 0; i < 5 && slot.getVisibility() != View.GONE; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals("the slot stayed after no fill", View.GONE, slot.getVisibility());
    }

    /**
     * J37 in-list native rows: with list ads on, home's conversation list puts ad rows among the stored
     * conversations, each asks the stand-in for a native ad, and on its no-fill the row falls back to the
     * premium strip, which shows its words.
     */
    @Test
    public void theListAdRowsAskForANativeAdAndFallBackToThePremiumStrip() throws Exception {
        // Repeats the start with the app's own package name in place of the other package used in
        // the setup.
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Adds a Wi-Fi transport to the active network's capabilities, on top of the validated
        // internet that the setup gave it.
        shadowOf(network.getNetworkCapabilities(network.getActiveNetwork())).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        StoredRows.conversationWithMessage(5, "+15550004444", "are we still on for friday", false);
        StoredRows.conversationWithMessage(6, "+15550005555", "see you", false);
        HomeMsgActivity home = MessengerFragmentTest.openMessenger();
        RecyclerView list = home.findViewById(R.id.messenger_fragment).findViewById(R.id.rv_messages);
        // Four items shown: the 2 stored conversations plus 2 ad rows.
        assertEquals("two conversations and the ad rows around them", 4, StoredRows.itemsShown(list));
        ConversationListAdapter adapter = (ConversationListAdapter) list.getAdapter();
        // The row at position 0 reports "AD", so the list opens with an ad row.
        assertEquals("AD", adapter.getFilterConversationList().get(0).isAd());

        // Three simulated seconds, enough for the native request to get its no-fill answer.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue("the ad row asked for no native ad", adapter.getFilterConversationList().get(0).isNativeAdGotFailed());
        // Child 0 is the first laid-out row, the ad row at adapter position 0.
        View strip = list.getChildAt(0).findViewById(R.id.premium_banner);
        assertTrue("no premium strip in the ad row", strip.isShown() && strip.getHeight() > 0);
        assertEquals(home.getString(R.string.home_list_ad_premium_title),
                ((TextView) strip.findViewById(R.id.tv_premium_title)).getText().toString());
    }

    /**
     * Depth-first search for a visible shimmer. Descent goes only through visible groups, so a
     * shimmer under a hidden parent does not count. A ShimmerFrameLayout whose own shimmer is off
     * is still searched as a group, because it is a ViewGroup.
     */
    private static boolean shimmering(View view) {
        if (view instanceof ShimmerFrameLayout && view.getVisibility() == View.VISIBLE
                && ((ShimmerFrameLayout) view).isShimmerVisible()) {
            return true;
        }
        if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shimmering(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
