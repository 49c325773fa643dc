package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.miretix.PreferenceUtil;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * J41: home's in-app update decision. Play's update service isn't on a test device, so home's manager is
 * replaced by the update library's own fake, which plays Play's side.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdateTest {

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    /** Without remote config forcing it, an available update is offered as a flexible one, not the immediate flow. */
    @Test
    public void availableUpdateIsOfferedAsFlexible() throws Exception {
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        FakeAppUpdateManager play = new FakeAppUpdateManager(home);
        play.setUpdateAvailable(Integer.MAX_VALUE);
        Field manager = HomeMsgActivity.class.getDeclaredField("appUpdateManager");
        manager.setAccessible(true);
        manager.set(home, play);

        home.checkForAppUpdate();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertTrue("no update flow was started", play.isConfirmationDialogVisible());
        assertFalse(play.isImmediateFlowVisible());
    }

    /** J41 push engagement: home's start hands remote config's push switch (on by default) to the push SDK. */
    @Test
    public void homeHandsThePushSwitchToThePushSdk() throws Exception {
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        assertTrue("the push switch never reached the push SDK", PreferenceUtil.getInstance(home).HISPj7KHQ7("isSubscribed"));
    }
}
