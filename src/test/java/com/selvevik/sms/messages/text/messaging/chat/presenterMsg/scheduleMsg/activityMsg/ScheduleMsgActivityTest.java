package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.scheduleMsg.activityMsg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J29: the scheduled-messages screen lists the messages waiting to be sent. */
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

        ScheduleMsgActivity activity = Robolectric.buildActivity(ScheduleMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ScheduleMsgActivity.class)).setup().get();
        assertEquals(1, StoredRows.itemsShown(activity.findViewById(R.id.recyclerView)));
    }
}
