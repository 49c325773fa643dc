package com.example.demoapp.caller.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CallEndActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J48: when a call ends, the phone-state broadcast opens the after-call screen with its tabs. */
@RunWith(RobolectricTestRunner.class)
public class CallerSetupCallerCardReceiverTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void callEndOpensTheAfterCallScreen() {
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_IDLE));
        // The caller card opens 2.5 s after the call ends.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);

        Intent open = shadowOf(app).getNextStartedActivity();
        assertNotNull("the call's end opened no screen", open);
        open.setPackage(app.getPackageName());
        String screen = app.getPackageManager().resolveActivity(open, 0).activityInfo.name;
        assertEquals(CallEndActivity.class.getName(), screen);
        CallEndActivity callEnd = Robolectric.buildActivity(CallEndActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        androidx.viewpager2.widget.ViewPager2 pager = callEnd.findViewById(com.selvevik.sms.messages.text.messaging.chat.R.id.pager);
        assertEquals(3, pager.getAdapter().getItemCount());
    }
}
