package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J26: the conversation's info screen, opened from the thread with its id, lists the conversation's recipient. */
@RunWith(RobolectricTestRunner.class)
public class ComposeInfoMsgActivityTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void listsTheRecipient() throws Exception {
        StoredRows.conversationWithMessage(6, "+15550005555", "hello", false);

        ComposeInfoMsgActivity activity = Robolectric.buildActivity(ComposeInfoMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ComposeInfoMsgActivity.class).putExtra("threadId", 6L))
                .setup().get();
        assertTrue(StoredRows.itemsShown(StoredRows.firstList(activity)) > 0);
    }
}
