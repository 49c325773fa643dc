/*
 * Base for MmsReceivedReceiver that extends the klinker library's MmsReceivedReceiver. It injects
 * the subclass once through SingletonComponent2.injectMmsReceivedReceiver. On every broadcast it
 * then passes the intent on to the library's onReceive.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.MmsReceivedReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MmsReceivedReceiverBase extends com.klinker.android.send_message.MmsReceivedReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override // com.klinker.android.send_message.MmsReceivedReceiver, android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // This uses the same volatile-flag and lock scheme as the other receiver bases, and the
        // flag is set only after the injection call returns.
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    MmsReceivedReceiverEntryPoint mmsReceivedReceiverEntryPoint = (MmsReceivedReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
                    MmsReceivedReceiver mmsReceivedReceiver = (MmsReceivedReceiver) UnsafeCasts.unsafeCast(this);
                    ((SingletonComponent2) mmsReceivedReceiverEntryPoint).injectMmsReceivedReceiver(mmsReceivedReceiver);
                    this.injected = true;
                }
            }
        }
        // Runs on every broadcast, and always after the injection block, so any code it reaches
        // sees the injected fields; of the receiver bases shown, only this one forwards to super.
        super.onReceive(context, intent);
    }
}
