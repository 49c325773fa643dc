/*
 * Checks that the blocking screen's drop switch is stored and shown again when the screen reopens.
 * Each call to dropSwitch builds a new BlockingMsgActivity, so the second call can only show the
 * switch checked by reading the stored preference. The preference is read under the key "drop".
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CompoundButton;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * J30 rules: the blocking screen's "drop messages from blocked numbers" switch stores the setting that the SMS
 * receiver reads ("drop"; see SmsReceiveRulesTest), and the screen shows it again when reopened.
 */
@RunWith(RobolectricTestRunner.class)
public class BlockingRulesTest {
    @Before
    public void start() throws Exception {
        // This app is made the default SMS app, as in the other blocking tests.
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    /**
     * A new screen is built on each call, so its switch state comes from storage and not from an
     * earlier screen.
     */
    private static CompoundButton dropSwitch() {
        BlockingMsgActivity activity = Robolectric.buildActivity(BlockingMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlockingMsgActivity.class)).setup().get();
        return activity.findViewById(R.id.toggle);
    }

    @Test
    public void theDropSwitchIsStoredAndShownAgain() {
        CompoundButton toggle = dropSwitch();
        // The switch starts unchecked on a fresh device.
        assertFalse(toggle.isChecked());
        toggle.performClick();
        // Idling runs any work the click posts before the preference is read.
        ShadowLooper.idleMainLooper();
        assertTrue(new AppPreferences(RuntimeEnvironment.getApplication()).getBoolean3("drop"));
        assertTrue("the reopened screen forgot the switch", dropSwitch().isChecked());
    }
}
