/*
 * Walks the onboarding flow from the set-as-default screen, answering each started-for-result
 * request by hand with receiveResult. On the granted path, the test makes this app the default SMS
 * holder before answering OK. It checks that the launcher permission screen follows and the
 * "setUsDefault" flag is stored, then that this screen's call-permission and home-role requests
 * lead on to home. On the refused path, every request is cancelled, and the test checks that the
 * notification, SMS and contacts permission groups are requested in that order before the screen
 * moves on with the flag unset. Setup names another package as the default, so the screen starts
 * without the role.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.permissionguideMsg.LauncherPermissionActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTelephony;

/** J3: the set-as-default screen asks for the SMS role and then goes on to the launcher permission screen (J4), then home. */
@RunWith(RobolectricTestRunner.class)
public class SetAsDefaultScreenMsgActivityTest {
    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void grantedSmsRoleOpensHomeAndStoresTheChoice() {
        Application app = RuntimeEnvironment.getApplication();
        SetAsDefaultScreenMsgActivity screen = Robolectric.buildActivity(
                SetAsDefaultScreenMsgActivity.class, new Intent(app, SetAsDefaultScreenMsgActivity.class)).setup().get();
        // Lets work queued during start-up run, so the role request has been made before it is
        // read.
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no SMS role request", request);
        assertEquals(RoleManager.ROLE_SMS, request.intent.getStringExtra(Intent.EXTRA_ROLE_NAME));

        // receiveResult only delivers the result and does not change the emulated device. The
        // default package and READ_SMS are set here so the state the screen sees matches a granted
        // role.
        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        // Answers the role request with OK, which the screen handles as a grant.
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("the onboarding did not go on", next);
        assertEquals(LauncherPermissionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.getAppPrefs().getBoolean3("setUsDefault"));
        // The screen finishes itself after moving on, so it leaves the back stack.
        assertTrue(screen.isFinishing());

        // J4: the launcher permission screen asks for the call permissions, then for the home role.
        LauncherPermissionActivity launcher = Robolectric.buildActivity(LauncherPermissionActivity.class, next).setup().get();
        // The start-flow helper taps the launcher screen's action button, which starts the
        // call-permission request.
        StartFlowTest.tapShown(launcher, R.id.launcher_permission_action);
        ShadowActivity.IntentForResult calls = shadowOf(launcher).getNextStartedActivityForResult();
        assertNotNull("no call permission request", calls);
        shadowOf(launcher).receiveResult(calls.intent, Activity.RESULT_OK, new Intent());
        ShadowActivity.IntentForResult homeRole = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(RoleManager.ROLE_HOME, homeRole.intent.getStringExtra(Intent.EXTRA_ROLE_NAME));
        // The home role is refused, yet the flow should still reach home.
        shadowOf(launcher).receiveResult(homeRole.intent, Activity.RESULT_CANCELED, null);
        ShadowLooper.idleMainLooper();
        Intent home = shadowOf(launcher).getNextStartedActivity();
        // Skips any other activities the launcher screen started until it finds one aimed at
        // HomeMsgActivity; it ends on null if there is none.
        while (home != null && !HomeMsgActivity.class.getName().equals(home.getComponent().getClassName())) {
            home = shadowOf(launcher).getNextStartedActivity();
        }
        assertNotNull("home was not opened", home);
    }

    /** Refused: notification, SMS and contact permissions are asked in turn, whatever the answers, then home. */
    @Test
    public void refusedSmsRoleAsksForThePermissionsInTurnThenOpensHome() {
        Application app = RuntimeEnvironment.getApplication();
        SetAsDefaultScreenMsgActivity screen = Robolectric.buildActivity(
                SetAsDefaultScreenMsgActivity.class, new Intent(app, SetAsDefaultScreenMsgActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_CANCELED, null);

        // The three permission groups, in the order the screen must ask for them; each pass of the
        // loop below checks and answers one request.
        String[][] asked = {
                {Manifest.permission.POST_NOTIFICATIONS},
                {Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_MMS},
                {Manifest.permission.READ_CONTACTS},
        };
        for (String[] permissions : asked) {
            // getLastRequestedPermission returns the most recent requestPermissions call, so each
            // pass sees the group that the previous answer triggered.
            assertArrayEquals(permissions, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
            assertFalse("left for home before the permissions were asked", screen.isFinishing());
            // The permission dialog closes without an answer.
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        }
        // After the third answer, the next started activity is the launcher permission screen, the
        // same step the granted path reaches.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(LauncherPermissionActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        // A refused role must leave the flag false.
        assertFalse(screen.getAppPrefs().getBoolean3("setUsDefault"));
    }
}
