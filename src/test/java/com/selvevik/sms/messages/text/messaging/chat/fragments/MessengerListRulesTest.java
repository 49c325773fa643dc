/*
 * Robolectric tests of home's conversation list. Rows are seeded through StoredRows and some flags
 * are set with raw SQL. The list is driven by taps and long presses. Each result is checked either
 * as the Intent the tap started or as values read straight from the database. longPress finds a
 * row by conversation id in the adapter's filtered list. waitForStore polls storeValue, because
 * the list's actions write to the store off the main thread. Tests that share no setup still
 * depend on these helpers being called in order: long press first, then the action, then the wait.
 */
package com.selvevik.sms.messages.text.messaging.chat.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.clicklisteners.ConversationListAdapter;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The home list's rules: the inbox leaves archived conversations out, a tap opens the thread, the selection menu's actions. */
@RunWith(RobolectricTestRunner.class)
public class MessengerListRulesTest {
    @Before
    public void start() throws Exception {
        // Starts with the app's own package as the default SMS app.
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void theInboxLeavesArchivedOutAndATapOpensTheThread() throws Exception {
        StoredRows.conversationWithMessage(5, "+15550004444", "are we still on for friday", false);
        StoredRows.conversationWithMessage(6, "+15550005555", "old news", false);
        // The archived flag is written after seeding, so the inbox should show only conversation
        // 5.
        StoredRows.database().getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE conversation_table SET archived = 1 WHERE id = 6");

        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        RecyclerView list = home.findViewById(R.id.messenger_fragment).findViewById(R.id.rv_messages);
        assertEquals(1, StoredRows.itemsShown(list));

        // Lays the list out by hand so that position 0 has a bound view holder;
        // findViewHolderForAdapterPosition returns null for a position with no bound holder.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ComposeMsgActivity.class.getName(), opened.getComponent().getClassName());
        // The thread id travels as a long extra. It matches the conversation id 5, and a missing
        // extra would read as 0.
        assertEquals(5L, opened.getLongExtra("threadId", 0));
    }

    /**
     * The selection menu: a long-pressed conversation is pinned, archived, marked read (the more
     * menu's read entry) or deleted in the store, and only the long-pressed one.
     */
    @Test
    public void aLongPressedConversationIsPinnedArchivedMarkedReadAndDeleted() throws Exception {
        // Seeds five conversations, 21 to 25, with numbers built from the id; for example, id 21
        // gives "+15550002100".
        for (long id = 21; id <= 25; id++) {
            StoredRows.conversationWithMessage(id, "+1555000" + id + "00", "selection rules " + id, false);
        }
        // Threads 23 and 25 become unread. Thread 23 is marked read later, while 25 stays unread
        // to show that only the pressed one changed.
        StoredRows.database().getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE messages_table SET read = 0, seen = 0 WHERE threadId IN (23, 25)");

        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        View panel = home.findViewById(R.id.messenger_fragment);
        RecyclerView list = panel.findViewById(R.id.rv_messages);
        assertEquals(5, StoredRows.itemsShown(list));

        longPress(list, 21);
        panel.findViewById(R.id.iv_pin).performClick();
        waitForStore("SELECT pinned FROM conversation_table WHERE id = 21", 1);

        longPress(list, 22);
        panel.findViewById(R.id.iv_archive).performClick();
        waitForStore("SELECT archived FROM conversation_table WHERE id = 22", 1);
        // Archiving 22 drops the shown count from 5 to 4, because the inbox leaves archived
        // conversations out.
        assertEquals(4, list.getAdapter().getItemCount());

        longPress(list, 23);
        panel.findViewById(R.id.iv_more_menu).performClick();
        // The read entry lives in the most recent popup window the application shadow recorded,
        // opened by the more menu.
        PopupWindow more = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        more.getContentView().findViewById(R.id.read).performClick();
        waitForStore("SELECT read FROM messages_table WHERE threadId = 23", 1);

        longPress(list, 24);
        panel.findViewById(R.id.iv_delete).performClick();
        waitForStore("SELECT COUNT(*) FROM conversation_table WHERE id = 24", 0);

        // Only the long-pressed conversation changed each time.
        assertEquals(2, storeValue("SELECT COUNT(*) FROM conversation_table WHERE pinned = 1 OR archived = 1"));
        // Thread 25 still reads 0, so marking 23 read left 25 alone.
        assertEquals(0, storeValue("SELECT read FROM messages_table WHERE threadId = 25"));
        // Four of 21 to 25 remain: only 24 was deleted, and the archived 22 is still stored.
        assertEquals(4, storeValue("SELECT COUNT(*) FROM conversation_table WHERE id BETWEEN 21 AND 25"));
    }

    /**
     * Lays the list out again on each call, because an earlier action may have changed its rows.
     * Positions are matched through getFilterConversationList, which this helper treats as being
     * in adapter order.
     */
    private static void longPress(RecyclerView list, long conversationId) {
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        ConversationListAdapter adapter = (ConversationListAdapter) list.getAdapter();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            Conversation conversation = adapter.getFilterConversationList().get(position);
            if (conversation.getId() == conversationId) {
                list.findViewHolderForAdapterPosition(position).itemView.performLongClick();
                return;
            }
        }
        // Fails the test when the id is not among the listed rows, for example once it has been
        // deleted or archived.
        throw new AssertionError("conversation " + conversationId + " is not listed");
    }

    /** Runs the main looper, with the background writes, until the query answers the value (5 s at most). */
    private static void waitForStore(String query, long expected) throws InterruptedException {
        // Each round sleeps 50 ms of real time for the background write, then idles the main
        // looper so that work posted back to it runs; there are at most 100 rounds.
        for (int i = 0; i < 100 && storeValue(query) != expected; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        // The query serves as the failure message, so a timeout names the value that never
        // arrived.
        assertEquals(query, expected, storeValue(query));
        // One more idle runs main-thread work queued after the write, such as the list refresh
        // that the next assertion reads.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private static long storeValue(String query) {
        try (Cursor cursor = StoredRows.database().getOpenHelper().getReadableDatabase().query(query)) {
            // Returns -1 when the query has no row, a value that differs from the 0 or 1 the waits
            // expect, so polling continues. The cursor is closed by try-with-resources.
            return cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }
}
