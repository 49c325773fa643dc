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

/** J25: the chat bubble, opened with the thread id that the notification's bubble intent carries, shows the thread, its title and saved draft. */
@RunWith(RobolectricTestRunner.class)
public class MessagesBubbleMsgActivityTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void showsTheMessagesOfTheThread() throws Exception {
        StoredRows.conversationWithMessage(11, "+15550006666", "running late", true);
        StoredRows.database().getOpenHelper().getWritableDatabase().execSQL("UPDATE conversation_table SET draft = 'on my way', unread = 1 WHERE id = 11");

        MessagesBubbleMsgActivity activity = Robolectric.buildActivity(MessagesBubbleMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MessagesBubbleMsgActivity.class).putExtra("threadId", 11L))
                .setup().get();
        assertEquals(1, StoredRows.itemsShown(StoredRows.firstList(activity)));
        // The saved draft fills the input, the title names the thread; opening marks it read and leaves it blocked.
        assertEquals("on my way", MessagesBubbleMsgActivity.getBinding(activity).messageInput.getText().toString());
        assertEquals("+1 555-000-6666", MessagesBubbleMsgActivity.getBinding(activity).titleText.getText().toString());
        try (android.database.Cursor c = StoredRows.database().getOpenHelper().getReadableDatabase().query("SELECT blocked, unread FROM conversation_table WHERE id = 11")) {
            assertEquals("1 0", c.moveToFirst() ? c.getInt(0) + " " + c.getInt(1) : "");
        }
    }
}
