/*
 * Drives the news reel across screens under Robolectric. A locally served backend is started once
 * for the class and feeds the home screen's extra panel, whose trending list and "see more" both
 * launch MainNewsActivity. Each step reads the intent the previous screen recorded with
 * shadowOf(...).getNextStartedActivity() and builds the next activity from it, so screens are
 * chained by their intents and not by a real task stack. News loads finish asynchronously, so the
 * tests poll with TopicActivityTest.waitFor until adapters, views or stored bookmarks catch up.
 * One test covers opening, paging, sharing and bookmarking; the other covers search and opening a
 * search result.
 */
package com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragmentTest;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.ReelFragment;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RobolectricTestRunner;

/** J43: a trending story on home's extra panel opens the news reel, which pages on through the backend stand-in; the reel's search. */
@RunWith(RobolectricTestRunner.class)
public class MainNewsActivityTest {
    /**
     * Runs once before both tests, so they share one served backend instead of starting one per
     * test.
     */
    @BeforeClass
    public static void serveBackend() throws Exception {
        HomeMsgActivityTest.serveBackendOnThisMachine();
    }

    /**
     * Paired with serveBackend so the served backend does not outlive this class.
     */
    @AfterClass
    public static void stopBackend() {
        HomeMsgActivityTest.stopBackend();
    }

    /**
     * Every test starts on a device whose default SMS app is "com.android.messaging" and which
     * reports being online, so the extra panel attempts its news loads.
     */
    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        ExtraFeatureFragmentTest.online(true);
    }

    @Test
    public void aTrendingStoryOpensTheReelThatPagesOnAndShares() throws Exception {
        ExtraFeatureBinding panel = ExtraFeatureFragmentTest.showExtraPanel();
        RecyclerView trending = panel.trendNewsList;
        // The adapter is attached and filled asynchronously; the null check comes first so
        // getItemCount is never called on a missing adapter.
        TopicActivityTest.waitFor(() -> trending.getAdapter() != null && trending.getAdapter().getItemCount() > 0);
        // The first story as the panel shows it is tapped.
        TopicActivityTest.waitFor(() -> trending.getChildCount() > 0);
        // Having items is not the same as having row views, so the card is read from child 0 only
        // after the wait above sees a laid-out child.
        View card = trending.getChildAt(0).findViewById(R.id.cardText);
        // The panel is scrolled down to it, as a user scrolls.
        card.requestRectangleOnScreen(new Rect(0, 0, card.getWidth(), card.getHeight()), true);
        // Runs the scroll and layout work that requestRectangleOnScreen posts, so the card is on
        // screen when it is tapped.
        ShadowLooper.idleMainLooper();
        StartFlowTest.tapShown(card);

        // Robolectric does not launch the activity on the tap; the start is only recorded on the
        // hosting activity's shadow and is read back here.
        Intent opened = shadowOf(panel.getFragment().getActivity()).getNextStartedActivity();
        assertEquals(MainNewsActivity.class.getName(), opened.getComponent().getClassName());
        // The story id travels under a key taken from string resources, so the test and the app
        // agree through R.string.NEWS_ARTICLE_ID and not through a literal.
        String story = opened.getStringExtra(panel.getRoot().getContext().getString(R.string.NEWS_ARTICLE_ID));
        // setup() drives the activity through create, start, postCreate, resume and visible, so
        // its load begins just as it would on a device.
        MainNewsActivity news = Robolectric.buildActivity(MainNewsActivity.class, opened).setup().get();
        TopicActivityTest.waitFor(() -> news.getReelAdapter() != null);
        // The tapped story comes first, then the first page of trending news.
        assertEquals(story, news.getNewsItems().get(0).get_id());
        // The count covers every item the reel holds after its first load, the tapped story
        // included.
        assertEquals(10, news.getReelAdapter().getItemCount());
        // The reel shows the tapped story.
        ExtraFeatureFragmentTest.shownAt(news.getBinding().pager);
        // The adapter keeps its fragments in a list indexed by pager position, so index 0 is the
        // page for the tapped story.
        ReelFragment top = (ReelFragment) news.getReelAdapter().getFragments().get(0);
        TopicActivityTest.waitFor(() -> top.getView() != null);
        TextView title = top.getView().findViewById(R.id.VideoTitle);
        ExtraFeatureFragmentTest.shownAt(title);
        assertEquals(news.getNewsItems().get(0).getTitle(), title.getText().toString());

        // Near the end of the page the next page is asked for and appended.
        news.getBinding().pager.setCurrentItem(8, false);
        // Moving to position 8 of the 10 items triggers the next-page request. The wait ends once
        // the list grows past 10, and the adapter must then report 12, meaning 10 + 2 items were
        // appended.
        TopicActivityTest.waitFor(() -> news.getNewsItems().size() > 10);
        assertEquals(12, news.getReelAdapter().getItemCount());

        // Position 8 is the page just made current, so its fragment is the one that gets a view
        // with a share button.
        ReelFragment reel = (ReelFragment) news.getReelAdapter().getFragments().get(8);
        TopicActivityTest.waitFor(() -> reel.getView() != null);
        ProcessedText shown = news.getNewsItems().get(8);
        StartFlowTest.tapShown(reel.getView().findViewById(R.id.share));
        // The share tap starts a chooser, and the ACTION_SEND intent it wraps is read from
        // EXTRA_INTENT with the typed getParcelableExtra overload.
        Intent chooser = shadowOf(news).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(shown.getTitle()));

        // The bookmark keeps the story in the launcher database; a second tap removes it.
        View bookmark = reel.getView().findViewById(R.id.bookmarkLay);
        StartFlowTest.tapShown(bookmark);
        // The bookmark write is asynchronous, so the test waits for it first and then asserts,
        // which gives a readable failure message.
        TopicActivityTest.waitFor(() -> saved(reel, shown.get_id()));
        assertTrue("not bookmarked", saved(reel, shown.get_id()));
        StartFlowTest.tapShown(bookmark);
        TopicActivityTest.waitFor(() -> !saved(reel, shown.get_id()));
        assertFalse("still bookmarked", saved(reel, shown.get_id()));
    }

    /**
     * Calls the reel view model's suspend function hasNews from Java. runBlocking blocks this
     * thread on an empty coroutine context and passes in its continuation; the raw Continuation
     * cast is needed because Java cannot name the suspend lambda's types. The boxed result is cast
     * to Boolean.
     */
    private static boolean saved(ReelFragment reel, String story) {
        try {
            return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, done) -> reel.getReelViewModel().hasNews(story, (Continuation) done));
        } catch (InterruptedException e) {
            // InterruptedException is checked, so it is rethrown unchecked; this lets saved be
            // called inside the waitFor lambdas.
            throw new AssertionError(e);
        }
    }

    /** The reel's top bar opens the news search, where the typed words find the stories that hold them. */
    @Test
    public void theSearchFindsTheStoriesWithTheTypedWords() throws Exception {
        // The reel as the panel's "see more" opens it (ExtraFeatureFragment.openNewsArticle with no story).
        ExtraFeatureBinding panel = ExtraFeatureFragmentTest.showExtraPanel();
        // The trending section, with its "see more", shows once the background news load is in.
        TopicActivityTest.waitFor(() -> panel.trendNewsSeeMoreText.isShown());
        // "See more" opens the reel without a story id, so the reel starts from the trending page
        // alone.
        StartFlowTest.tapShown(panel.trendNewsSeeMoreText);
        Intent trending = shadowOf(panel.getFragment().getActivity()).getNextStartedActivity();
        MainNewsActivity news = Robolectric.buildActivity(MainNewsActivity.class, trending).setup().get();
        // The reel's top bar is the entry to search; the next recorded start must be
        // NewsSearchActivity.
        StartFlowTest.tapShown(news.getBinding().topBar);
        Intent opened = shadowOf(news).getNextStartedActivity();
        assertEquals(NewsSearchActivity.class.getName(), opened.getComponent().getClassName());

        NewsSearchActivity search = Robolectric.buildActivity(NewsSearchActivity.class, opened).setup().get();
        search.getBinding().searchInput.setText("market");
        // Only the key-down event of Enter is sent, and it is what submits the typed query.
        search.getBinding().searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        RecyclerView results = search.getBinding().searchRecycler;
        // The wait accepts any result and the assertion then demands exactly one, so a stray
        // second match still fails the test.
        TopicActivityTest.waitFor(() -> results.getAdapter().getItemCount() > 0);
        assertEquals(1, results.getAdapter().getItemCount());
        // The row is created and bound by hand at position 0, view type 0, so the text check does
        // not depend on layout. The cast assumes the row view is itself a TextView.
        RecyclerView.ViewHolder row = results.getAdapter().createViewHolder(results, 0);
        results.getAdapter().bindViewHolder(row, 0);
        assertEquals("City market opens on Sundays", ((TextView) row.itemView).getText().toString());

        // A story that is not trending opens the reel with it first.
        search.getBinding().searchInput.setText("chip");
        // The second query reuses the same adapter, which still holds the "market" row until the
        // new results arrive.
        search.getBinding().searchInput.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Checking only the count of 1 would pass on the old "market" row, so the wait also
        // requires the first laid-out child to show the chip headline.
        TopicActivityTest.waitFor(() -> results.getAdapter().getItemCount() == 1
                && results.getChildCount() > 0 && "New chip design cuts power use".contentEquals(((TextView) results.getChildAt(0)).getText()));
        // Tapping the result starts the reel from the search screen, recorded on its shadow.
        StartFlowTest.tapShown(results.getChildAt(0));
        opened = shadowOf(search).getNextStartedActivity();
        MainNewsActivity reel = Robolectric.buildActivity(MainNewsActivity.class, opened).setup().get();
        TopicActivityTest.waitFor(() -> reel.getReelAdapter() != null);
        // "n02" is the id the served backend gives the chip story, and the reel puts the chosen
        // story at index 0.
        assertEquals("n02", reel.getNewsItems().get(0).get_id());
    }
}
