package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragmentTest;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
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
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void listsTheScheduledMessages() throws Exception {
        StoredRows.insert("schedule_message_table", "date", System.currentTimeMillis() + 3_600_000L, "subId", -1,
                "recipientsListIds", "[]", "address", "[\"+15550002222\"]", "recipientsNameList", "[]", "name", "Ann",
                "sendAsGroup", 0, "body", "happy birthday", "attachmentsList", "[]", "threadId", 9);

        Intent scheduled = MessengerFragmentTest.fromHomeMoreMenu(R.id.menu_scheduled);
        assertEquals(ScheduleMsgActivity.class.getName(), scheduled.getComponent().getClassName());
        ScheduleMsgActivity activity = Robolectric.buildActivity(ScheduleMsgActivity.class, scheduled).setup().get();
        assertEquals(1, StoredRows.itemsShown(activity.findViewById(R.id.recyclerView)));
    }

    /** A tap on a listed message opens its menu; "Delete" closes it and removes the message from the store and the list. */
    @Test
    public void deletingFromTheMenuRemovesTheMessage() throws Exception {
        StoredRows.insert("schedule_message_table", "date", System.currentTimeMillis() + 3_600_000L, "subId", -1,
                "recipientsListIds", "[]", "address", "[\"+15550002222\"]", "recipientsNameList", "[]", "name", "Ann",
                "sendAsGroup", 0, "body", "see you at noon", "attachmentsList", "[]", "threadId", 9);
        ScheduleMsgActivity activity = Robolectric.buildActivity(ScheduleMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScheduleMsgActivity.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(1, StoredRows.itemsShown(list));

        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        AlertDialog menuDialog = (AlertDialog) ShadowDialog.getLatestDialog();
        RecyclerView menu = (RecyclerView) ((android.view.ViewGroup) menuDialog.findViewById(
                androidx.appcompat.R.id.custom)).getChildAt(0);
        menu.measure(1080, 1920);
        menu.layout(0, 0, 1080, 1920);
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() > 0; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(0, list.getAdapter().getItemCount());
        org.junit.Assert.assertFalse(menuDialog.isShowing());
        try (android.database.Cursor rows = StoredRows.database().getOpenHelper().getReadableDatabase()
                .query("SELECT id FROM schedule_message_table")) {
            assertEquals(0, rows.getCount());
        }
    }
}
