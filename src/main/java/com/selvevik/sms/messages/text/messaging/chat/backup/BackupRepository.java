package com.selvevik.sms.messages.text.messaging.chat.backup;

/**
 * The widget manager that the DI component hands to delivery.WidgetRefresher:
 * notifier.DatasetChangeNotifier, which tells the conversations widget that its data changed.
 */
public interface BackupRepository {
    void notifyDatasetChanged();
}
