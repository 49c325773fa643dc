package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.paywallMsg.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PlayStoreOwned;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.AppDisplaySettings;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SplashMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;

/** J40: the purchase check at a screen's start decides who is ad-free; unpaid users stay behind the paywall. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseCheckTest {
    private Application app;

    @Before
    public void onlineDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @After
    public void unpaidAgain() {
        PlayStoreOwned.clear();
    }

    /** Runs the launcher once (its start checks the purchases) and tells whether it left within a second. */
    private boolean splashLeftAtOnce() {
        SplashMsgActivity splash = Robolectric.buildActivity(SplashMsgActivity.class).setup().get();
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return shadowOf(splash).getNextStartedActivity() != null;
    }

    @Test
    public void anOwnedPurchaseMakesTheAppAdFreeAndTheSplashLeavesAtOnce() throws Exception {
        PlayStoreOwned.own(BillingClient.ProductType.SUBS, "premium_yearly");
        splashLeftAtOnce();
        for (int i = 0; i < 50 && !new AppDisplaySettings(app).isAdsFree(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue("the owned purchase was not found", new AppDisplaySettings(app).isAdsFree());
        assertTrue("an ad-free user waited for the splash ads", splashLeftAtOnce());
    }

    @Test
    public void withNothingOwnedTheUserStaysUnpaidAndTheSplashWaitsForItsAds() throws Exception {
        new AppDisplaySettings(app).setAdsFree(true);
        splashLeftAtOnce();
        for (int i = 0; i < 50 && new AppDisplaySettings(app).isAdsFree(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertFalse("an ad-free flag outlived a store with no purchase", new AppDisplaySettings(app).isAdsFree());
        assertFalse(splashLeftAtOnce());
    }

    @Test
    public void anEmptyStoreLeavesThePaywallShowingNoPlan() {
        PaywallMsgActivity paywall = Robolectric.buildActivity(PaywallMsgActivity.class,
                new Intent(app, PaywallMsgActivity.class)).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);

        assertEquals(View.VISIBLE, paywall.requireViewById(R.id.cvNoInternet).getVisibility());
        assertEquals(paywall.getString(R.string.billing_error), ShadowToast.getTextOfLatestToast());
        assertFalse(paywall.hasPlans());
        paywall.purchaseFirstPlan();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertFalse("the paywall let an unpaid user through", paywall.isFinishing());
        Intent next = shadowOf(paywall).getNextStartedActivity();
        assertTrue(next == null || !next.getComponent().getPackageName().equals(app.getPackageName()));
    }
}
