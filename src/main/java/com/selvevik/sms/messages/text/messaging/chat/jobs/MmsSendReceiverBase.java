/*
 * Base receiver whose onReceive injects the MmsSendReceiver subclass, once per instance, by
 * calling SingletonComponent2.injectMmsSendReceiver under double-checked locking. It does nothing
 * else with the intent.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.MmsSendReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MmsSendReceiverBase extends BroadcastReceiver {
    /**
     * Read outside the lock on every broadcast; volatile makes the write at the end of injection
     * visible to other threads.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    MmsSendReceiverEntryPoint mmsSendReceiverEntryPoint = (MmsSendReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
                    MmsSendReceiver mmsSendReceiver = (MmsSendReceiver) UnsafeCasts.unsafeCast(this);
                    ((SingletonComponent2) mmsSendReceiverEntryPoint).injectMmsSendReceiver(mmsSendReceiver);
                    // Not reached if injection throws, so the next broadcast tries again.
                    this.injected = true;
                }
            }
        }
    }
}
