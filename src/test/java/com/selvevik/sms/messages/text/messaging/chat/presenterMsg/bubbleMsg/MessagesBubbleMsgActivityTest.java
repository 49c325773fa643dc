package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg;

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

/** J25: the chat bubble, opened with the thread id that the notification's bubble intent carries, shows the thread. */
@RunWith(RobolectricTestRunner.class)
public class MessagesBubbleMsgActivityTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void showsTheMessagesOfTheThread() throws Exception {
        StoredRows.conversationWithMessage(11, "+15550006666", "running late", false);

        MessagesBubbleMsgActivity activity = Robolectric.buildActivity(MessagesBubbleMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessagesBubbleMsgActivity.class).putExtra("threadId", 11L))
                .setup().get();
        assertEquals(1, StoredRows.itemsShown(StoredRows.firstList(activity)));
    }
}
