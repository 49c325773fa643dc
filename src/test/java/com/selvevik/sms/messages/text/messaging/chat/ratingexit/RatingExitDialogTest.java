/*
 * Checks the rating dialog reached from a rate-us deep link. homeFromRateUsLink builds
 * DeepLinkMsgActivity on a view intent, takes the intent it starts and builds HomeMsgActivity from
 * it. shownRatingDialog then picks the rating dialog out of all shown dialogs. The test sets the
 * network online first, checks the dialog's text and layout, taps the last star with touch events
 * and submits. It expects a store listing for the app's package, a stored "rating_is_given" flag
 * and a dismissed dialog.
 */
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
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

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

/** J47: a rate-us link opens home with the rating dialog, which asks its question; a tap on the fifth star and submit lead to the store listing. */
@RunWith(RobolectricTestRunner.class)
public class RatingExitDialogTest {
    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    /** The network as the dialog checks it: validated internet, or none. */
    static void setOnline(boolean online) {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Starts with no capabilities, so the offline case installs an empty set rather than
        // keeping whatever was set before.
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (online) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        }
        // Applied to whichever network is active at call time.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    /** Follows a rate-us link through DeepLinkMsgActivity to home. */
    static HomeMsgActivity homeFromRateUsLink() {
        Application app = RuntimeEnvironment.getApplication();
        // The view intent carries activity=RateUs in its query; setClass sends it straight to the
        // router.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://link.example/open?activity=RateUs"))
                .setClass(app, DeepLinkMsgActivity.class);
        Activity router = Robolectric.buildActivity(DeepLinkMsgActivity.class, link).setup().get();
        ShadowLooper.idleMainLooper();
        // The router's started intent, extras included, is what home is built with.
        Intent homeIntent = shadowOf(router).getNextStartedActivity();
        HomeMsgActivity home = Robolectric.buildActivity(HomeMsgActivity.class, homeIntent).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** The rating dialog among the shown dialogs (home may show its default-app prompt above it). */
    static RatingExitDialog shownRatingDialog() {
        RatingExitDialog dialog = null;
        // Scans every shown dialog and keeps the last rating dialog found, so a prompt shown above
        // it does not hide it.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof RatingExitDialog) {
                dialog = (RatingExitDialog) shown;
            }
        }
        assertNotNull("no rating dialog", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /**
     * Sets the rating directly instead of by touch, then submits and drains the looper so the
     * dialog's response has run.
     */
    static void submitStars(RatingExitDialog dialog, float stars) {
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(stars);
        dialog.findViewById(R.id.btn_rating_submit).performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void rateUsLinkAsksForStarsAndFiveOpenTheStore() {
        setOnline(true);
        HomeMsgActivity home = homeFromRateUsLink();
        RatingExitDialog dialog = shownRatingDialog();
        TextView question = dialog.findViewById(R.id.tvDesc);
        assertEquals(home.getString(R.string.rating_question), question.getText().toString());
        RatingBar stars = dialog.findViewById(R.id.ratingBar);
        View submit = dialog.findViewById(R.id.btn_rating_submit);
        // The size checks catch views that exist but were laid out at zero size.
        assertTrue("the question or the stars cannot be seen", question.isShown() && question.getHeight() > 0 && stars.getWidth() > 0);
        int[] starsAt = new int[2];
        int[] submitAt = new int[2];
        stars.getLocationInWindow(starsAt);
        submit.getLocationInWindow(submitAt);
        // The window y of submit must be at or below the stars' bottom edge: stars at 300 with
        // height 48 need submit at 348 or lower.
        assertTrue("the submit button is not below the stars", submitAt[1] >= starsAt[1] + stars.getHeight());
        // A tap on the fifth star, then on submit.
        long now = SystemClock.uptimeMillis();
        // One pixel inside the right edge lands on the last of the stars; y is the vertical middle
        // of the bar.
        float x = stars.getWidth() - 1f;
        // A DOWN and an UP at the same point, 50 ms apart, make one tap; both events use meta
        // state 0.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, stars.getHeight() / 2f, 0));
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, stars.getHeight() / 2f, 0));
        submit.performClick();
        ShadowLooper.idleMainLooper();

        Intent store = shadowOf(home).getNextStartedActivity();
        // The market URI is built from the running application's package name, so it follows
        // whatever package the build uses.
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), store.getDataString());
        // The flag is read from home's preferences once the submit has run.
        assertTrue(home.preferences.getBoolean3("rating_is_given"));
        assertFalse(dialog.isShowing());
    }
}
