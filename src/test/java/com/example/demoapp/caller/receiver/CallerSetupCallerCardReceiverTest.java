/*
 * Follows a call from its end to the after-call screen, then through that screen's add-contact and
 * settings cards into the caller settings, and finally through a second call's end. Setup
 * registers one provider class from CallEndScreenRulesTest under both the call-log and the
 * contacts authority, sets its last caller, and grants both read permissions, so the screen can
 * find the number. callEnds sends the idle broadcast, runs the looper past the delay and returns
 * whatever was started. tapShown requires a visible, sized view before it clicks, so a hidden card
 * fails the test instead of taking the click.
 */
package com.example.demoapp.caller.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.example.demoapp.caller.activity.CallerSettingActivity;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndScreenRulesTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CustomViewReceiver;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * J48: when a call ends, the phone-state broadcast opens the after-call screen; its cards add the caller
 * to the contacts and open the caller settings, where a call type switched off (confirmed twice) keeps
 * the screen from opening after the next call.
 */
@RunWith(RobolectricTestRunner.class)
public class CallerSetupCallerCardReceiverTest {
    /**
     * The number the provider reports as the last call. The add-contact card must pass it on as
     * the phone extra of its insert intent.
     */
    private static final String CALLER = "+15550199";

    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        Robolectric.setupContentProvider(CallEndScreenRulesTest.PhoneCallsAndContacts.class, CallLog.AUTHORITY);
        Robolectric.setupContentProvider(CallEndScreenRulesTest.PhoneCallsAndContacts.class, "com.android.contacts");
        // lastCall is a static field, so this value holds for every later read in the same run
        // until something sets it again.
        CallEndScreenRulesTest.PhoneCallsAndContacts.lastCall = CALLER;
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.READ_CALL_LOG, Manifest.permission.READ_CONTACTS);
    }

    /** The screen that a call's end opens, 2.5 s after the phone goes idle; null if none. */
    private static Intent callEnds(Application app) {
        // Clearing the started activities first makes the return value reflect only this
        // broadcast, or null when it started nothing.
        shadowOf(app).clearNextStartedActivities();
        Intent idle = new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE);
        app.sendBroadcast(idle);
        // Three seconds of looper time goes past the 2.5 s delay before the screen opens.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // Android hands each broadcast to a new receiver; Robolectric keeps one, which the event bus already holds.
        for (BroadcastReceiver receiver : shadowOf(app).getReceiversForIntent(idle)) {
            // EventBus throws when an already registered subscriber registers again. Without this
            // unregister, the second callEnds in the test would reach the same receiver instance
            // while it is still registered.
            if (receiver instanceof CustomViewReceiver) {
                EventBus.getDefault().unregister(receiver);
            }
        }
        return shadowOf(app).getNextStartedActivity();
    }

    /** Asserts the view shows on screen with a size, then taps it. */
    private static void tapShown(View view) {
        // A view that is visible but zero-sized fails here just as a hidden one does. The
        // assertion message names the view.
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void callEndOpensTheScreenWhoseCardsAddTheCallerAndOpenSettingsThatTurnItOff() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = callEnds(app);
        assertNotNull("the call's end opened no screen", open);
        // Pinning the package makes resolveActivity look only inside this app. The assertion then
        // checks which activity the intent lands on.
        open.setPackage(app.getPackageName());
        assertEquals(CallEndActivity.class.getName(), app.getPackageManager().resolveActivity(open, 0).activityInfo.name);
        CallEndActivity callEnd = Robolectric.buildActivity(CallEndActivity.class, open).setup().get();
        // Polls up to 100 rounds of 50 ms looper time plus a 20 ms real sleep, at most about 7 s,
        // until the caller number is filled. Looper time alone is not enough because the read
        // happens on another thread.
        for (int i = 0; i < 100 && callEnd.callerNumber().isEmpty(); i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20); // the call log is read on a background thread
        }
        // The pager must hold exactly three pages.
        assertEquals(3, ((ViewPager2) callEnd.findViewById(R.id.pager)).getAdapter().getItemCount());
        // The second card's first child must show the add-contact text before that card is tapped.
        assertEquals(callEnd.getString(R.string.callend_add_contact), ((TextView) ((android.view.ViewGroup) callEnd.findViewById(R.id.card2)).getChildAt(0)).getText().toString());

        tapShown(callEnd.findViewById(R.id.card2));
        // The tap must start the contacts insert action carrying CALLER as the phone.
        Intent addContact = shadowOf(callEnd).getNextStartedActivity();
        assertEquals(ContactsContract.Intents.Insert.ACTION, addContact.getAction());
        assertEquals(CALLER, addContact.getStringExtra(ContactsContract.Intents.Insert.PHONE));

        // The third card must start CallerSettingActivity. The settings are then built from that
        // same intent.
        tapShown(callEnd.findViewById(R.id.card3));
        Intent settingsIntent = shadowOf(callEnd).getNextStartedActivity();
        assertEquals(CallerSettingActivity.class.getName(), settingsIntent.getComponent().getClassName());
        CallerSettingActivity settings = Robolectric.buildActivity(CallerSettingActivity.class, settingsIntent).setup().get();
        CompoundButton missed = settings.findViewById(R.id.missCallSwitch);
        tapShown(missed);
        // Two dialogs follow in order. The positive button of each must read the turn-off string
        // before it is tapped.
        for (int confirmation = 0; confirmation < 2; confirmation++) { // "turn off?", then "are you sure?"
            TextView turnOff = ShadowAlertDialog.getLatestDialog().findViewById(R.id.positiveButton);
            assertEquals(settings.getString(R.string.callercad_turnOff), turnOff.getText().toString());
            tapShown(turnOff);
        }
        assertFalse(missed.isChecked());

        // After the switch is off, a second call's end must start nothing.
        assertNull("the after-call screen opened for a call type turned off", callEnds(app));
    }
}
