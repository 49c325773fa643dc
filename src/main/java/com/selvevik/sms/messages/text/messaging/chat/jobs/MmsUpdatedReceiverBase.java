/*
 * Base receiver that sets two fields of MmsUpdatedReceiver from SingletonComponent2 when the first
 * broadcast arrives, and does nothing else with the intent. messageRepository comes from
 * createMessageNotifier and appPreference from createAttachmentCache. Both factory methods are
 * called once per receiver instance because of the flag.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.MmsUpdatedReceiver;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MmsUpdatedReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    MmsUpdatedReceiverEntryPoint mmsUpdatedReceiverEntryPoint = (MmsUpdatedReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
                    MmsUpdatedReceiver mmsUpdatedReceiver = (MmsUpdatedReceiver) UnsafeCasts.unsafeCast(this);
                    SingletonComponent2 singletonComponent = (SingletonComponent2) mmsUpdatedReceiverEntryPoint;
                    // These create methods are called directly rather than through a provider, so
                    // each field holds whatever the method returned at injection time.
                    mmsUpdatedReceiver.messageRepository = singletonComponent.createMessageNotifier();
                    mmsUpdatedReceiver.appPreference = singletonComponent.createAttachmentCache();
                    // Set after both fields are assigned, so a failure above leaves injection to
                    // be retried.
                    this.injected = true;
                }
            }
        }
    }
}
