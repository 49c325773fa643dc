package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ApiHeaders;
import com.selvevik.sms.messages.text.messaging.chat.fragment.hilt.TopicListFragment;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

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
