/*
 * Injects the widget provider's database on the first broadcast it receives, then lets
 * AppWidgetProvider dispatch that broadcast as usual. The volatile injected flag, checked again
 * under the lock, makes the setup run once even if broadcasts race. A subclass must be a
 * WidgetMsgProvider, because this is cast to that type to receive the database.
 */
package com.selvevik.sms.messages.text.messaging.chat.notifier;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.data_module.database.SmsDatabase;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg.WidgetMsgProvider;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectingWidgetProvider extends AppWidgetProvider {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    WidgetProviderEntryPoint entryPoint =
                            (WidgetProviderEntryPoint) BroadcastReceiverComponentManager.generatedComponent(
                                    context);
                    WidgetMsgProvider provider = (WidgetMsgProvider) UnsafeCasts
                            .unsafeCast(this);
                    ((SingletonComponent2) entryPoint).createAttachmentCache();
                    provider.database = (SmsDatabase) ((SingletonComponent2) entryPoint).smsDatabaseProvider.get();
                    injected = true;
                }
            }
        }
        // Runs after injection, so the AppWidgetProvider callbacks see the database already set.
        super.onReceive(context, intent);
    }
}
