package com.selvevik.sms.messages.text.messaging.chat.fragments;

import static org.junit.Assert.assertEquals;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivityTest;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J23: the home screen's messenger panel lists the stored conversations. */
@RunWith(RobolectricTestRunner.class)
public class MessengerFragmentTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void homeListsTheStoredConversations() throws Exception {
        StoredRows.conversationWithMessage(5, "+15550004444", "are we still on for friday", false);
        StoredRows.conversationWithMessage(6, "+15550005555", "see you", false);

        HomeMsgActivity home = HomeMsgActivityTest.openHome();
        RecyclerView list = home.findViewById(R.id.messenger_fragment).findViewById(R.id.rv_messages);
        assertEquals(2, StoredRows.itemsShown(list));
    }
}
