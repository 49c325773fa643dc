/*
 * Base BroadcastReceiver that performs Hilt field injection into itself as a SmsSentReceiver on
 * the first broadcast it gets. A subclass's fields are filled only if that subclass's onReceive
 * calls this one before using them.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsSentReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SmsSentInjectingReceiver extends BroadcastReceiver {
    /**
     * volatile so the unlocked first check sees a true written by another thread. The locked
     * second check stops two simultaneous first broadcasts from both injecting.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    // Injects the receiver's dependencies once, on the first broadcast.
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    // The component from the context is cast to SmsSentEntryPoint and then to
                    // SingletonComponent2. unsafeCast treats this object as SmsSentReceiver, so
                    // the runtime object must be that subclass.
                    SmsSentEntryPoint entryPoint =
                        (SmsSentEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
                    ((SingletonComponent2) entryPoint).injectSmsSentReceiver(UnsafeCasts.<
                        SmsSentReceiver
                    >unsafeCast(this));
                    injected = true;
                }
            }
        }
    }
}
