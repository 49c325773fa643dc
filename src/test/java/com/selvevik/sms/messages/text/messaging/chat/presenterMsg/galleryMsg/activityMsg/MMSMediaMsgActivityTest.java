/*
 * Checks that tapping a picture in a message thread opens the media viewer. The test stores one
 * MMS message in thread 5 with a single JPEG part, gives that part's content URI an empty byte
 * stream and opens the thread from home. It then taps the picture view and checks that the started
 * intent targets MMSMediaMsgActivity. Last, it builds that activity from the intent and checks
 * that it lists exactly one item.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.activityMsg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragmentTest;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivityTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J28: a tap on a message's picture in the thread opens the media viewer, which pages through the thread's pictures. */
@RunWith(RobolectricTestRunner.class)
public class MMSMediaMsgActivityTest {
    @Before
    public void start() throws Exception {
        // Reuses the compose test's device setup, which must be in place before the rows below are
        // stored and before openThreadFromHome runs.
        new ComposeMsgActivityTest().start();
    }

    @Test
    public void aPictureTapOpensTheViewer() throws Exception {
        // The part JSON repeats the mms_part row stored below: id 31, messageId 51 and the same
        // data URI, with messageId matching the message row's contentId 51.
        String part = "{\"id\":31,\"messageId\":51,\"type\":\"image/jpeg\",\"seq\":0,\"name\":\"a.jpg\",\"data\":\"content://mms/part/31\"}";
        StoredRows.insert("messages_table", "threadId", 5, "contentId", 51, "address", "+15550004444",
                "boxId", 1, "type", "mms", "date", 1_700_000_100_000L, "dateSent", 0, "seen", 1, "read", 1,
                "locked", 0, "subId", -1, "starred", 0, "body", "", "errorCode", 0, "deliveryStatus", -1,
                "mmsDeliveryStatusString", "", "readReportString", "", "errorType", 0, "messageSize", 0,
                "messageType", 0, "messageCatType", 0, "mmsStatus", 0, "subject", "", "otpCode", "", "parts", "[" + part + "]");
        StoredRows.insert("mms_part", "id", 31, "messageId", 51, "type", "image/jpeg", "seq", 0, "name", "a.jpg",
                "data", "content://mms/part/31");
        // the picture's bytes, as the phone's MMS provider serves them
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(
                android.net.Uri.parse("content://mms/part/31"), new java.io.ByteArrayInputStream(new byte[0]));

        ComposeMsgActivity thread = ComposeMsgActivityTest.openThreadFromHome();
        RecyclerView messages = thread.findViewById(R.id.messageList);
        // findViewById returns the first view with this id in the list's hierarchy, so with only
        // one message stored the match comes from that message's row.
        View picture = messages.findViewById(R.id.avatarImage);
        Intent viewer = MessengerFragmentTest.tap(thread, picture);
        assertEquals(MMSMediaMsgActivity.class.getName(), viewer.getComponent().getClassName());
        MMSMediaMsgActivity activity = Robolectric.buildActivity(MMSMediaMsgActivity.class, viewer).setup().get();
        // One image part was stored, so the viewer's first list shows one item.
        assertEquals(1, StoredRows.itemsShown(StoredRows.firstList(activity)));
    }
}
