package com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ApiHeaders;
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

import server.WallpaperFeedbackServer;

/** J45: the wallpaper store (opened from the home menu) fills its category pages from the backend. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperStoreActivityTest {
    private WallpaperFeedbackServer server;

    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
        server = new WallpaperFeedbackServer(0, Paths.get("stubs/server/wallpapers.json"));
        server.start();
        // HomeMsgActivity sets this from remote config's app_base_urls_config.
        ApiHeaders.setNewsBaseUrl(server.baseUrl());
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void storeShowsItsCategoryPages() throws Exception {
        WallpaperStoreActivity store = Robolectric.buildActivity(WallpaperStoreActivity.class).setup().get();
        ViewPager2 pager = store.findViewById(R.id.vpWallpaper);
        assertNotNull(pager);
        for (int i = 0; i < 150 && (pager.getAdapter() == null || pager.getAdapter().getItemCount() == 0); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        RecyclerView.Adapter<?> pages = pager.getAdapter();
        assertNotNull("the store built no pages", pages);
        assertTrue(pages.getItemCount() > 0);
    }
}
