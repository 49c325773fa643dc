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
import com.selvevik.sms.messages.text.messaging.chat.binding2.ExtraFeatureBinding;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.fragments.ExtraFeatureFragmentTest;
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

/** J43: from home's news reel, the news search's "see all" opens the topics screen; a topic narrows the news. */
@RunWith(RobolectricTestRunner.class)
public class TopicActivityTest {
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
        ExtraFeatureFragmentTest.online(true);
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
        // Home's extra panel "see more" -> news reel -> its top bar -> news search -> "see all" -> topics.
        ExtraFeatureBinding panel = ExtraFeatureFragmentTest.showExtraPanel();
        waitFor(() -> panel.trendNewsList.getAdapter() != null && panel.trendNewsList.getAdapter().getItemCount() > 0);
        panel.trendNewsSeeMoreText.performClick();
        Intent opened = shadowOf(panel.getFragment().getActivity()).getNextStartedActivity();
        assertEquals(MainNewsActivity.class.getName(), opened.getComponent().getClassName());
        MainNewsActivity news = Robolectric.buildActivity(MainNewsActivity.class, opened).setup().get();
        news.getBinding().topBar.performClick();
        opened = shadowOf(news).getNextStartedActivity();
        assertEquals(NewsSearchActivity.class.getName(), opened.getComponent().getClassName());
        NewsSearchActivity search = Robolectric.buildActivity(NewsSearchActivity.class, opened).setup().get();
        search.getBinding().seeAll.performClick();
        opened = shadowOf(search).getNextStartedActivity();
        assertEquals(TopicActivity.class.getName(), opened.getComponent().getClassName());
        TopicActivity topics = Robolectric.buildActivity(TopicActivity.class, opened).setup().get();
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
