/*
 * Stubs two active SIM subscriptions and reaches the settings screen through the deep-link router.
 * It taps the default-SIM row and checks that the SIM picker is started. The test then builds the
 * picker, lays out its list so view holders exist, checks the row count and the second row's
 * carrier text, and taps that row to check what is stored. Setup names another package as the
 * default SMS app.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.defaultsimMsg;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SubscriptionManager;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.featureMsg.DeepLinkMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.SettingsMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

/** J28: the settings' default-SIM row opens the SIM picker, which lists the phone's SIMs and keeps the one picked. */
@RunWith(RobolectricTestRunner.class)
public class SimInfoMsgActivityTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void theDefaultSimRowListsTheSimsAndKeepsThePickedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Reading active subscriptions from SubscriptionManager requires READ_PHONE_STATE, so it
        // is granted before the picker runs.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Two SIMs: id 3 in slot 0 with carrier "alpha", and id 4 in slot 1 with carrier "beta".
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(3).setSimSlotIndex(0).setCarrierName("alpha").buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(4).setSimSlotIndex(1).setCarrierName("beta").buildSubscriptionInfo());

        // The link's activity query parameter names the settings screen; the intent is aimed at
        // the router activity explicitly.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/open?activity=SettingsMsgActivity"))
                .setClass(app, DeepLinkMsgActivity.class);
        Activity router = Robolectric.buildActivity(DeepLinkMsgActivity.class, link).setup().get();
        ShadowLooper.idleMainLooper();
        // Settings is built from the intent the router actually started, so the route through the
        // deep link is what gets tested.
        SettingsMsgActivity settings = Robolectric.buildActivity(SettingsMsgActivity.class,
                shadowOf(router).getNextStartedActivity()).setup().get();
        // The binding's eighteenthPreference is the row that should start the SIM picker.
        SettingsMsgActivity.getSettingsBinding(settings).eighteenthPreference.performClick();
        Intent picker = shadowOf(settings).getNextStartedActivity();
        assertEquals(SimInfoMsgActivity.class.getName(), picker.getComponent().getClassName());

        SimInfoMsgActivity activity = Robolectric.buildActivity(SimInfoMsgActivity.class, picker).setup().get();
        RecyclerView list = StoredRows.firstList(activity);
        // The RecyclerView creates no view holders until it has been measured and laid out;
        // without this, findViewHolderForAdapterPosition would return null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());
        TextView operator = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tvSimOperator);
        // The carrier was stubbed as "beta" but is shown as "Beta", so the row capitalises its
        // first letter.
        assertEquals("Beta", operator.getText().toString());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Tapping position 1 stores 2 under "selected_sim", one more than both the row position
        // and the slot index here; the subscription id 4 is not what is kept.
        assertEquals(2, activity.attachmentCache.getIntWithDefault(-1, "selected_sim"));
    }
}
