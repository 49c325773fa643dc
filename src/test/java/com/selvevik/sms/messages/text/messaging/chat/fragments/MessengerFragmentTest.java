package com.selvevik.sms.messages.text.messaging.chat.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.PopupMenu;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;
import com.selvevik.sms.messages.text.messaging.chat.views.HomeScreenGrid;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import sms.app.messages.app.message.box.message.me.appcomman.models.TouchDetection;

/** J23: the home screen's messenger panel lists the stored conversations and filters them by category. */
@RunWith(RobolectricTestRunner.class)
public class MessengerFragmentTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    /** Taps a view that the window shows (visible, with a size) and returns the screen the tap started, if any. */
    public static Intent tap(Activity activity, View view) {
        ShadowLooper.idleMainLooper();
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && view.getGlobalVisibleRect(new android.graphics.Rect()));
        view.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Scrolls the view's list or scroll view until the view is in sight, as a user scrolls to it. */
    public static View scrolledTo(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        ShadowLooper.idleMainLooper();
        return view;
    }

    /** Home, swiped to its messenger panel (a drag from the left towards the right, as a user brings it in). */
    public static HomeMsgActivity openMessenger() throws Exception {
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        swipeRightAt(home, 300);
        return home;
    }

    /** A quick drag from the left towards the right at this height; the messenger panel ends on screen. */
    private static void swipeRightAt(HomeMsgActivity home, int y) {
        View root = home.getWindow().getDecorView();
        int w = root.getWidth();
        long t = android.os.SystemClock.uptimeMillis();
        home.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, w * 0.1f, y, 0));
        for (int i = 1; i <= 10; i++) {
            home.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + i * 20, android.view.MotionEvent.ACTION_MOVE, w * (0.1f + 0.08f * i), y, 0));
        }
        home.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 220, android.view.MotionEvent.ACTION_UP, w * 0.9f, y, 0));
        ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals("the messenger panel is not on screen", 0f, home.findViewById(R.id.messenger_fragment).getX(), 1f);
    }

    /**
     * The same swipe from a spot with no home icon: the home screen itself takes it as a fling, and the panel still
     * comes all the way in instead of stopping where the finger left it.
     */
    @Test
    public void aSwipeFromAnEmptySpotOfTheHomeScreenOpensThePanelAllTheWay() throws Exception {
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        HomeScreenGrid grid = home.findViewById(R.id.home_screen_grid);
        float x = home.getWindow().getDecorView().getWidth() * 0.1f;
        TopicActivityTest.waitFor(() -> onIcon(grid, x, 300));
        int y = 100;
        while (onIcon(grid, x, y)) {
            y += 10;
        }
        swipeRightAt(home, y);
    }

    private static boolean onIcon(HomeScreenGrid grid, float x, int y) {
        kotlin.Pair<Integer, Integer> at = grid.toGridCoordinates(x, y);
        return grid.findGridItemAt(at.getFirst(), at.getSecond(), TouchDetection.SINGLE_CLICK) != null;
    }

    /** Opens home's messenger panel and taps its view with this id; returns the screen it started. */
    public static Intent fromHome(int id) throws Exception {
        HomeMsgActivity home = openMessenger();
        return tap(home, home.findViewById(R.id.messenger_fragment).findViewById(id));
    }

    @Test
    public void homeListsAndFiltersTheStoredConversations() throws Exception {
        StoredRows.conversationWithMessage(5, "+15550004444", "are we still on for friday", false);
        StoredRows.conversationWithMessage(6, "+15550005555", "see you", false);
        StoredRows.database().getOpenHelper().getWritableDatabase().execSQL("UPDATE conversation_table SET messageCatType = 1 WHERE id = 6");

        HomeMsgActivity home = openMessenger();
        RecyclerView list = home.findViewById(R.id.messenger_fragment).findViewById(R.id.rv_messages);
        assertEquals(2, StoredRows.itemsShown(list));
        assertTrue(list.isShown());

        // The category title's popup: "Category 1" keeps the conversation of that category.
        tap(home, home.findViewById(R.id.messenger_fragment).findViewById(R.id.tv_selected_category));
        PopupMenu categories = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(categories).getOnMenuItemClickListener().onMenuItemClick(categories.getMenu().getItem(2));
        ShadowLooper.idleMainLooper();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** The drawer (iv_drawer_menu) lists the inbox and the archive; the archive entry shows the archived conversations. */
    @Test
    public void theDrawerSwitchesToTheArchive() throws Exception {
        StoredRows.conversationWithMessage(5, "+15550004444", "are we still on for friday", false);
        StoredRows.conversationWithMessage(6, "+15550005555", "see you", false);
        StoredRows.database().getOpenHelper().getWritableDatabase().execSQL("UPDATE conversation_table SET archived = 1 WHERE id = 6");
        HomeMsgActivity home = openMessenger();
        View panel = home.findViewById(R.id.messenger_fragment);
        RecyclerView list = panel.findViewById(R.id.rv_messages);
        assertEquals(1, StoredRows.itemsShown(list));

        tap(home, panel.findViewById(R.id.iv_drawer_menu));
        // The drawer slides in as frames are drawn.
        android.graphics.Canvas frame = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(
                panel.getWidth(), panel.getHeight(), android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            panel.draw(frame);
        }
        assertTrue(((androidx.drawerlayout.widget.DrawerLayout) panel.findViewById(R.id.layout_home_main)).isDrawerOpen(android.view.Gravity.START));
        RecyclerView entries = panel.findViewById(R.id.rv_drawer_list);
        ShadowLooper.idleMainLooper();
        tap(home, entries.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(((MessengerFragment) panel).isArchiveMode());
    }

    /** Opens home, its more-menu, and taps the entry with this id; returns the screen it started. */
    public static Intent fromHomeMoreMenu(int id) throws Exception {
        HomeMsgActivity home = openMessenger();
        tap(home, home.findViewById(R.id.messenger_fragment).findViewById(R.id.iv_more_menu));
        return tap(home, scrolledTo(((MessengerFragment) home.findViewById(R.id.messenger_fragment)).getPopupMenuBinding().getRoot().findViewById(id)));
    }
}
