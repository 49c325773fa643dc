package com.selvevik.sms.messages.text.messaging.chat.badge;

/**
 * Refreshes what shows the unread state outside the app (the conversation widget) after messages change;
 * delivery.WidgetRefresher implements it.
 */
public interface UpdateBadge {
    void refreshWidget();
}
