/*
 * Follows web search end to end: home's search action starts WebSearchActivity, and the test
 * builds it from that very intent. It types a query, switches the shadow network to validated
 * internet and presses the search action. It then polls until a browser intent has been started
 * and the search history holds an entry. A local backend, started once for the class through
 * HomeMsgActivityTest, serves home's remote calls and is stopped after the last test.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragmentTest;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivityTest;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.SuggestionDaoImpl;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.data.WebSearchViewModel;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** J44: home's search bar opens web search; a query typed in its box is searched with the chosen engine and kept in the history. */
@RunWith(RobolectricTestRunner.class)
public class WebSearchActivityTest {
    /**
     * Class-wide, so one backend serves every test here; stopBackend pairs with it after the last
     * one.
     */
    @BeforeClass
    public static void serveBackend() throws Exception {
        HomeMsgActivityTest.serveBackendOnThisMachine();
    }

    @AfterClass
    public static void stopBackend() {
        HomeMsgActivityTest.stopBackend();
    }

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void queryTypedInTheSearchBoxOpensTheEnginesResultsAndIsKept() throws Exception {
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        // The search bar answers once the user has swiped to the side panels.
        home.preferences.putBoolean3("swipe_right_show", true);
        StartFlowTest.tapShown(home.getBinding().getHomeScreenGrid().getHomeScreenAction());
        // The intent home started is reused to build the screen, so it opens exactly as home asked
        // for it.
        Intent search = shadowOf(home).getNextStartedActivity();
        assertEquals(WebSearchActivity.class.getName(), search.getComponent().getClassName());
        WebSearchActivity activity = Robolectric.buildActivity(WebSearchActivity.class, search).setup().get();
        ShadowLooper.idleMainLooper();

        // The cards and the voice icon show before anything is typed.
        RecyclerView cards = activity.findViewById(R.id.rvTopBanner);
        // The cards load asynchronously, so the test waits for the first child before checking
        // that it is shown.
        TopicActivityTest.waitFor(() -> cards.getChildCount() > 0);
        ExtraFeatureFragmentTest.shownAt(cards.getChildAt(0));
        ExtraFeatureFragmentTest.shownAt(activity.findViewById(R.id.ivVoiceSearch));

        EditText box = activity.findViewById(R.id.edSearch);
        // Typed while offline, so no suggestion request leaves this machine; online for the search.
        box.setText("weather today");
        ShadowLooper.idleMainLooper();
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A fresh capabilities object with INTERNET and VALIDATED, set on the active network only
        // after the text was typed.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // Simulates the keyboard's search key on the box.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent browser = null;
        List<?> kept = null;
        // Up to 100 rounds of one looper second and a 50 ms sleep, ending once a browser intent is
        // seen and the history is non-empty. On the first pass browser is null, so the ||
        // short-circuits before kept, still null, is read.
        for (int i = 0; i < 100 && (browser == null || kept.isEmpty()); i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(50);
            // getNextStartedActivity removes the intent it returns, so it is asked only until one
            // is caught.
            if (browser == null) {
                browser = shadowOf(activity).getNextStartedActivity();
            }
            SuggestionDaoImpl history = (SuggestionDaoImpl) WebSearchViewModel.getSuggestionDaoImpl(activity.viewModel);
            // The history is read on its own thread while the test blocks on get(); a new executor
            // is made each round.
            kept = Executors.newSingleThreadExecutor().submit(history::getAll).get();
        }
        assertNotNull("no results opened", browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The space in the query is encoded as %20; on failure the full data string is the
        // message.
        assertTrue(browser.getDataString(), browser.getDataString().startsWith("https://www.google.com/search?q=weather%20today"));
        // The one search leaves exactly one history entry.
        assertEquals(1, kept.size());
    }
}
