/*
 * Drives the home-screen conversations widget. For every widget id the system asks to update,
 * onUpdate builds that widget's RemoteViews, binds its list to WidgetMsgService, and sets a click
 * template that broadcasts back to this same provider. It then hands the views to a
 * WidgetDataLoader job on the background scope. Taps come back through onReceive as ACTION_CLICK
 * and go to WidgetClickHandler off the main thread. openApp starts the app through its launcher
 * intent.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.SmsDatabase;
import com.selvevik.sms.messages.text.messaging.chat.notifier.InjectingWidgetProvider;
import com.selvevik.sms.messages.text.messaging.chat.notifier.WidgetClickHandler;
import com.selvevik.sms.messages.text.messaging.chat.notifier.WidgetDataLoader;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Home-screen widget listing the conversations: each row comes from WidgetMsgService, a tap on a
 * row comes back here as ACTION_CLICK and opens its conversation (WidgetClickHandler).
 */
public final class WidgetMsgProvider extends InjectingWidgetProvider {
    public static final String ACTION_CLICK = "com.selvevik.sms.messages.text.messaging.chat.WIDGET_CLICK";

    public SmsDatabase database;

    public static SmsDatabase getDatabase(WidgetMsgProvider provider) {
        return provider.database;
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // An empty id array does nothing; each id gets its own RemoteViews and its own loader job.
        for (int appWidgetId : appWidgetIds) {
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_msg);
            // The widget id travels as an extra so the list service can tell which widget it is
            // serving.
            Intent serviceIntent = new Intent(context, WidgetMsgService.class)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
            views.setRemoteAdapter(R.id.conversations, serviceIntent);
            Intent clickIntent = new Intent(context, WidgetMsgProvider.class).setAction(ACTION_CLICK);
            // All rows share one template. Request code 0 with FLAG_UPDATE_CURRENT yields the same
            // broadcast each time, and FLAG_MUTABLE lets each row's fill-in intent add its own
            // extras before it fires.
            views.setPendingIntentTemplate(R.id.conversations, PendingIntent.getBroadcast(context, 0,
                    clickIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE));
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.conversations);
            BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new WidgetDataLoader(this, views, context, appWidgetManager, appWidgetId, null));
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // super runs first so the standard widget broadcasts still reach onUpdate; only
        // ACTION_CLICK gets the extra handling.
        super.onReceive(context, intent);
        if (ACTION_CLICK.equals(intent.getAction())) {
            BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    new WidgetClickHandler(intent, this, context, null));
        }
    }

    /** Opens the app's start screen (the tapped thread no longer exists). */
    public void openApp(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launch != null) {
            // NEW_TASK is required because the context passed in here may not be an activity.
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
