/*
 * Robolectric tests for the paywall screens. They check where closing PaywallMsgActivity goes for
 * a given destination extra, that back on the first-run paywall moves on to set-as-default, how
 * PaywallMsgActivity and PayWallActivity look when offline, and the offer sheet shown after a
 * cancelled purchase on the paywall a push opens. The intent extra keys come from string
 * resources, so the tests use the same keys as the screens. Long looper idles of 5 to 10 seconds
 * let delayed tasks, such as loading plans or showing the close button, run before anything is
 * clicked or checked.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.billing2.BillingManager;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.firebasenotificationsMsg.FirebaseNotificationMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg.AppLanguageMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** J40 paywall: closing goes where its opener asked ("app_lang"), else home; back goes on to the next first-run screen. */
@RunWith(RobolectricTestRunner.class)
public class PaywallMsgActivityTest {
    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    /**
     * Returns the class name of the screen started when the close icon is tapped. A null goTo adds
     * no destination extra, which covers the default case.
     */
    private static String screenAfterClosing(String goTo) {
        Application app = RuntimeEnvironment.getApplication();
        Intent open = new Intent(app, PaywallMsgActivity.class);
        if (goTo != null) {
            open.putExtra(app.getString(R.string.intent_key_for_paywall_screen_from_to), goTo);
        }
        Activity paywall = Robolectric.buildActivity(PaywallMsgActivity.class, open).setup().get();
        // The idle runs tasks posted during the next 10 seconds, so the close icon can be clicked
        // once it is in place.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        paywall.requireViewById(R.id.ivSubClose).performClick();
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        Intent next = shadowOf(paywall).getNextStartedActivity();
        assertNotNull("closing the paywall opened nothing", next);
        return next.getComponent().getClassName();
    }

    @Test
    public void closingGoesToTheAskedScreenOrHome() {
        // With "app_lang" as the destination, closing opens the app-language screen. With no
        // extra, it opens home.
        assertEquals(AppLanguageMsgActivity.class.getName(), screenAfterClosing("app_lang"));
        assertEquals(HomeMsgActivity.class.getName(), screenAfterClosing(null));
    }

    /** J40: back on the first-run paywall (opened by the app-language screen) lets an unpaid user go on to set-as-default. */
    @Test
    public void unpaidUserLeavesTheFirstRunPaywallForSetAsDefault() {
        Application app = RuntimeEnvironment.getApplication();
        // Both extras are set: where the paywall was opened from ("app_lang") and where to go next
        // ("set_as_default").
        Intent open = new Intent(app, PaywallMsgActivity.class)
                .putExtra(app.getString(R.string.intent_key_for_paywall_screen_from), "app_lang")
                .putExtra(app.getString(R.string.intent_key_for_paywall_screen_from_to), "set_as_default");
        PaywallMsgActivity paywall = Robolectric.buildActivity(PaywallMsgActivity.class, open).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // Back is pressed through the dispatcher, so any registered back callbacks handle it as a
        // real back press would.
        paywall.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        Intent next = shadowOf(paywall).getNextStartedActivity();
        assertNotNull("the paywall opened no next screen", next);
        // The expected class is given by its full name.
        assertEquals("com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SetAsDefaultScreenMsgActivity",
                next.getComponent().getClassName());
    }

    /** J40 offline: both paywalls show their offline card and no plans; the retry, still offline, comes back to it. */
    @Test
    public void offlineThePaywallsShowTheirOfflineState() {
        Application app = RuntimeEnvironment.getApplication();
        // Marking the default network inactive makes the device count as offline for both
        // paywalls.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setDefaultNetworkActive(false);
        PaywallMsgActivity paywall = Robolectric.buildActivity(PaywallMsgActivity.class,
                new Intent(app, PaywallMsgActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(app.getString(R.string.no_internet_try_again_later), ShadowToast.getTextOfLatestToast());
        TextView details = paywall.requireViewById(R.id.noPlanView).findViewById(R.id.tvPlanDetails);
        assertEquals(app.getString(R.string.no_internet_paywall), details.getText().toString());
        // Offline, the plan list is hidden, and the no-plan card shows the no-internet text
        // instead.
        assertEquals(View.GONE, paywall.requireViewById(R.id.rvPlanDetails).getVisibility());
        TextView retry = paywall.requireViewById(R.id.refreshButton);
        assertEquals("Try again", retry.getText().toString());

        // The retry runs while still offline, so it must bring back the offline card and hide the
        // progress view, not stay on loading.
        retry.performClick();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, paywall.requireViewById(R.id.cvNoInternet).getVisibility());
        assertEquals(View.GONE, paywall.requireViewById(R.id.clProgress).getVisibility());

        // The second paywall class must show its own offline title and panel, hide its plan list,
        // and still give its close icon a drawable.
        PayWallActivity pushed = Robolectric.buildActivity(PayWallActivity.class, new Intent(app, PayWallActivity.class))
                .setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(app.getString(R.string.you_re_offline),
                ((TextView) pushed.requireViewById(R.id.paywallTitle)).getText().toString());
        assertEquals(View.VISIBLE, pushed.requireViewById(R.id.paywallOfflinePanel).getVisibility());
        assertEquals(View.GONE, pushed.requireViewById(R.id.paywallPlanList).getVisibility());
        assertNotNull("the close icon shows nothing", ((android.widget.ImageView) pushed.requireViewById(R.id.paywallCloseIcon)).getDrawable());
    }

    /**
     * J40 cancelled purchase: the paywall a push opens; the store's purchase flow ends cancelled (the empty
     * store offers no plan to tap, so the billing stand-in's flow is started for it) and the offer sheet shows
     * its words; its dismiss text closes it and leaves the user on the paywall.
     */
    @Test
    public void aCancelledPurchaseOffersTheLifetimeSheet() {
        Application app = RuntimeEnvironment.getApplication();
        // The push screen is opened with "from" set to 0. The paywall is then built from the
        // intent it recorded.
        Activity push = Robolectric.buildActivity(FirebaseNotificationMsgActivity.class,
                new Intent(app, FirebaseNotificationMsgActivity.class).putExtra("from", 0)).setup().get();
        PayWallActivity paywall = Robolectric.buildActivity(PayWallActivity.class,
                shadowOf(push).getNextStartedActivity()).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        // The billing client is taken from the BillingManager instance for this paywall, so the
        // purchase result reaches this screen.
        BillingClient store = ((BillingManager) BillingManager.getInstance().getValue()).getBillingClient(paywall);
        // The connection listener ignores both callbacks. Only the idle after it matters, so the
        // connection can finish before the flow starts.
        store.startConnection(new BillingClientStateListener() {
            @Override public void onBillingSetupFinished(BillingResult result) { }
            @Override public void onBillingServiceDisconnected() { }
        });
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The flow is started with null params because the empty store shows no plan to tap. The
        // expected outcome is a cancelled purchase.
        store.launchBillingFlow(paywall, null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The latest dialog must be the lifetime offer sheet, showing and carrying the "Get
        // Lifetime Access" call to action.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("no offer sheet", sheet != null && sheet.isShowing());
        TextView cta = sheet.findViewById(R.id.btn_lifetime_cta);
        assertEquals("Get Lifetime Access", cta.getText().toString());
        sheet.findViewById(R.id.tv_lifetime_dismiss).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The dismiss text must close the sheet while the paywall stays open and is not finishing.
        assertFalse(sheet.isShowing());
        assertFalse(paywall.isFinishing());
    }
}
