/*
 * Starts sending a scheduled message: the "id" long extra is read, a negative id does nothing, and
 * otherwise ReceiverTask runs on a new thread with this receiver, the id and the PendingResult
 * from goAsync.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.ScheduledMessageScheduler;
import com.selvevik.sms.messages.text.messaging.chat.jobs.SendScheduledMessageReceiverBase;
import com.selvevik.sms.messages.text.messaging.chat.listeners2.ReceiverTask;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class SendScheduledMessageReceiver extends SendScheduledMessageReceiverBase {

    public static final int SCHEDULE_RESULT = 0;
    public ScheduledMessageScheduler scheduledMessageStore;

    @Override
    public final void onReceive(Context context, Intent intent) {
        Long scheduledId = null;
        super.onReceive(context, intent);
        if (intent != null) {
            scheduledId = intent.getLongExtra("id", -1L);
        }

        // With a null intent scheduledId stays null, and checkNotNull throws before the id is
        // checked.
        Intrinsics.checkNotNull(scheduledId);
        // The -1 default for a missing extra maps to null and nothing is started; id 0 is
        // accepted.
        scheduledId = scheduledId >= 0 ? scheduledId : null;
        if (scheduledId != null) {
            long it = scheduledId;
            Log.e("SCHEDULE_MESSAGE", "onReceive: ---------".concat(it + ""));
            // goAsync is called here inside onReceive, before the thread starts, which the
            // broadcast API requires; the PendingResult is then passed to the task.
            Thread thread = new Thread(new ReceiverTask(this, it, goAsync(), 5));
            thread.start();
        }

    }

}
