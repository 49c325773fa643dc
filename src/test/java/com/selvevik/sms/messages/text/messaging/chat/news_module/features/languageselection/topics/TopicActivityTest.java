/*
 * Walks the news flow from end to end under Robolectric, against a backend served on this machine.
 * Each screen is built from the intent the previous one started: home's extra panel, then the news
 * reel, the news search and finally TopicActivity. waitFor polls a condition while it idles the
 * loopers, and shown picks the fragment of a type that currently has a view. The test then checks
 * topic filtering, bookmarking through the reel's view model, the share chooser, and a left swipe
 * to the story's web page and back.
 */
package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragmentTest;
import com.selvevik.sms.messages.text.messaging.chat.imagefragment.TopicsFragment;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicDetailsFragment;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicListFragment;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicReelFragment;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.MainNewsActivity;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity.NewsSearchActivity;
import com.selvevik.sms.messages.text.messaging.chat.newsui.TextImageViewHolder;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J43: from home's news reel, the news search's "see all" opens the topics screen; a topic narrows the news, a story swiped left shows its web page. */
@RunWith(RobolectricTestRunner.class)
public class TopicActivityTest {
    @BeforeClass
    public static void serveBackend() throws Exception {
        // The backend is started once for the whole class and stopped after the last test.
        HomeMsgActivityTest.serveBackendOnThisMachine();
    }

    @AfterClass
    public static void stopBackend() {
        HomeMsgActivityTest.stopBackend();
    }

    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        ExtraFeatureFragmentTest.online(true);
    }

    /** Idles the main looper, with the background threads, until done (about 3 s at most). */
    public static void waitFor(BooleanSupplier done) throws Exception {
        // At most 150 rounds of 100 ms looper time plus a 20 ms sleep. When the rounds run out it
        // returns without failing, so callers assert afterwards.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static <T extends Fragment> T shown(TopicActivity topics, Class<T> type) {
        // A matching fragment without a view is skipped, the first match in the manager's list
        // wins, and null means none is shown.
        for (Fragment fragment : topics.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** A topic narrows the news to it; a reel of it is bookmarked in the launcher database, shared and swiped to its web page. */
    @Test
    public void aTopicNarrowsTheNewsAndItsReelIsBookmarkedAndShared() throws Exception {
        // Home's extra panel "see more" -> news reel -> its top bar -> news search -> "see all" -> topics.
        ExtraFeatureBinding panel = ExtraFeatureFragmentTest.showExtraPanel();
        waitFor(() -> panel.trendNewsList.getAdapter() != null && panel.trendNewsList.getAdapter().getItemCount() > 0);
        StartFlowTest.tapShown(panel.trendNewsSeeMoreText);
        Intent opened = shadowOf(panel.getFragment().getActivity()).getNextStartedActivity();
        assertEquals(MainNewsActivity.class.getName(), opened.getComponent().getClassName());
        MainNewsActivity news = Robolectric.buildActivity(MainNewsActivity.class, opened).setup().get();
        StartFlowTest.tapShown(news.getBinding().topBar);
        opened = shadowOf(news).getNextStartedActivity();
        assertEquals(NewsSearchActivity.class.getName(), opened.getComponent().getClassName());
        NewsSearchActivity search = Robolectric.buildActivity(NewsSearchActivity.class, opened).setup().get();
        StartFlowTest.tapShown(search.getBinding().seeAll);
        opened = shadowOf(search).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), opened.getComponent().getClassName());
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class, opened).setup().get();
        // itemsShown adds up the adapter counts of the nested lists, so this waits for more than
        // two topics.
        waitFor(() -> shown(topics, TopicListFragment.class) != null
                && itemsShown(shown(topics, TopicListFragment.class).getView()) > 2);
        RecyclerView list = StoredRows.firstList(shown(topics, TopicListFragment.class).getView());
        // Position 1 of the topic list has to be the Sports topic, and tapping it opens that
        // topic's details.
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
        assertEquals("Sports", ((TextImageViewHolder) row).getTitleView().getText().toString());
        StartFlowTest.tapShown(row.itemView);

        waitFor(() -> shown(topics, TopicDetailsFragment.class) != null
                && !shown(topics, TopicDetailsFragment.class).getReelList().isEmpty());
        TopicDetailsFragment details = shown(topics, TopicDetailsFragment.class);
        assertFalse(details.getReelList().isEmpty());
        for (ProcessedText story : details.getReelList()) {
            // Every story in the topic's reel has to list "sports" among its category names.
            assertTrue(story.getTitle(), story.getCategoryNames().contains("sports"));
        }

        waitFor(() -> details.getNewsReelAdapter().getFragments().get(0).getView() != null);
        TopicReelFragment reel = (TopicReelFragment) details.getNewsReelAdapter().getFragments().get(0);
        String story = details.getReelList().get(0).get_id();
        StartFlowTest.tapShown(reel.getView().findViewById(R.id.bookmark));
        // saved asks the reel's view model whether the story is stored, and it is polled because
        // the bookmark is written asynchronously.
        waitFor(() -> saved(reel, story));
        assertTrue("not bookmarked", saved(reel, story));

        StartFlowTest.tapShown(reel.getView().findViewById(R.id.share));
        // The started intent is a chooser; the share intent it wraps is read from EXTRA_INTENT and
        // has to be ACTION_SEND.
        Intent share = shadowOf(topics).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());

        // A leftward swipe across the story opens its web page (page 2); the page's back returns to the reel.
        swipeLeft(topics);
        waitFor(() -> topics.binding.pager.getCurrentItem() == 2 && shown(topics, TopicsFragment.class) != null);
        assertEquals("the swipe left the story's web page off screen", 2, topics.binding.pager.getCurrentItem());
        View web = shown(topics, TopicsFragment.class).getView();
        String page = details.getReelList().get(0).getSourceUrl();
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());
        assertEquals(Uri.parse(page).getHost(), ((TextView) web.findViewById(R.id.topic_url)).getText().toString());
        assertNotNull(((ImageView) web.findViewById(R.id.topic_three_dots)).getDrawable());
        assertNotNull(((ImageView) web.findViewById(R.id.topic_back)).getDrawable());
        StartFlowTest.tapShown(web.findViewById(R.id.topic_back));
        // The web page's back button has to return the pager from page 2 to the reel on page 1.
        waitFor(() -> topics.binding.pager.getCurrentItem() == 1);
        assertEquals(1, topics.binding.pager.getCurrentItem());
    }

    /** A finger's drag from right to left across the middle of the window, in a third of a second. */
    private static void swipeLeft(TopicActivity activity) {
        View screen = activity.getWindow().getDecorView();
        // The swipe runs along the decor view's horizontal midline, and its width scales the x
        // positions.
        float w = screen.getWidth(), y = screen.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, w * 0.9f, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Each move lies 8% of the width further left and 30 ms later; at i = 10 the finger is
            // at 0.9 − 0.8 = 10% of the width at 300 ms.
            activity.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, w * (0.9f - 0.08f * i), y, 0));
        }
        activity.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, w * 0.1f, y, 0));
        // Two seconds of looper time let the pager finish settling after the swipe.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }

    private static boolean saved(TopicReelFragment reel, String story) {
        try {
            // runBlocking calls the suspend hasNews from Java: the lambda passes its continuation
            // straight through, and the result is unboxed from Boolean.
            return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, done) -> reel.getReelViewModel().hasNews(story, (Continuation) done));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static int itemsShown(View view) {
        // A list with an adapter counts all of its adapter's items, laid out or not, and its
        // children are not visited; other groups add up their children, and leaf views count zero.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            return ((RecyclerView) view).getAdapter().getItemCount();
        }
        int count = 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += itemsShown(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }
}
