/*
 * Base broadcast receiver that fills ActionCallReceiver's fields from the Hilt singleton component
 * on the first broadcast. It sets a BulkMessageProcessor, a Dispatcher and an attachment cache.
 * Double-checked locking on a volatile flag means the injection completes once per receiver
 * instance.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.ActionCallReceiver;
import com.selvevik.sms.messages.text.messaging.chat.delivery.BulkMessageProcessor;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ActionCallReceiverBase extends BroadcastReceiver {
    /**
     * Volatile, so a thread that reads true also sees the field writes made before the flag was
     * set.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    // The component from the context is cast both to this entry point and to
                    // SingletonComponent2, so it must implement both or a ClassCastException is
                    // thrown.
                    ActionCallReceiverEntryPoint actionCallReceiverEntryPoint = (ActionCallReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
                    // The explicit cast requires this instance to be an ActionCallReceiver.
                    ActionCallReceiver actionCallReceiver = (ActionCallReceiver) UnsafeCasts.unsafeCast(this);
                    SingletonComponent2 singletonComponent = (SingletonComponent2) actionCallReceiverEntryPoint;
                    actionCallReceiver.markRead = (BulkMessageProcessor) singletonComponent.bulkMessageProcessorProvider.get();
                    actionCallReceiver.dispatcher = (Dispatcher) singletonComponent.mmsSettingsProvider.get();
                    actionCallReceiver.attachmentCache = singletonComponent.createAttachmentCache();
                    // Set only after all three fields are written, so if any step above throws,
                    // the flag stays false and the next broadcast retries the injection.
                    this.injected = true;
                }
            }
        }
    }
}
