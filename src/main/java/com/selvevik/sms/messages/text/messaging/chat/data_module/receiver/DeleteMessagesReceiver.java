/*
 * Reads the thread id and message ids from the delete intent of a notification. It passes them,
 * with the pending result from goAsync, to SdkActionTask, which does the work after onReceive
 * returns.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.delivery.ActionDependencies;
import com.selvevik.sms.messages.text.messaging.chat.jobs.DeleteMessagesReceiverBase;
import com.selvevik.sms.messages.text.messaging.chat.tasks7.SdkActionTask;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * The "delete" action of a message notification: deletes the given messages of the thread and updates its snippet.
 */
@AndroidEntryPoint
public final class DeleteMessagesReceiver extends DeleteMessagesReceiverBase {
    public ActionDependencies deleteMessages;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        PendingResult result = goAsync();
        // A missing threadId extra gives 0. A missing messageIds extra gives null, which is passed
        // on unchanged.
        long threadId = intent.getLongExtra("threadId", 0L);
        long[] messageIds = intent.getLongArrayExtra("messageIds");
        new SdkActionTask(this, messageIds, threadId, result).run();
    }
}
