/*
 * Robolectric test of a search with no match. It seeds one message and types a matching query,
 * which shows one row. It then types a query that matches nothing, which must hide the list and
 * show the empty-result text exactly once. The tables are seeded with
 * SearchMsgActivityTest.message.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** J32 rules: a query that matches nothing hides the earlier results and says nothing was found. */
@RunWith(RobolectricTestRunner.class)
public class SearchRulesTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void aQueryWithNoMatchEmptiesTheResults() throws Exception {
        SearchMsgActivityTest.message(3, "meet me at the station");

        SearchMsgActivity activity = Robolectric.buildActivity(SearchMsgActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchMsgActivity.class)).setup().get();
        RecyclerView results = activity.findViewById(R.id.recyclerView);
        EditText query = activity.findViewById(R.id.query);
        query.setText("station");
        // The list is filled first, so the later GONE shows that it was hidden and not merely
        // never filled.
        assertEquals(1, StoredRows.itemsShown(results));

        query.setText("zebra crossing");
        // Polls while the list is still visible, each round one 50 ms real sleep and one simulated
        // second, for at most 100 rounds.
        for (int i = 0; i < 100 && results.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        assertEquals("the earlier results still show", View.GONE, results.getVisibility());
        java.util.ArrayList<View> shown = new java.util.ArrayList<>();
        // findViewsWithText matches any view whose text contains the string, ignoring case,
        // anywhere in the window.
        activity.getWindow().getDecorView().findViewsWithText(shown, activity.getString(R.string.inbox_search_empty_text),
                View.FIND_VIEWS_WITH_TEXT);
        assertEquals("no 'nothing found' text", 1, shown.size());
    }
}
