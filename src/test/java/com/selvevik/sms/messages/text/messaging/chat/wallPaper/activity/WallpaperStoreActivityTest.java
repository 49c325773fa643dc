/*
 * Drives the wallpaper store end to end under Robolectric against a local stub backend: home's app
 * drawer opens WallpaperStoreActivity, its category tabs and grids are checked, a thumbnail opens
 * FullWallpaperActivity, and its set dialog writes bitmaps to the shadow WallpaperManager.
 * serveBackend starts the server once per class and points the app at it through StartFlowTest
 * before any activity exists, and prepareDevice resets the device before each test. Feeds load
 * asynchronously, so each step polls with waitFor and then asserts on its own, since waitFor gives
 * up silently.
 */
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

import com.google.android.material.tabs.TabLayout;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragmentTest;
import com.selvevik.sms.messages.text.messaging.chat.helpers.HomeGridKeys;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeGridItemTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import server.WallpaperFeedbackServer;

/** J45: the drawer's wallpaper entry opens the store; a category's thumbnails show, an empty one says so, and a wallpaper is set from its set dialog. */
@RunWith(RobolectricTestRunner.class)
public class WallpaperStoreActivityTest {
    /**
     * Shared by every test of the class; it is created with port 0 and a JSON stub, and its real
     * address is read back through baseUrl rather than assumed.
     */
    private static WallpaperFeedbackServer server;

    /** The app's backend on this machine, through remote config's app_base_urls_config as README says. */
    @BeforeClass
    public static void serveBackend() throws Exception {
        server = new WallpaperFeedbackServer(0, Paths.get("stubs/server/wallpapers.json"));
        server.start();
        StartFlowTest.useBackendAt(server.baseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        // Clears the firebase.remoteconfig.file system property before stopping the server, so
        // test classes run later in the same JVM do not read it.
        System.clearProperty("firebase.remoteconfig.file");
        server.stop();
    }

    @Before
    public void prepareDevice() throws Exception {
        // Runs before each test so every test starts from the same device state, with
        // com.android.messaging as the default SMS app.
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    /** Idles the main looper until done, or about three seconds pass. */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Each round advances the looper by 100 ms and sleeps 20 ms of real time so background
        // work can finish; on timeout it simply returns, leaving the caller's assertion to fail.
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** The shown page's wallpaper grid in the store. */
    private static RecyclerView shownGrid(WallpaperStoreActivity store) {
        // Forces a 1080 × 1800 measure and layout on the pager so its current page is attached and
        // sized before the fragments are searched.
        View page = store.findViewById(R.id.vpWallpaper);
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1800, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1800);
        // Only a resumed fragment holding a grid counts, which picks the shown page rather than
        // another the pager has kept; null means no such page yet, and the waitFor conditions
        // treat that as not ready.
        for (androidx.fragment.app.Fragment f : store.getSupportFragmentManager().getFragments()) {
            if (f.isResumed() && f.getView() != null && f.getView().findViewById(R.id.rvWallpaper) != null) {
                return f.getView().findViewById(R.id.rvWallpaper);
            }
        }
        return null;
    }

    @Test
    public void theDrawersWallpaperEntryOpensTheStoreWhereAWallpaperIsSetOnBothScreens() throws Exception {
        // Opens home, waits until the drawer lists the wallpaper entry, then taps its cell; the
        // started intent is captured rather than launched, so the store is built from it by hand.
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        String wallpaperEntry = HomeGridKeys.getWallpaperPackage(home);
        AllAppsFragmentTest.drawerAppsOnceListed(home, wallpaperEntry);
        HomeGridItemTest.drawerCell(home.getAllAppsFragment().appsRecycler, wallpaperEntry).performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(WallpaperStoreActivity.class.getName(), open.getComponent().getClassName());
        WallpaperStoreActivity store = Robolectric.buildActivity(WallpaperStoreActivity.class, open).setup().get();

        // The last category has no wallpaper: its page says so.
        TabLayout tabs = store.findViewById(R.id.tlCategory);
        // Tabs come from the backend, so the test waits for more than one before choosing the
        // last, which the stub leaves empty.
        waitFor(() -> tabs.getTabCount() > 1);
        tabs.getTabAt(tabs.getTabCount() - 1).view.performClick();
        // The empty notice sits in the grid's parent; the condition calls shownGrid afresh each
        // round because the page's fragment may not exist yet.
        waitFor(() -> shownGrid(store) != null && ((View) shownGrid(store).getParent()).findViewById(R.id.noDataFound).isShown());
        View empty = ((View) shownGrid(store).getParent()).findViewById(R.id.noDataFound);
        assertTrue("an empty category does not say so", empty.isShown());
        assertEquals(store.getString(R.string.wallpaper_none_found), ((TextView) empty.findViewById(R.id.tvThemeNotFound)).getText().toString());

        tabs.getTabAt(0).view.performClick();
        waitFor(() -> shownGrid(store) != null && shownGrid(store).getChildCount() > 0);
        RecyclerView grid = shownGrid(store);
        assertTrue("the store's grid shows no wallpaper", grid.getChildCount() > 0);
        // A first child wider than 100 px and taller than wide shows the thumbnails really laid
        // out in portrait shape, not merely that the adapter has items.
        assertTrue(grid.getChildAt(0).getWidth() > 100 && grid.getChildAt(0).getHeight() > grid.getChildAt(0).getWidth());
        grid.getChildAt(0).performClick();
        Intent full = shadowOf(store).getNextStartedActivity();
        assertNotNull("a wallpaper tap opened nothing", full);

        FullWallpaperActivity screen = Robolectric.buildActivity(FullWallpaperActivity.class, full).setup().get();
        // The recommended list filling is taken as the sign that the detail screen's data has
        // loaded before its set button is used.
        waitFor(() -> ((RecyclerView) screen.findViewById(R.id.rvRecommendedWallpaper)).getChildCount() > 0);
        View set = screen.findViewById(R.id.ivSetWallpaper);
        assertEquals(screen.getString(R.string.wallpaper_set), ((TextView) screen.findViewById(R.id.txt_apply)).getText().toString());
        assertTrue("the set button cannot be seen", set.isShown() && set.getWidth() > 0 && set.getHeight() > 0);
        set.performClick();
        // The choice dialog appears asynchronously; waiting for btnBoth inside the latest dialog
        // avoids acting on an unrelated earlier one.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btnBoth) != null);
        Dialog choice = ShadowDialog.getLatestDialog();
        TextView both = choice.findViewById(R.id.btnBoth);
        assertEquals(screen.getString(R.string.wallpaper_both), both.getText().toString());
        assertTrue("the dialog's Both cannot be seen", both.isShown() && both.getWidth() > 0 && both.getHeight() > 0);
        both.performClick();
        WallpaperManager wallpapers = WallpaperManager.getInstance(screen);
        // Waits on the lock-screen bitmap, then asserts both home and lock screens, since Both
        // should set the two; the apply label must afterwards read applied.
        waitFor(() -> shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK) != null);
        assertNotNull("home screen not set", shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull("lock screen not set", shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_LOCK));
        TextView apply = screen.findViewById(R.id.txt_apply);
        waitFor(() -> screen.getString(R.string.applied).contentEquals(apply.getText()));
        assertEquals("the sheet does not mark it applied", screen.getString(R.string.applied), apply.getText().toString());
    }

    /** Nature has 31 wallpapers, 15 a page: the full screen asks for each next page once, as the user nears its end. */
    @Test
    public void swipingToTheEndOfTheFullScreenWallpapersLoadsEachNextPageOnce() throws Exception {
        StartFlowTest.goOnline();
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        String wallpaperEntry = HomeGridKeys.getWallpaperPackage(home);
        AllAppsFragmentTest.drawerAppsOnceListed(home, wallpaperEntry);
        HomeGridItemTest.drawerCell(home.getAllAppsFragment().appsRecycler, wallpaperEntry).performClick();
        WallpaperStoreActivity store = Robolectric.buildActivity(WallpaperStoreActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> shownGrid(store) != null && shownGrid(store).getChildCount() > 0);
        shownGrid(store).getChildAt(0).performClick();
        FullWallpaperActivity screen = Robolectric.buildActivity(FullWallpaperActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        ViewPager2 pager = screen.findViewById(R.id.pagerView);
        // The full screen starts with the first page only, 15 wallpapers.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 15);

        // The second-to-last wallpaper asks for page 2; the user swipes back and forth while it loads.
        pager.setCurrentItem(13, false);
        pager.setCurrentItem(12, false);
        pager.setCurrentItem(13, false);
        waitFor(() -> pager.getAdapter().getItemCount() > 30);
        assertEquals("page 2 is not added once", 30, pager.getAdapter().getItemCount());
        // 28 is second to last of 30 and asks for page 3, which holds only the 31st wallpaper,
        // giving 31.
        pager.setCurrentItem(28, false);
        waitFor(() -> pager.getAdapter().getItemCount() > 30);
        assertEquals("page 3 is not added", 31, pager.getAdapter().getItemCount());
    }
}
