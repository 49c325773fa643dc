package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrabex.systemlauncher.databases.entity.AppLauncher;
import com.selrabex.systemlauncher.databases.entity.HomeScreenGridItem;
import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.dbqueries.HomeScreenGridItemDao;
import com.selvevik.sms.messages.text.messaging.chat.drawer.LauncherListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragmentTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J8: an app from the drawer is pinned to the home grid (launcher DB home_screen_grid_items) and removed again. */
@RunWith(RobolectricTestRunner.class)
public class HomeGridItemTest {
    @Before
    public void prepareDevice() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp("com.android.messaging");
    }

    @Test
    public void anAppLongPressedInTheDrawerIsPinnedAndTheRemoveEntryTakesItOffAgain() throws Exception {
        AllAppsFragmentTest.installLauncherApp("com.example.pinme", "PinMe");
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        AllAppsFragmentTest.drawerAppsOnceListed(home, "com.example.pinme");
        HomeScreenGridItemDao dao = home.getHomeViewModel().getDao();
        // Home's first start has put the app in the dock; the long press below adds an item of its own.
        List<Long> before = waitFor(dao, items -> items.stream().anyMatch(i -> i.getDocked() && i.getPackageName().equals("com.example.pinme")))
                .stream().map(HomeScreenGridItem::getId).collect(java.util.stream.Collectors.toList());

        // A long press on the app's drawer cell drops it on the grid.
        View cell = drawerCell(home.getAllAppsFragment().appsRecycler, "com.example.pinme");
        assertTrue(cell.performLongClick());
        Predicate<HomeScreenGridItem> dropped = i -> i.getPackageName().equals("com.example.pinme") && !before.contains(i.getId());
        HomeScreenGridItem pinned = waitFor(dao, items -> items.stream().anyMatch(dropped)).stream().filter(dropped).findFirst().get();
        HomeScreenGrid grid = home.getBinding().stubBinding.getRoot();
        assertTrue(HomeScreenGrid.getGridItems(grid).stream().anyMatch(i -> pinned.getId().equals(i.getId())));

        // A long press on the pinned icon opens its actions; "remove" takes it off the grid and out of the database.
        grid.layout(0, 0, 1080, 1920);
        // No two cells shown on a page cover each other (home's own Contacts item once spanned the Wallpapers cell).
        for (HomeScreenGridItem a : HomeScreenGrid.getGridItems(grid)) for (HomeScreenGridItem b : HomeScreenGrid.getGridItems(grid))
            assertTrue(a.getTitle() + " overlaps " + b.getTitle(), a == b || a.getParentId() != null || b.getParentId() != null
                    || a.getPage() != b.getPage() || !android.graphics.Rect.intersects(grid.getItemBounds(a), grid.getItemBounds(b)));
        HomeScreenGridItem shown = HomeScreenGrid.getGridItems(grid).stream()
                .filter(i -> pinned.getId().equals(i.getId())).findFirst().get();
        android.graphics.Rect bounds = grid.getItemBounds(shown);
        long down = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, bounds.centerX(), bounds.centerY(), 0));
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        View remove = popupView(R.id.llRemove);
        assertNotNull("no actions popup for the pinned app", remove);
        // Each action row shows its word, laid out in the popup's window.
        assertEquals("Remove", ((android.widget.TextView) popupView(R.id.tvRemove)).getText().toString());
        assertTrue(remove.isShown() && remove.getHeight() > 0);
        remove.performClick();

        waitFor(dao, items -> items.stream().noneMatch(i -> i.getId() != null && i.getId().equals(pinned.getId())));
        assertTrue(HomeScreenGrid.getGridItems(grid).stream().noneMatch(i -> pinned.getId().equals(i.getId())));
    }

    /** The drawer cell that shows the package, in the drawer's nested lists (laid out first). */
    public static View drawerCell(RecyclerView drawer, String packageName) {
        drawer.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.AT_MOST));
        drawer.layout(0, 0, 1080, Math.max(drawer.getMeasuredHeight(), 1920));
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(drawer);
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof LauncherListAdapter) {
                RecyclerView list = (RecyclerView) view;
                LauncherListAdapter adapter = (LauncherListAdapter) list.getAdapter();
                for (int i = 0; i < list.getChildCount(); i++) {
                    int position = list.getChildViewHolder(list.getChildAt(i)).getBindingAdapterPosition();
                    AppLauncher launcher = adapter.getDataList().get(position);
                    if (launcher.getPackageName().equals(packageName)) {
                        return list.getChildAt(i);
                    }
                }
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    views.add(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        throw new AssertionError("no drawer cell shows " + packageName);
    }

    /** A view with the id in the newest window that holds one (popups are windows of their own). */
    @SuppressWarnings("unchecked")
    static View popupView(int id) throws Exception {
        Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
        List<View> roots = (List<View>) global.getClass().getMethod("getWindowViews").invoke(global);
        for (int i = roots.size() - 1; i >= 0; i--) {
            View found = roots.get(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Reads the grid's rows off the main thread until the condition holds (5 s at most). */
    static List<HomeScreenGridItem> waitFor(HomeScreenGridItemDao dao, Predicate<List<HomeScreenGridItem>> condition) throws Exception {
        List<HomeScreenGridItem> items = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            List<HomeScreenGridItem>[] read = new List[1];
            Thread reader = new Thread(() -> read[0] = dao.getAllItems());
            reader.start();
            reader.join();
            items = read[0];
            if (condition.test(items)) {
                return items;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("home_screen_grid_items never matched: " + items);
    }
}
