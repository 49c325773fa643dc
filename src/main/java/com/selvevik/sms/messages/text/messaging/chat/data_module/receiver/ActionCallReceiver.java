/*
 * Handles the call button of a notification. It reads the thread id and address extras and starts
 * the dialer for the address. It then passes the thread, together with the pending result from
 * goAsync, to ReceiverTask, which does the remaining work after onReceive returns.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.selvevik.sms.messages.text.messaging.chat.delivery.BulkMessageProcessor;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;
import com.selvevik.sms.messages.text.messaging.chat.jobs.ActionCallReceiverBase;
import com.selvevik.sms.messages.text.messaging.chat.listeners2.ReceiverTask;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The "call" action of a message notification: opens the dialer on the sender's number and marks the thread read.
 */
@AndroidEntryPoint
public final class ActionCallReceiver extends ActionCallReceiverBase {
    public static final int INIT_MARKER = 0;
    public BulkMessageProcessor markRead;
    public Dispatcher dispatcher;
    public AppPreferences attachmentCache;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // Taken before any work so the broadcast stays alive after onReceive returns. The result
        // is passed on to ReceiverTask.
        PendingResult result = goAsync();
        long threadId = intent.getLongExtra("threadId", 0L);
        String address = intent.getStringExtra("address");
        // A missing address skips the dialer, but the thread is still passed on.
        if (address != null) {
            // NEW_TASK is required because a receiver's context is not an activity.
            context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + address))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        new ReceiverTask(this, threadId, result, 4).run();
    }
}
