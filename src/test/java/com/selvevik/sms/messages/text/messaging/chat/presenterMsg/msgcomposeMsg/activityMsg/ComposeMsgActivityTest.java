package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J24: a conversation opened by its thread id (as a notification or the widget opens it) shows its messages. */
@RunWith(RobolectricTestRunner.class)
public class ComposeMsgActivityTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void showsTheMessagesOfTheThread() throws Exception {
        StoredRows.conversationWithMessage(5, "+15550004444", "are we still on for friday", false);

        ComposeMsgActivity activity = Robolectric.buildActivity(ComposeMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ComposeMsgActivity.class).putExtra("threadId", 5L))
                .setup().get();
        assertEquals(1, StoredRows.itemsShown(StoredRows.firstList(activity)));
    }
}
