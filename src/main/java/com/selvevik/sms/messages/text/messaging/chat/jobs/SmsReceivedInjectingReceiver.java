/*
 * Base BroadcastReceiver that performs Hilt field injection into itself as a SmsReceivedReceiver
 * on the first broadcast it gets. A subclass's fields are filled only if that subclass's onReceive
 * calls this one before using them.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsReceivedReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SmsReceivedInjectingReceiver extends BroadcastReceiver {
    /**
     * volatile so the unlocked first check sees a true written by another thread. The second check
     * inside the lock stops two simultaneous first broadcasts from both injecting.
     */
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    // Injects the receiver's dependencies once, on the first broadcast.
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    // The component found from the context is cast to SmsReceivedEntryPoint and
                    // then to SingletonComponent2. unsafeCast treats this object as
                    // SmsReceivedReceiver, so the runtime object must be that subclass.
                    SmsReceivedEntryPoint entryPoint =
                        (SmsReceivedEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
                    ((SingletonComponent2) entryPoint).injectSmsReceivedReceiver(UnsafeCasts.<
                        SmsReceivedReceiver
                    >unsafeCast(this));
                    injected = true;
                }
            }
        }
    }
}
