package com.selvevik.sms.messages.text.messaging.chat.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home list's rules: the inbox leaves archived conversations out, and a tap opens the thread. */
@RunWith(RobolectricTestRunner.class)
public class MessengerListRulesTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void theInboxLeavesArchivedOutAndATapOpensTheThread() throws Exception {
        StoredRows.conversationWithMessage(5, "+15550004444", "are we still on for friday", false);
        StoredRows.conversationWithMessage(6, "+15550005555", "old news", false);
        StoredRows.database().getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE conversation_table SET archived = 1 WHERE id = 6");

        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        RecyclerView list = home.findViewById(R.id.messenger_fragment).findViewById(R.id.rv_messages);
        assertEquals(1, StoredRows.itemsShown(list));

        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = shadowOf(home).getNextStartedActivity();
        assertEquals(ComposeMsgActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(5L, opened.getLongExtra("threadId", 0));
    }
}
