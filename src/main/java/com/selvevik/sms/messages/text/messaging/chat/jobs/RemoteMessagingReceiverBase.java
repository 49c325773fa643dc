/*
 * Base receiver that injects RemoteMessagingReceiver once, through
 * SingletonComponent2.injectRemoteMessagingReceiver, the first time onReceive runs. It takes no
 * other action on the broadcast.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.RemoteMessagingReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RemoteMessagingReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Unsynchronized fast path: after the first successful injection, every later broadcast
        // skips the lock.
        if (!this.injected) {
            synchronized (this.injectedLock) {
                // Rechecked under the lock so that two concurrent first broadcasts inject only
                // once.
                if (!this.injected) {
                    RemoteMessagingReceiverEntryPoint remoteMessagingReceiverEntryPoint = (RemoteMessagingReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
                    RemoteMessagingReceiver remoteMessagingReceiver = (RemoteMessagingReceiver) UnsafeCasts.unsafeCast(this);
                    ((SingletonComponent2) remoteMessagingReceiverEntryPoint).injectRemoteMessagingReceiver(remoteMessagingReceiver);
                    // Written only after the injection call returns normally.
                    this.injected = true;
                }
            }
        }
    }
}
