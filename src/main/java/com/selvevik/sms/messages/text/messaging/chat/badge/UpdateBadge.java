package com.selvevik.sms.messages.text.messaging.chat.badge;

/**
 * Refreshes what shows the conversations outside the app (the widget) once messages change.
 * delivery.WidgetRefresher implements it; the receive and sync handlers call it.
 */
public interface UpdateBadge {
    void refreshWidget();
}
