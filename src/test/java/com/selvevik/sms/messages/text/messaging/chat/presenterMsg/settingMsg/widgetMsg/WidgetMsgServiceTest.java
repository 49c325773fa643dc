/*
 * Drives the widget's RemoteViewsService the way a home-screen host does: it binds with a widget
 * id extra, calls the factory's onCreate and onDataSetChanged, and reads rows with getViewAt. The
 * first test also creates a widget through Robolectric's AppWidgetManager shadow, applies a row
 * inside the widget's list, and taps it. It then checks that the started compose intent carries
 * the right thread id. The second test checks that a conversation with date 0 still gets a row,
 * with empty date text. Short sleeps between looper idles let the widget's asynchronous setup and
 * the click's activity start finish.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;

/** J35: the widget's list service, bound by the home screen as the provider's remote adapter asks, serves a row per conversation; a tapped row opens its thread. */
@RunWith(RobolectricTestRunner.class)
public class WidgetMsgServiceTest {
    @Before
    public void start() throws Exception {
        StartFlowTest.startedOnDeviceWithDefaultSmsApp(RuntimeEnvironment.getApplication().getPackageName());
    }

    @Test
    public void servesARowPerConversation() throws Exception {
        StoredRows.conversationWithMessage(21, "+15550008888", "dinner at 8", false);
        StoredRows.conversationWithMessage(22, "+15550009999", "ok", false);

        // The widget id extra matches the extra a host puts on the bind intent.
        Intent bind = new Intent(RuntimeEnvironment.getApplication(), WidgetMsgService.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 1);
        WidgetMsgService service = Robolectric.buildService(WidgetMsgService.class, bind).create().get();
        RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(bind);
        // Follows the host's order: onCreate, then onDataSetChanged; the count and rows are read
        // only after both.
        rows.onCreate();
        rows.onDataSetChanged();
        assertEquals(2, rows.getCount());
        RemoteViews first = rows.getViewAt(0);
        assertNotNull(first);

        // the newest first: the host puts the row in the widget's list, and a tap sends the provider's click
        // template filled with the row's intent
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Creates a widget for the provider with the widget_msg layout, so the provider can attach
        // its remote adapter and click template to the list.
        int widget = widgets.createWidget(WidgetMsgProvider.class, R.layout.widget_msg);
        AdapterView<?> list = null;
        // Polls until the list view exists and has an item-click listener, which shows that the
        // click template has been applied; at most 100 rounds of 50 ms.
        for (int i = 0; i < 100 && (list == null || list.getOnItemClickListener() == null); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            list = widgets.getViewFor(widget).findViewById(R.id.conversations);
        }
        // addFlags is invoked by reflection because it is not public API. With the flag set, a row
        // applied inside a list is treated as a collection item.
        RemoteViews.class.getMethod("addFlags", int.class).invoke(first, 2); // the host's FLAG_WIDGET_IS_COLLECTION_CHILD
        // Inflates the row with the widget's list as its parent, as a host would.
        View row = first.apply(app, list);
        assertEquals("ok", ((TextView) row.findViewById(R.id.snippet)).getText().toString());
        ((ListView) list).setAdapter(new ArrayAdapter<String>(app, 0, new String[] {"ok"}) {
            @Override public View getView(int position, View convertView, android.view.ViewGroup parent) { return row; }
        });
        // Exact 1080 by 1920 measure and layout make the list create its child, so getChildAt(0)
        // is not null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The click fires the provider's template filled with the row's intent. The activity start
        // may happen later, hence the polling loop.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Intent opened = null;
        for (int i = 0; i < 100 && opened == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            opened = shadowOf(app).getNextStartedActivity();
        }
        assertEquals(ComposeMsgActivity.class.getName(), opened.getComponent().getClassName());
        // The thread id comes from the row's fill-in intent; -1 would mean the extra is missing.
        assertEquals(22L, opened.getLongExtra("threadId", -1));
    }

    /** An unread conversation without a date (0) still gets its row, with no date. */
    @Test
    public void anUnreadConversationWithoutADateGetsItsRow() throws Exception {
        StoredRows.conversationWithMessage(23, "+15550007777", "see you", false);
        // Has no WHERE clause, so it updates every conversation; only thread 23 exists in this
        // test.
        StoredRows.database().getOpenHelper().getWritableDatabase().execSQL("UPDATE conversation_table SET date = 0, unread = 1");
        Application app = RuntimeEnvironment.getApplication();
        Intent bind = new Intent(app, WidgetMsgService.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 1);
        RemoteViewsService.RemoteViewsFactory rows = Robolectric.buildService(WidgetMsgService.class, bind).create().get().onGetViewFactory(bind);
        rows.onCreate();
        rows.onDataSetChanged();
        RemoteViews first = rows.getViewAt(0);
        RemoteViews.class.getMethod("addFlags", int.class).invoke(first, 2); // the host's FLAG_WIDGET_IS_COLLECTION_CHILD
        // A plain ListView is enough as the parent here, since no click is tested.
        View row = first.apply(app, new ListView(app));
        assertEquals("see you", ((TextView) row.findViewById(R.id.snippet)).getText().toString());
        // Date 0 must produce an empty date string rather than a formatted date.
        assertEquals("", ((TextView) row.findViewById(R.id.date)).getText().toString());
    }
}
