package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.activityMsg;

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

/** J28: the media viewer, opened from a message's picture with its thread and part ids, pages through the thread's pictures. */
@RunWith(RobolectricTestRunner.class)
public class MMSMediaMsgActivityTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void pagesThroughThePicturesOfTheThread() throws Exception {
        StoredRows.conversationWithMessage(12, "+15550007777", "", false);
        long messageId = 12 * 10;
        StoredRows.insert("mms_part", "id", 31, "messageId", messageId, "type", "image/jpeg", "seq", 0, "name", "a.jpg",
                "data", "content://mms/part/31");
        StoredRows.insert("mms_part", "id", 32, "messageId", messageId, "type", "text/plain", "seq", 1, "text", "look");

        // the picture's bytes, as the phone's MMS provider serves them
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(
                android.net.Uri.parse("content://mms/part/31"), new java.io.ByteArrayInputStream(new byte[0]));

        MMSMediaMsgActivity activity = Robolectric.buildActivity(MMSMediaMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MMSMediaMsgActivity.class)
                        .putExtra("threadId", 12L).putExtra("partId", 31L)).setup().get();
        assertEquals(1, StoredRows.itemsShown(StoredRows.firstList(activity)));
    }
}
