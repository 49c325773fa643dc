package com.selvevik.sms.messages.text.messaging.chat.wallPaper.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;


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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.WallpaperFeedbackServer;

/** J45: the wallpaper store (opened from the home menu) fills its category pages from the backend; a wallpaper opens full. */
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

    /** Idles the main looper until the view shows, or about three seconds pass. */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    @Test
    public void aWallpaperOpensFullShowsItsSimilarOnesAndIsSetOnBothScreens() throws Exception {
        WallpaperStoreActivity store = Robolectric.buildActivity(WallpaperStoreActivity.class).setup().get();
        waitFor(() -> {
            View grid = store.findViewById(R.id.rvWallpaper);
            return grid instanceof RecyclerView && ((RecyclerView) grid).getChildCount() > 0;
        });
        RecyclerView grid = store.findViewById(R.id.rvWallpaper);
        assertTrue("the store's grid shows no wallpaper", grid.getChildCount() > 0);
        grid.getChildAt(0).performClick();
        Intent open = shadowOf(store).getNextStartedActivity();
        assertNotNull("a wallpaper click opened nothing", open);

        FullWallpaperActivity full = Robolectric.buildActivity(FullWallpaperActivity.class, open).setup().get();
        waitFor(() -> {
            View similar = full.findViewById(R.id.rvRecommendedWallpaper);
            return similar instanceof RecyclerView && ((RecyclerView) similar).getChildCount() > 0;
        });
        RecyclerView similar = full.findViewById(R.id.rvRecommendedWallpaper);
        assertTrue("no similar wallpapers show", similar.getChildCount() > 0);

        full.findViewById(R.id.ivSetWallpaper).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnBoth) != null);
        Dialog choice = ShadowDialog.getLatestDialog();
        choice.findViewById(R.id.btnBoth).performClick();
        WallpaperManager wallpapers = WallpaperManager.getInstance(full);
        waitFor(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertNotNull("home screen not set", shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull("lock screen not set", shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
        TextView apply = full.findViewById(R.id.txt_apply);
        waitFor(() -> full.getString(R.string.applied).contentEquals(apply.getText()));
        assertEquals("the sheet does not mark it applied", full.getString(R.string.applied), apply.getText().toString());
    }
}
