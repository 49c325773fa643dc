/*
 * Checks that tapping a Google-type suggestion in the home screen's app drawer opens a browser
 * view whose URL is a Google search for the suggestion's text. Setup marks the device as started
 * with a default SMS app and online. The test then installs a launcher app, opens home, waits
 * until the drawer lists that app, and hands a suggestion straight to a SuggestionCallback bound
 * to the drawer's adapter. Started activities are polled until an ACTION_VIEW intent appears.
 */
package com.selvevik.sms.messages.text.messaging.chat.drawer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragmentTest;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragmentTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;
import sms.app.messages.app.message.box.message.me.appcomman.models.SuggestionType;

/** The drawer's search suggestions: a tapped Google suggestion is searched for with the chosen engine. */
@RunWith(RobolectricTestRunner.class)
public class DrawerSuggestionRulesTest {
    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        // Every test here runs with the device reported online through ExtraFeatureFragmentTest's
        // helper.
        ExtraFeatureFragmentTest.online(true);
    }

    @Test
    public void aGoogleSuggestionSearchesItsText() throws Exception {
        AllAppsFragmentTest.installLauncherApp("com.example.notes", "Notes");
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        // Waiting for the drawer to list the app ensures the recycler's adapter is already a
        // HomeSectionAdapter before the next line casts it.
        AllAppsFragmentTest.drawerAppsOnceListed(home, "com.example.notes");
        HomeSectionAdapter drawer = (HomeSectionAdapter) home.getAllAppsFragment().appsRecycler.getAdapter();

        // As siteplugin.GoogleSuggestFetch keeps a suggestion: its text, URL-encoded, is the redirect.
        new SuggestionCallback(drawer, 0).invoke(new SitePlugSuggestionItem("new york", "", "new+york",
                null, null, "1", null, null, SuggestionType.GOOGLE, 0L));
        Intent opened = null;
        // Runs at most 100 rounds, each idling the main looper 100 ms and sleeping 20 ms, in case
        // the search starts after a delay. A started intent that is not ACTION_VIEW is passed over
        // and the next one is read.
        for (int i = 0; i < 100 && (opened == null || !Intent.ACTION_VIEW.equals(opened.getAction())); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            opened = shadowOf(home).getNextStartedActivity();
        }
        assertNotNull("the suggestion opened nothing", opened);
        // The data string doubles as the failure message, so a wrong URL shows in the report. Only
        // the prefix up to "new" is checked, so the space may be encoded as "+" or "%20".
        assertTrue(opened.getDataString(), opened.getDataString().startsWith("https://www.google.com/search?q=new"));
    }
}
