package com.selvevik.sms.messages.text.messaging.chat.ratingexit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import com.fuzzproductions.ratingbar.RatingBar;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.featureMsg.DeepLinkMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** J47: a rate-us link opens home with the rating dialog; five stars lead to the store listing. */
@RunWith(RobolectricTestRunner.class)
public class RatingExitDialogTest {
    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void rateUsLinkAsksForStarsAndFiveOpenTheStore() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/open?activity=RateUs"))
                .setClass(app, DeepLinkMsgActivity.class);
        Activity router = Robolectric.buildActivity(DeepLinkMsgActivity.class, link).setup().get();
        ShadowLooper.idleMainLooper();
        Intent homeIntent = shadowOf(router).getNextStartedActivity();
        HomeMsgActivity home = Robolectric.buildActivity(HomeMsgActivity.class, homeIntent).setup().get();
        ShadowLooper.idleMainLooper();

        RatingExitDialog dialog = null;
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof RatingExitDialog) {
                dialog = (RatingExitDialog) shown;
            }
        }
        assertNotNull("no rating dialog", dialog);
        assertTrue(dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5f);
        dialog.findViewById(R.id.btn_rating_submit).performClick();
        ShadowLooper.idleMainLooper();

        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
        assertTrue(home.preferences.getBoolean3("rating_is_given"));
        assertFalse(dialog.isShowing());
    }
}
