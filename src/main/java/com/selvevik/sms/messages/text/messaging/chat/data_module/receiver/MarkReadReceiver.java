/*
 * Reads the thread id from the notification intent and passes it as a one-element list to
 * BulkMessageProcessor.processIds. Along with it goes a SwitchTask that holds the context and the
 * pending result from goAsync for the step after processing.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.delivery.BulkMessageProcessor;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.SwitchTask;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.jobs.MarkReadReceiverBase;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The "mark read" action of a message notification: marks the thread read, then refreshes the notifications.
 */
@AndroidEntryPoint
public final class MarkReadReceiver extends MarkReadReceiverBase {
    public BulkMessageProcessor bulkMessageProcessor;
    public Dispatcher notificationManager;
    public AppPreferences attachmentCache;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Taken before the asynchronous call so the broadcast stays alive after onReceive returns.
        // SwitchTask receives it.
        PendingResult result = goAsync();
        // A missing extra gives thread id 0, which is still passed on.
        long threadId = intent.getLongExtra("threadId", 0L);
        bulkMessageProcessor.processIds(ListUtils.listOf(threadId), new SwitchTask(this, 7, context, result));
    }
}
