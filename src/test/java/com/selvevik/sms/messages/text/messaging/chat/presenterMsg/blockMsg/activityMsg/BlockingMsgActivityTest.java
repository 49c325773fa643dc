package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg;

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

/** J30: the blocking screen lists the blocked conversations, not the others. */
@RunWith(RobolectricTestRunner.class)
public class BlockingMsgActivityTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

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
        assertEquals(1, StoredRows.itemsShown(activity.findViewById(R.id.list)));
    }
}
