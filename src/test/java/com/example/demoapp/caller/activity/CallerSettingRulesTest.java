/*
 * Checks that switching the missed-call option off in the caller settings, through both of its
 * confirmation dialogs, stops the after-call screen from opening. The test starts on a device
 * prepared by StartFlowTest and builds the settings activity. It clicks the switch and confirms
 * twice, then sends a phone-state broadcast that reports the phone idle. It expects that no
 * activity was started.
 */
package com.example.demoapp.caller.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.CompoundButton;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** J48: the caller settings choose which calls open the after-call screen. */
@RunWith(RobolectricTestRunner.class)
public class CallerSettingRulesTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    /**
     * Clicks the positive button of the newest dialog, then runs the main looper so the click's
     * work finishes. That work can show the next dialog, so the second call to confirm finds that
     * dialog as the latest one.
     */
    private static void confirm() {
        Dialog dialog = ShadowAlertDialog.getLatestDialog();
        dialog.findViewById(R.id.positiveButton).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void missedCallsTurnedOffTwiceConfirmedOpenNothingWhenACallEnds() {
        CallerSettingActivity settings = Robolectric.buildActivity(CallerSettingActivity.class).setup().get();
        CompoundButton missed = settings.findViewById(R.id.missCallSwitch);
        missed.performClick();
        // The order matters: the second dialog exists only after the first is confirmed, so the
        // two calls cannot be merged or swapped.
        confirm(); // "turn off?"
        confirm(); // "are you sure?"
        assertFalse(missed.isChecked());

        Application app = RuntimeEnvironment.getApplication();
        // Starts recorded earlier in setup are dropped, so the null check below sees only what the
        // idle broadcast started.
        shadowOf(app).clearNextStartedActivities();
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        // Three seconds of looper time covers the 2.5 s delay that
        // CallerSetupCallerCardReceiverTest gives between the phone going idle and the screen
        // opening.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull("the after-call screen opened for a call type turned off", shadowOf(app).getNextStartedActivity());
    }
}
