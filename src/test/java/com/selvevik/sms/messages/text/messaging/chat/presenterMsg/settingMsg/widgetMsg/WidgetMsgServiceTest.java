package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.selvevik.sms.messages.text.messaging.chat.data_module.database.StoredRows;
import com.selvevik.sms.messages.text.messaging.chat.start.StartFlowTest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J35: the widget's list service, bound by the home screen as the provider's remote adapter asks, serves a row per conversation. */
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

        Intent bind = new Intent(RuntimeEnvironment.getApplication(), WidgetMsgService.class)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 1);
        WidgetMsgService service = Robolectric.buildService(WidgetMsgService.class, bind).create().get();
        RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(bind);
        rows.onCreate();
        rows.onDataSetChanged();
        assertEquals(2, rows.getCount());
        RemoteViews first = rows.getViewAt(0);
        assertNotNull(first);
    }
}
