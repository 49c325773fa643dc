/*
 * Checks how blocked conversations move between the inbox and the blocking screen. The setup is
 * the one ComposeMsgActivityTest uses, and conversation rows are inserted straight into
 * conversation_table with an explicit blocked flag. The blocked flag is then read back from the
 * database and polled until the asynchronous block or unblock lands. One test checks that the
 * screen lists only blocked rows. The other blocks a thread from home, sees it leave the inbox,
 * and unblocks it through the screen's long-press menu and confirm dialog.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragmentTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivityTest;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J30: a thread blocked from home leaves the inbox; the blocking screen lists the blocked conversations, not the others. */
@RunWith(RobolectricTestRunner.class)
public class BlockingMsgActivityTest {
    @Before
    public void start() throws Exception {
        // Uses the same device setup as the compose tests, so openThreadFromHome finds its
        // conversation.
        new ComposeMsgActivityTest().start();
    }

    /**
     * Every column is supplied because the row goes in through raw insert. The date is offset by
     * the id, so rows have distinct dates, and blocked is 1 for blocked and 0 for not.
     */
    static void conversation(long id, int blocked, String snippet) {
        StoredRows.insert("conversation_table", "id", id, "archived", 0, "blocked", blocked, "pinned", 0,
                "recipientsIds", "[]", "recipients", "[]", "date", 1_700_000_000_000L + id, "snippet", snippet,
                "unread", 0, "draft", "", "messageCatType", 0, "messageCount", 1, "otpCode", "", "name", "",
                "shortCode", 0);
    }

    @Test
    public void listsTheBlockedConversations() throws Exception {
        conversation(1, 1, "win a prize");
        conversation(2, 0, "lunch?");

        BlockingMsgActivity activity = Robolectric.buildActivity(BlockingMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlockingMsgActivity.class)).setup().get();
        // Of conversations 1 and 2, only the blocked one is listed.
        assertEquals(1, StoredRows.itemsShown(activity.findViewById(R.id.list)));
    }

    /**
     * Reads the row's blocked flag and expects the row to exist.
     */
    private static int blocked(long id) throws InterruptedException {
        try (Cursor c = StoredRows.database().getOpenHelper().getReadableDatabase()
                .query("SELECT blocked FROM conversation_table WHERE id = ?", new Object[] {id})) {
            c.moveToFirst();
            return c.getInt(0);
        }
    }

    /**
     * Polls at most 100 times, sleeping 50 ms and idling the main looper each round, until the
     * flag equals value.
     */
    private static void waitForBlocked(long id, int value) throws InterruptedException {
        for (int i = 0; i < 100 && blocked(id) != value; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * itemsShown is called first to wait for the adapter's rows, and the manual measure and layout
     * then make a holder exist at position 0.
     */
    private static RecyclerView.ViewHolder firstRow(RecyclerView list) throws InterruptedException {
        StoredRows.itemsShown(list);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0);
    }

    /** Blocked on its info screen, a number leaves the inbox for this screen, where it is unblocked. */
    @Test
    public void aThreadBlockedFromHomeLeavesTheInboxAndIsUnblockedHere() throws Exception {
        // From home: the conversation's row, then the thread's Block.
        ComposeMsgActivity thread = ComposeMsgActivityTest.openThreadFromHome();
        // The thread's action button blocks it; conversation 5 is the one this test's checks
        // follow.
        MessengerFragmentTest.tap(thread, thread.findViewById(R.id.actionButton));
        waitForBlocked(5, 1);
        assertEquals(1, blocked(5));
        // An unblocked conversation is added so the inbox still has one row to count.
        StoredRows.conversationWithMessage(6, "+15550005555", "lunch?", false);

        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        RecyclerView inbox = home.findViewById(R.id.messenger_fragment).findViewById(R.id.rv_messages);
        // Only conversation 6 remains in the inbox.
        assertEquals(1, StoredRows.itemsShown(inbox));

        BlockingMsgActivity screen = Robolectric.buildActivity(BlockingMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlockingMsgActivity.class)).setup().get();
        // A long press selects the row, and rowTwo is then the action that unblocks it, confirmed
        // in the dialog.
        firstRow(screen.findViewById(R.id.list)).itemView.performLongClick();
        screen.findViewById(R.id.rowTwo).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitForBlocked(5, 0);
        assertEquals(0, blocked(5));
    }
}
