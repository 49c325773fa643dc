/*
 * Sends a delayed SMS: the message id and subscription id are read from the intent, and
 * SendDelayedSmsJob is launched on the background scope. The job receives this receiver, through
 * which it reaches the injected sender and repository.
 */
package com.selvevik.sms.messages.text.messaging.chat.data_module.receiver;

import android.content.Context;
import android.content.Intent;

import kotlinx.coroutines.BuildersKt;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.MessageSender;
import com.selvevik.sms.messages.text.messaging.chat.jobs.SendDelaySmsReceiverBase;
import com.selvevik.sms.messages.text.messaging.chat.jobs.SendDelayedSmsJob;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository;

import dagger.hilt.android.AndroidEntryPoint;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

@AndroidEntryPoint
public final class SendDelaySmsReceiver extends SendDelaySmsReceiverBase {

    public MessageSender sendMessage;
    public SmsRepository messagesRepository;

    @Override
    public final void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);
        // A null intent is tolerated and yields id 0 and sub_id -1; these defaults are passed to
        // the job unchanged.
        long messageId = intent != null ? intent.getLongExtra("id", 0L) : 0L;
        int subId = intent != null ? intent.getIntExtra("sub_id", -1) : -1;
        // goAsync is not called here, unlike in SendScheduledMessageReceiver, so onReceive returns
        // as soon as the job is launched.
        BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendDelayedSmsJob(this, messageId, subId, null));
    }

}
