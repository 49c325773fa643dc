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

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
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

/** J3: the set-as-default screen asks for the SMS role and, once granted, opens home. */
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
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("no SMS role request", request);
        assertEquals(RoleManager.ROLE_SMS, request.intent.getStringExtra(Intent.EXTRA_ROLE_NAME));

        ShadowTelephony.ShadowSms.setDefaultSmsPackage(app.getPackageName());
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        shadowOf(screen).receiveResult(request.intent, Activity.RESULT_OK, null);
        ShadowLooper.idleMainLooper();

        Intent home = shadowOf(screen).getNextStartedActivity();
        assertNotNull("home was not opened", home);
        assertEquals(HomeMsgActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(screen.getAppPrefs().getBoolean3("setUsDefault"));
        assertTrue(screen.isFinishing());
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

        String[][] asked = {
                {Manifest.permission.POST_NOTIFICATIONS},
                {Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS, Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_MMS},
                {Manifest.permission.READ_CONTACTS},
        };
        for (String[] permissions : asked) {
            assertArrayEquals(permissions, shadowOf(screen).getLastRequestedPermission().requestedPermissions);
            assertFalse("left for home before the permissions were asked", screen.isFinishing());
            // The permission dialog closes without an answer.
            shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        }
        Intent home = shadowOf(screen).getNextStartedActivity();
        assertEquals(HomeMsgActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(screen.isFinishing());
        assertFalse(screen.getAppPrefs().getBoolean3("setUsDefault"));
    }
}
