/*
 * Base receiver that prepares SendDelaySmsReceiver on its first broadcast. sendMessage comes from
 * createMessageStore. messagesRepository comes from telephonyProvider, cast to the smsdata
 * SmsRepository. A volatile flag and a lock make this injection complete once per instance.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SendDelaySmsReceiver;
import com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SendDelaySmsReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    // The component from the context must implement DelaySmsReceiverEntryPoint and
                    // SingletonComponent2, or these casts throw.
                    DelaySmsReceiverEntryPoint delaySmsReceiverEntryPoint = (DelaySmsReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
                    SendDelaySmsReceiver sendDelaySmsReceiver = (SendDelaySmsReceiver) UnsafeCasts.unsafeCast(this);
                    SingletonComponent2 singletonComponent = (SingletonComponent2) delaySmsReceiverEntryPoint;
                    sendDelaySmsReceiver.sendMessage = singletonComponent.createMessageStore();
                    // The object from telephonyProvider must be an smsdata SmsRepository, or a
                    // ClassCastException leaves injected false.
                    sendDelaySmsReceiver.messagesRepository = (SmsRepository) singletonComponent.telephonyProvider.get();
                    // Set after both fields are written.
                    this.injected = true;
                }
            }
        }
    }
}
