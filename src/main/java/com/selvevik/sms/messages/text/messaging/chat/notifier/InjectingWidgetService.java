/*
 * Gives the widget RemoteViewsService a Hilt service component and uses it to inject
 * WidgetMsgService once, in onCreate, before the platform's own setup runs. componentManager is
 * created lazily with double-checked locking on a volatile field, so every caller gets the same
 * manager and generatedComponent always comes from it.
 */
package com.selvevik.sms.messages.text.messaging.chat.notifier;

import android.widget.RemoteViewsService;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ServiceComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg.WidgetMsgService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectingWidgetService extends RemoteViewsService implements
        GeneratedComponentManagerHolder {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Not volatile; only onCreate reads and sets it, which keeps a repeated onCreate from
     * injecting twice.
     */
    private boolean injected = false;
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
    @Override
    public final ServiceComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            WidgetServiceEntryPoint entryPoint =
                    (WidgetServiceEntryPoint) generatedComponent();
            WidgetMsgService widgetMsgService = (WidgetMsgService) UnsafeCasts
                    .unsafeCast(this);
            ((ServiceComponentImpl) entryPoint).injectWidgetMsgService(widgetMsgService);
        }
        super.onCreate();
    }
}
