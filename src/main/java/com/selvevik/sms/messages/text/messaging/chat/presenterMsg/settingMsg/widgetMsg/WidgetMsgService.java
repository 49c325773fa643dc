/*
 * Hands the widget list a new ConversationWidgetFactory for each adapter intent. The intent is the
 * one WidgetMsgProvider binds, carrying the widget id, and the factory also gets the application
 * context and the four members below.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.widgetMsg;

import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.notifier.ConversationWidgetFactory;
import com.selvevik.sms.messages.text.messaging.chat.notifier.InjectingWidgetService;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.utils2.DateFormatter;

/** Serves the widget's rows (ConversationWidgetFactory) to WidgetMsgProvider's list. */
public final class WidgetMsgService extends InjectingWidgetService {
    public SmsRepository preferences;
    public DateFormatter accountSession;
    public AppPreferences attachmentCache;
    public Dispatcher dispatcher;

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The factory takes these in this order: repository, date formatter, preferences,
        // dispatcher, whatever the field names say.
        return new ConversationWidgetFactory(getApplicationContext(), intent, preferences, accountSession,
                attachmentCache, dispatcher);
    }
}
