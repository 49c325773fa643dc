/*
 * Robolectric tests of message search. Rows are written straight into the conversation and message
 * tables, the search screen is opened, and the typed query must leave exactly one result. One test
 * finds a plain message by its body; the other finds a picture message only through the text of
 * its part. The message helper has package access, so SearchRulesTest reuses it.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragmentTest;
import android.widget.EditText;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J32: the search screen, opened from home's search button, finds the messages whose text holds the query. */
@RunWith(RobolectricTestRunner.class)
public class SearchMsgActivityTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    /**
     * Writes one conversation and one message for a thread; the text goes into both the snippet
     * and the body. The message's contentId is threadId times 10, so thread 5 gets contentId 50.
     */
    static void message(long threadId, String body) {
        StoredRows.insert("conversation_table", "id", threadId, "archived", 0, "blocked", 0, "pinned", 0,
                "recipientsIds", "[]", "recipients", "[]", "date", 1_700_000_000_000L, "snippet", body,
                "unread", 0, "draft", "", "messageCatType", 0, "messageCount", 1, "otpCode", "", "name", "",
                "shortCode", 0);
        StoredRows.insert("messages_table", "threadId", threadId, "contentId", threadId * 10, "address", "+15550003333",
                "boxId", 1, "type", "sms", "date", 1_700_000_000_000L, "dateSent", 0, "seen", 1, "read", 1,
                "locked", 0, "subId", -1, "starred", 0, "body", body, "errorCode", 0, "deliveryStatus", -1,
                "mmsDeliveryStatusString", "", "readReportString", "", "errorType", 0, "messageSize", 0,
                "messageType", 0, "messageCatType", 0, "mmsStatus", 0, "subject", "", "otpCode", "", "parts", "[]");
    }

    @Test
    public void findsTheMessagesHoldingTheQuery() throws Exception {
        message(3, "meet me at the station");
        message(4, "the invoice is attached");

        // The intent that home started for its search button; its target is checked before use.
        Intent search = MessengerFragmentTest.fromHome(R.id.iv_search);
        assertEquals(SearchMsgActivity.class.getName(), search.getComponent().getClassName());
        SearchMsgActivity activity = Robolectric.buildActivity(SearchMsgActivity.class, search).setup().get();
        ((EditText) activity.findViewById(R.id.query)).setText("station");
        // Only the station thread holds the query, so exactly one row must show.
        assertEquals(1, StoredRows.itemsShown(activity.findViewById(R.id.recyclerView)));
    }

    /** A picture message's text lives in its part, whose messageId is the MMS row's contentId (here 50). */
    @Test
    public void findsAPictureMessageByTheTextOfItsPart() throws Exception {
        message(3, "meet me at the station");
        // An empty body means a match for this thread can only come from its part's text.
        message(5, "");
        // Turns thread 5's message into an MMS row, so its text is looked up in mms_part.
        StoredRows.database().getOpenHelper().getWritableDatabase()
                .execSQL("UPDATE messages_table SET type = 'mms' WHERE threadId = 5");
        // messageId 50 equals thread 5's contentId (5 × 10), which ties this plain-text part to
        // that MMS message.
        StoredRows.insert("mms_part", "id", 1, "messageId", 50, "type", "text/plain", "seq", 0,
                "text", "see you at the harbour");

        SearchMsgActivity activity = Robolectric.buildActivity(SearchMsgActivity.class,
                MessengerFragmentTest.fromHome(R.id.iv_search)).setup().get();
        ((EditText) activity.findViewById(R.id.query)).setText("harbour");
        assertEquals(1, StoredRows.itemsShown(activity.findViewById(R.id.recyclerView)));
    }
}
