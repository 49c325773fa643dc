/*
 * Tests the thread info screen, which is opened by tapping the title of a thread that home opened.
 * The info screen's block row sets the thread's blocked flag. Its add/edit row opens the contact
 * details, whose third tab unblocks the thread and then, once it reads Delete, removes the thread.
 * The info screen's own delete row also removes the thread. Because the stored changes land from
 * background work, the stored helper polls the database until the expected value appears.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.PreferenceViewMsg;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragmentTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** J26: the thread's info (opened from its title) blocks, opens the contact's details (which unblock) and deletes the thread. */
@RunWith(RobolectricTestRunner.class)
public class ComposeInfoMsgActivityTest {
    @Before
    public void start() throws Exception {
        // Reuses the compose test's device setup; the assertions expect thread 5 with number
        // +15550004444 to exist after it.
        new ComposeMsgActivityTest().start();
    }

    private static ComposeInfoMsgActivity openInfoFromHome() throws Exception {
        ComposeMsgActivity thread = ComposeMsgActivityTest.openThreadFromHome();
        // Tapping the title records the intent that opens the info screen, and the screen is built
        // from that intent.
        Intent info = MessengerFragmentTest.tap(thread, thread.findViewById(R.id.titleText));
        ComposeInfoMsgActivity activity = Robolectric.buildActivity(ComposeInfoMsgActivity.class, info).setup().get();
        RecyclerView rows = StoredRows.firstList(activity);
        // The count is ignored; the call only makes the list show its rows before the test taps
        // them.
        StoredRows.itemsShown(rows);
        ShadowLooper.idleMainLooper();
        return activity;
    }

    /** Polls the store (5 s at most) until the query's first column reads wanted; returns the last value read. */
    private static long stored(String sql, long wanted) throws InterruptedException {
        // -1 stands for "no row" and also starts the loop; up to 100 rounds of one looper idle and
        // 50 ms of sleep.
        long value = -1;
        for (int i = 0; i < 100 && value != wanted; i++) {
            ShadowLooper.idleMainLooper();
            try (Cursor c = StoredRows.database().getOpenHelper().getReadableDatabase().query(sql)) {
                // For example, SELECT COUNT(*) with wanted 0 reads 1 while the thread exists and 0
                // once it is deleted, and the loop stops there.
                value = c.moveToFirst() ? c.getLong(0) : -1;
            }
            Thread.sleep(50);
        }
        // Returns the last value read rather than failing, so the caller's assertEquals shows what
        // was actually stored.
        return value;
    }

    /** Blocked on the info screen, the contact's details (add/edit) show the same contact, unblock it and then delete it. */
    @Test
    public void contactDetailsShowTheSameContactAndUnblockIt() throws Exception {
        ComposeInfoMsgActivity info = openInfoFromHome();
        MessengerFragmentTest.tap(info, info.findViewById(R.id.cvBlock));
        // Blocking from the info screen sets blocked to 1 on thread 5.
        assertEquals(1, stored("SELECT blocked FROM conversation_table WHERE id = 5", 1));
        Intent details = MessengerFragmentTest.tap(info, info.findViewById(R.id.cvAddEdit));
        ContactDetailActivity contact = Robolectric.buildActivity(ContactDetailActivity.class, details).setup().get();
        // The contact details load their recipient in the background; this waits up to 100 rounds
        // of 50 ms for it.
        for (int i = 0; i < 100 && ContactDetailActivity.getSelectedRecipient(contact) == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("+15550004444", ContactDetailActivity.getSelectedRecipient(contact).getAddress());

        MessengerFragmentTest.tap(contact, contact.getBinding().tabThree.getRoot());
        // On a blocked thread the third tab unblocks it.
        assertEquals(0, stored("SELECT blocked FROM conversation_table WHERE id = 5", 0));
        // Unblocked, the same tab reads "Delete" and deletes the thread.
        for (int i = 0; i < 100 && ContactDetailActivity.getConversation(contact).getBlocked(); i++) stored("SELECT 0", 0);
        assertEquals(contact.getString(R.string.delete), contact.getBinding().tabThree.title.getText().toString());
        MessengerFragmentTest.tap(contact, contact.getBinding().tabThree.getRoot());
        // The second tap on the same tab deletes the thread row itself.
        assertEquals(0, stored("SELECT COUNT(*) FROM conversation_table WHERE id = 5", 0));
    }

    @Test
    public void deleteFromTheInfo() throws Exception {
        ComposeInfoMsgActivity info = openInfoFromHome();
        // The settings rows are below the recipient: the user scrolls down to them.
        RecyclerView rows = StoredRows.firstList(info);
        // Scrolls to the last item so that the delete row is created and laid out.
        rows.scrollToPosition(rows.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper();
        assertEquals("Delete conversation", ((PreferenceViewMsg) info.findViewById(R.id.delete)).getTitle().toString());
        MessengerFragmentTest.tap(info, MessengerFragmentTest.scrolledTo(info.findViewById(R.id.delete)));
        // Deleting from the info screen removes thread 5 from the store.
        assertEquals(0, stored("SELECT COUNT(*) FROM conversation_table WHERE id = 5", 0));
    }
}
