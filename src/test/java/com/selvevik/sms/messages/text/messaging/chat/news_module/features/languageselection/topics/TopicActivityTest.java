package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ApiHeaders;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicDetailsFragment;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicListFragment;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicReelFragment;
import com.selvevik.sms.messages.text.messaging.chat.model.ProcessedText;
import com.selvevik.sms.messages.text.messaging.chat.newsui.TextImageViewHolder;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import server.BackendServer;

/** J43: the news search's "see all topics" opens the topics screen, which lists the backend's topics. */
@RunWith(RobolectricTestRunner.class)
public class TopicActivityTest {
    private BackendServer server;

    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        server = new BackendServer(0, Paths.get("stubs/server/news.json"));
        server.start();
        // HomeMsgActivity sets this from remote config's app_base_urls_config.
        ApiHeaders.setNewsBaseUrl(server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void topicsScreenListsTheTopics() throws Exception {
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class).setup().get();
        int listed = 0;
        for (int i = 0; i < 150 && listed == 0; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
            for (Fragment fragment : topics.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof TopicListFragment && fragment.getView() != null) {
                    listed = itemsShown(fragment.getView());
                }
            }
        }
        assertTrue("no topics listed", listed > 0);
    }

    /** Idles the main looper, with the background threads, until done (about 3 s at most). */
    public static void waitFor(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static <T extends Fragment> T shown(TopicActivity topics, Class<T> type) {
        for (Fragment fragment : topics.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    /** A topic narrows the news to it; a reel of it is bookmarked in the launcher database and shared. */
    @Test
    public void aTopicNarrowsTheNewsAndItsReelIsBookmarkedAndShared() throws Exception {
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class).setup().get();
        waitFor(() -> shown(topics, TopicListFragment.class) != null
                && itemsShown(shown(topics, TopicListFragment.class).getView()) > 2);
        RecyclerView list = StoredRows.firstList(shown(topics, TopicListFragment.class).getView());
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 1);
        assertEquals("Sports", ((TextImageViewHolder) row).getTitleView().getText().toString());
        row.itemView.performClick();

        waitFor(() -> shown(topics, TopicDetailsFragment.class) != null
                && !shown(topics, TopicDetailsFragment.class).getReelList().isEmpty());
        TopicDetailsFragment details = shown(topics, TopicDetailsFragment.class);
        assertFalse(details.getReelList().isEmpty());
        for (ProcessedText story : details.getReelList()) {
            assertTrue(story.getTitle(), story.getCategoryNames().contains("sports"));
        }

        waitFor(() -> details.getNewsReelAdapter().getFragments().get(0).getView() != null);
        TopicReelFragment reel = (TopicReelFragment) details.getNewsReelAdapter().getFragments().get(0);
        String story = details.getReelList().get(0).get_id();
        reel.getView().findViewById(R.id.bookmark).performClick();
        waitFor(() -> saved(reel, story));
        assertTrue("not bookmarked", saved(reel, story));

        reel.getView().findViewById(R.id.share).performClick();
        Intent share = shadowOf(topics).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
    }

    private static boolean saved(TopicReelFragment reel, String story) {
        try {
            return (Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, done) -> reel.getReelViewModel().hasNews(story, (Continuation) done));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static int itemsShown(View view) {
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
