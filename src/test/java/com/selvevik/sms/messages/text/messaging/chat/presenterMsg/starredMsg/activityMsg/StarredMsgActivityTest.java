/*
 * Inserts one row into starred_table and opens the starred screen through the home more-menu
 * helper from MessengerFragmentTest. It checks that the intent targets StarredMsgActivity, builds
 * that activity from it, and counts one item in its recycler view.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.activityMsg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragmentTest;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J31: the starred-messages screen, opened from home's more-menu, lists what the store holds as starred. */
@RunWith(RobolectricTestRunner.class)
public class StarredMsgActivityTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void listsTheStarredMessages() throws Exception {
        // The dates are fixed epoch milliseconds; starredTime is 100_000 ms, or 100 s, after the
        // message date.
        StoredRows.insert("starred_table", "threadId", 7, "contentId", 70, "address", "+15550001111",
                "recipientIds", "[]", "date", 1_700_000_000_000L, "starredTime", 1_700_000_100_000L, "type", "sms",
                "body", "see you at noon", "subject", "", "parts", "[]");

        // The helper taps the more-menu entry with id menu_starred on home and returns the intent
        // it started.
        Intent starred = MessengerFragmentTest.fromHomeMoreMenu(R.id.menu_starred);
        assertEquals(StarredMsgActivity.class.getName(), starred.getComponent().getClassName());
        StarredMsgActivity activity = Robolectric.buildActivity(StarredMsgActivity.class, starred).setup().get();
        // itemsShown counts the items the recycler view shows; the single stored row must produce
        // exactly one.
        assertEquals(1, StoredRows.itemsShown(activity.findViewById(R.id.recyclerView)));
    }
}
