/*
 * Base receiver that sets SendScheduledMessageReceiver's scheduledMessageStore from
 * SingletonComponent2.createMediaSender when the first broadcast arrives. It reaches the component
 * by casting the context's generated component through ScheduledMessageReceiverEntryPoint.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SendScheduledMessageReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SendScheduledMessageReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // The volatile read lets later broadcasts skip the lock, and the second check inside the
        // lock stops a racing thread from injecting twice.
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    ((SendScheduledMessageReceiver) UnsafeCasts.unsafeCast(this)).scheduledMessageStore = ((SingletonComponent2) ((ScheduledMessageReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context))).createMediaSender();
                    // Set only after the assignment succeeds, so a failure is retried on the next
                    // broadcast.
                    this.injected = true;
                }
            }
        }
    }
}
