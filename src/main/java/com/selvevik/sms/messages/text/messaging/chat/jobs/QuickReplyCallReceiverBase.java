/*
 * Base receiver that injects QuickReplyCallReceiver on its first broadcast through the
 * QuickReplyReceiverEntryPoint view of the singleton component. quickReplyRepository comes from
 * preferencesProvider, cast to the dao2 SmsRepository. phoneStateHandler comes from
 * createMessageStore. The intent itself is not handled here.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.QuickReplyCallReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class QuickReplyCallReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    QuickReplyReceiverEntryPoint quickReplyReceiverEntryPoint = (QuickReplyReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
                    QuickReplyCallReceiver quickReplyCallReceiver = (QuickReplyCallReceiver) UnsafeCasts.unsafeCast(this);
                    SingletonComponent2 singletonComponent = (SingletonComponent2) quickReplyReceiverEntryPoint;
                    // The cast target is the dao2 SmsRepository, a different type from the smsdata
                    // SmsRepository that SendDelaySmsReceiverBase uses.
                    quickReplyCallReceiver.quickReplyRepository = (SmsRepository) singletonComponent.preferencesProvider.get();
                    // createMessageStore also supplies SendDelaySmsReceiver's sendMessage field.
                    quickReplyCallReceiver.phoneStateHandler = singletonComponent.createMessageStore();
                    // Set last, so a thrown exception above leaves both fields to be injected
                    // again on the next broadcast.
                    this.injected = true;
                }
            }
        }
    }
}
