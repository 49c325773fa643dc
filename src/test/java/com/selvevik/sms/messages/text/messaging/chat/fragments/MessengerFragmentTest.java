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
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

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
        assertTrue(view + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Opens home and taps the panel's view with this id; returns the screen it started. */
    public static Intent fromHome(int id) throws Exception {
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        return tap(home, home.findViewById(R.id.messenger_fragment).findViewById(id));
    }

    @Test
    public void homeListsAndFiltersTheStoredConversations() throws Exception {
        StoredRows.conversationWithMessage(5, "+15550004444", "are we still on for friday", false);
        StoredRows.conversationWithMessage(6, "+15550005555", "see you", false);
        StoredRows.database().getOpenHelper().getWritableDatabase().execSQL("UPDATE conversation_table SET messageCatType = 1 WHERE id = 6");

        HomeMsgActivity home = HomeMsgActivityTest.openHome();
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

    /** Opens home, its more-menu, and taps the entry with this id; returns the screen it started. */
    public static Intent fromHomeMoreMenu(int id) throws Exception {
        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        tap(home, home.findViewById(R.id.messenger_fragment).findViewById(R.id.iv_more_menu));
        return tap(home, ((MessengerFragment) home.findViewById(R.id.messenger_fragment)).getPopupMenuBinding().getRoot().findViewById(id));
    }
}
