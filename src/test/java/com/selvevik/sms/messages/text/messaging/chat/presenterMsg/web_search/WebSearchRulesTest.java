/*
 * Covers the web search box's rules on a screen opened fresh before each test from a plain intent.
 * One test presses search with nothing typed and expects a prompt toast and no started screen.
 * Another seeds the history through the view model's DAO, types a prefix and checks that the
 * suggestion list replaces the other content and that clearing the box swaps it back. The last
 * serves a canned suggest reply from a local HTTP server and runs GoogleSuggestFetch over it in a
 * blocking coroutine. It then pushes the parsed items into the view model's suggestions LiveData
 * and taps the first row.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragmentTest;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.siteplugin.GoogleSuggestFetch;
import com.sun.net.httpserver.HttpServer;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.SuggestionDaoImpl;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.web_search.data.WebSearchViewModel;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import sms.app.messages.app.message.box.message.me.appcomman.models.SitePlugSuggestionItem;
import sms.app.messages.app.message.box.message.me.appcomman.models.SuggestionType;

/** J44's rules: what the search box shows while it holds text, and a search with nothing typed (the device is offline). */
@RunWith(RobolectricTestRunner.class)
public class WebSearchRulesTest {
    private WebSearchActivity activity;

    @Before
    public void openWebSearch() throws Exception {
        // Called before the screen is built, so the screen opens on the prepared device.
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        // Home opens the screen with a plain intent (HomeMsgActivity.openWebSearch).
        activity = Robolectric.buildActivity(WebSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebSearchActivity.class)).setup().get();
        // Lets the screen finish the work it posted during setup before any test touches it.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void searchWithAnEmptyBoxAsksForTextAndOpensNothing() {
        EditText box = activity.findViewById(R.id.edSearch);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();

        // The toast text is matched literally.
        assertEquals("Please write something to search", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void typedTextListsMatchingHistoryInsteadOfTheCardsAndClearingBringsThemBack() throws Exception {
        SuggestionDaoImpl history = (SuggestionDaoImpl) WebSearchViewModel.getSuggestionDaoImpl(activity.viewModel);
        // Both inserts run on another thread and get() waits for them, so the history is filled
        // before anything is typed.
        Executors.newSingleThreadExecutor().submit(() -> {
            // Only "Weather Oslo" can match "weather", and only with a match that ignores case,
            // which the count of 1 below expects.
            history.insert(new SitePlugSuggestionItem("Weather Oslo", "", "Weather Oslo", null, null, null, null, null,
                    SuggestionType.GOOGLE, 1L));
            history.insert(new SitePlugSuggestionItem("news", "", "news", null, null, null, null, null,
                    SuggestionType.GOOGLE, 2L));
        }).get();

        EditText box = activity.findViewById(R.id.edSearch);
        box.setText("weather");
        RecyclerView suggestions = activity.findViewById(R.id.rvSuggestions);
        // Polls up to 100 looper seconds, with a 20 ms real sleep each, until the suggestion list
        // has an adapter, since the matches arrive asynchronously.
        for (int i = 0; i < 100 && suggestions.getAdapter() == null; i++) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        assertEquals(1, suggestions.getAdapter().getItemCount());
        // While the box holds text, the content group is shown and the loading group is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.contentGroup).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.loadingGroup).getVisibility());

        // Clearing the box must reverse both groups.
        box.setText("");
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.loadingGroup).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.contentGroup).getVisibility());
    }

    /** A Google suggestion with a reserved character, read from the suggest service's reply and tapped, searches its own text. */
    @Test
    public void aTappedGoogleSuggestionSearchesItsOwnText() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress() below; a backlog
        // of 0 takes the default.
        HttpServer suggest = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        suggest.createContext("/", exchange -> {
            // The reply is a JSON array holding the query and a list of suggestions; the one
            // suggestion contains an ampersand.
            byte[] reply = "[\"bergen\",[\"bergen & fjell\"]]".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, reply.length);
            exchange.getResponseBody().write(reply);
            exchange.close();
        });
        suggest.start();
        // The connection is handed over wrapped in Kotlin's ObjectRef, the form the
        // GoogleSuggestFetch constructor takes.
        Ref.ObjectRef<HttpURLConnection> connection = new Ref.ObjectRef<>();
        connection.element = (HttpURLConnection) new URL("http://127.0.0.1:" + suggest.getAddress().getPort() + "/?q=bergen").openConnection();
        // runBlocking runs the fetch to completion on this thread, so fetched holds its result
        // before the server stops.
        Object fetched = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> new GoogleSuggestFetch(connection, (Continuation) done).invoke(scope, done));
        // Stopped with no delay once the reply has been read.
        suggest.stop(0);

        ExtraFeatureFragmentTest.online(true);
        ((EditText) activity.findViewById(R.id.edSearch)).setText("bergen");
        ShadowLooper.idleMainLooper();
        // Set directly on the LiveData after "bergen" is typed, so the list shows the rows parsed
        // from the reply.
        WebSearchViewModel.getSuggestionsLiveData(activity.viewModel).setValue(new ArrayList<>((java.util.List<?>) fetched));
        RecyclerView suggestions = activity.findViewById(R.id.rvSuggestions);
        TopicActivityTest.waitFor(() -> suggestions.getChildCount() > 0);
        StartFlowTest.tapShown(suggestions.getChildAt(0));

        Intent[] browser = new Intent[1];
        // The lambda stores each polled intent; the one-element array lets it write from inside
        // the lambda.
        TopicActivityTest.waitFor(() -> (browser[0] = shadowOf(activity).getNextStartedActivity()) != null);
        // Both reserved characters are percent-encoded, the space as %20 and & as %26, so the
        // search carries the suggestion's full text.
        assertEquals("https://www.google.com/search?q=bergen%20%26%20fjell", browser[0].getDataString());
    }
}
