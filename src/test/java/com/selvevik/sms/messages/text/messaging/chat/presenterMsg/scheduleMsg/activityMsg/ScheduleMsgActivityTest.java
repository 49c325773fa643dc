/*
 * Robolectric tests of the scheduled-messages screen. One drives the full flow from home's
 * more-menu through the contact picker and the compose screen to two scheduled rows. The other
 * seeds a row straight into the database and deletes it through the row's menu. Both wait for
 * background writes by alternating short real sleeps with main-looper idles, for at most 100
 * rounds.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragmentTest;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg.ContactMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** J29: the scheduled-messages screen, opened from home's more-menu, lists the messages waiting to be sent. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleMsgActivityTest {
    @Before
    public void start() throws Exception {
        // In every test the app under test is the default SMS app.
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    /**
     * Two messages scheduled from the screen's new-message button, one to a typed number and one to a contact picked
     * by name: each row shows whom it goes to, its text and its time.
     */
    @Test
    public void listsTheScheduledMessages() throws Exception {
        // Registers the test's contact provider under the contacts authority, so that typing a
        // name in the picker can find a contact; the typed number needs no provider.
        Robolectric.setupContentProvider(ContactMsgActivityTest.PhoneContacts.class, "com.android.contacts");
        // The returned intent is the one home started for the menu's scheduled item; its target is
        // checked before the screen is built from it.
        Intent scheduled = MessengerFragmentTest.fromHomeMoreMenu(R.id.menu_scheduled);
        assertEquals(ScheduleMsgActivity.class.getName(), scheduled.getComponent().getClassName());
        ScheduleMsgActivity activity = Robolectric.buildActivity(ScheduleMsgActivity.class, scheduled).setup().get();
        scheduleFromPicker(activity, "+15550009999", "happy birthday");
        scheduleFromPicker(activity, "Alan", "see you at noon");

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits until both rows have arrived, up to 100 rounds of a 50 ms real sleep and a
        // main-looper idle, because the schedule writes land asynchronously.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() < 2; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        // One more simulated second lets the list bind its rows, so that
        // findViewHolderForAdapterPosition can return them.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // A set, because the test does not fix the row order; each entry reads "recipients |
        // body".
        java.util.Set<String> rows = new java.util.HashSet<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            // Only the end of the date text is checked, since the day part depends on when the
            // test runs; a hidden date reads as "" and fails.
            assertTrue(shown(row, R.id.date), shown(row, R.id.date).endsWith("7:45 AM"));
            rows.add(shown(row, R.id.recipients) + " | " + shown(row, R.id.body));
        }
        // The picked contact shows as its full name, and the typed number shows as it was typed.
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("+15550009999 | happy birthday",
                "Alan Turing | see you at noon")), rows);
    }

    /** The new-message button, the query typed in the picker, its first row, then the text for tomorrow 7:45. */
    private static void scheduleFromPicker(ScheduleMsgActivity screen, String query, String text) throws Exception {
        // The screen's compose button must start the picker; tap returns the intent it started.
        Intent pick = MessengerFragmentTest.tap(screen, screen.findViewById(R.id.compose));
        ContactMsgActivity picker = Robolectric.buildActivity(ContactMsgActivity.class, pick).setup().get();
        ((EditText) picker.findViewById(R.id.queryInput)).setText(query);
        RecyclerView contacts = picker.findViewById(R.id.contactList);
        // The list must show a match for the query before its first row is tapped.
        assertTrue(StoredRows.itemsShown(contacts) > 0);
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        // The tap hands back the conversation when the picker opened it at once; else it opens after the thread lookup.
        Intent compose = MessengerFragmentTest.tap(picker, contacts.findViewHolderForAdapterPosition(0).itemView);
        // When the tap returned null, the picker's later start is read from its shadow after each
        // idle, with the same bounded wait.
        for (int i = 0; i < 100 && compose == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            compose = shadowOf(picker).getNextStartedActivity();
        }
        ComposeMsgActivityTest.scheduleTomorrowAt745(Robolectric.buildActivity(ComposeMsgActivity.class, compose).setup().get(), text);
    }

    /**
     * Returns a view's text only while it is shown, else "", so a hidden field never matches an
     * expected value.
     */
    private static String shown(View row, int id) {
        TextView view = row.findViewById(id);
        return view.isShown() ? view.getText().toString() : "";
    }

    /** A tap on a listed message opens its menu; "Delete" closes it and removes the message from the store and the list. */
    @Test
    public void deletingFromTheMenuRemovesTheMessage() throws Exception {
        // Seeds one row due an hour from now (3,600,000 ms) straight into schedule_message_table,
        // skipping the compose flow.
        StoredRows.insert("schedule_message_table", "date", System.currentTimeMillis() + 3_600_000L, "subId", -1,
                "recipientsListIds", "[]", "address", "[\"+15550002222\"]", "recipientsNameList", "[]", "name", "Ann",
                "sendAsGroup", 0, "body", "see you at noon", "attachmentsList", "[]", "threadId", 9);
        ScheduleMsgActivity activity = Robolectric.buildActivity(ScheduleMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScheduleMsgActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, StoredRows.itemsShown(list));

        // Measuring and laying out the list at 1080 by 1920 makes it create view holders; without
        // this, findViewHolderForAdapterPosition(0) can return null.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog menuDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The menu dialog's custom area holds a RecyclerView as its first child, and the test
        // treats position 2 in it as Delete.
        RecyclerView menu = (RecyclerView) ((android.view.ViewGroup) menuDialog.findViewById(
                androidx.appcompat.R.id.custom)).getChildAt(0);
        menu.measure(1080, 1920);
        menu.layout(0, 0, 1080, 1920);
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Waits until the list is empty, with the same cap of 100 rounds.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() > 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, list.getAdapter().getItemCount());
        org.junit.Assert.assertFalse(menuDialog.isShowing());
        // A raw query on the table shows that the delete reached storage and not only the list;
        // try-with-resources closes the cursor.
        try (android.database.Cursor rows = StoredRows.database().getOpenHelper().getReadableDatabase()
                .query("SELECT id FROM schedule_message_table")) {
            assertEquals(0, rows.getCount());
        }
    }
}
