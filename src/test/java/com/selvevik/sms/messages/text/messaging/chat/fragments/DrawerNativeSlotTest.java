package com.selvevik.sms.messages.text.messaging.chat.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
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
import org.robolectric.shadows.ShadowLooper;

/**
 * J37 native slot, on home's right panel (remote config turns its small native slot on): when the panel
 * slides in, the slot shows the native template's shimmer while the ad loads; the SDK stand-in answers no
 * fill a second later and the slot gives its place up (hidden), as the panel's failure callback does.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawerNativeSlotTest {

    @BeforeClass
    public static void config() throws Exception {
        Properties config = new Properties();
        config.setProperty("ad_type_controller", "{\"right_drawer_small\":{\"type\":\"native\",\"enabled\":true}}");
        StartFlowTest.useRemoteConfig(config);
    }

    @AfterClass
    public static void clear() {
        System.clearProperty("firebase.remoteconfig.file");
    }

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        ExtraFeatureFragmentTest.online(true);
    }

    @Test
    public void theNativeSlotShimmersWhileLoadingAndHidesOnNoFill() throws Exception {
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        ExtraFeatureBinding panel = home.getExtraFeatureScreenFragment();
        FrameLayout slot = panel.smallNativeContainer;

        home.animateOutExtraFeatures(panel);
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertTrue("the native slot shows no shimmer while loading", shimmering(slot));

        for (int i = 0; i < 5 && slot.getVisibility() != View.GONE; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals("the slot stayed after no fill", View.GONE, slot.getVisibility());
    }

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
