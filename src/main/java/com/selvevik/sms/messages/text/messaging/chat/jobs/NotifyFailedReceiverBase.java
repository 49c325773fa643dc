/*
 * Base receiver that sets NotifyFailedReceiver's notificationManager on the first broadcast to the
 * object from SingletonComponent2's mmsSettingsProvider, cast to Dispatcher.
 * ActionCallReceiverBase takes its Dispatcher from the same provider.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.NotifyFailedReceiver;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class NotifyFailedReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    // The generated component must be both NotifyFailedReceiverEntryPoint and
                    // SingletonComponent2, and the provided object must be a Dispatcher, or a
                    // ClassCastException is thrown before the flag is set.
                    NotifyFailedReceiverEntryPoint notifyFailedReceiverEntryPoint = (NotifyFailedReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
                    ((NotifyFailedReceiver) UnsafeCasts.unsafeCast(this)).notificationManager = (Dispatcher) ((SingletonComponent2) notifyFailedReceiverEntryPoint).mmsSettingsProvider.get();
                    // Set only after the field write succeeds.
                    this.injected = true;
                }
            }
        }
    }
}
