/*
 * Base receiver that injects SmsDeliveredReceiver's two updaters from SingletonComponent2 when the
 * first broadcast arrives. deliveryUpdater comes from contactCacheProvider, cast to ActionContext.
 * failureUpdater comes from emojiProvider, cast to MessageActionArgs. Nothing else is done with
 * the intent.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsDeliveredReceiver;
import com.selvevik.sms.messages.text.messaging.chat.delivery.ActionContext;
import com.selvevik.sms.messages.text.messaging.chat.delivery.MessageActionArgs;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SmsDeliveredReceiverBase extends BroadcastReceiver {
    private volatile boolean injected = false;
    private final Object injectedLock = new Object();

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                if (!this.injected) {
                    // The component must implement both SmsDeliveredEntryPoint and
                    // SingletonComponent2 for the casts here and below to succeed.
                    SmsDeliveredEntryPoint smsDeliveredEntryPoint = (SmsDeliveredEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
                    SmsDeliveredReceiver smsDeliveredReceiver = (SmsDeliveredReceiver) UnsafeCasts.unsafeCast(this);
                    SingletonComponent2 singletonComponent = (SingletonComponent2) smsDeliveredEntryPoint;
                    // Each provider's object is cast to its field's type, so a provider returning
                    // another type throws ClassCastException here and leaves injected false.
                    smsDeliveredReceiver.deliveryUpdater = (ActionContext) singletonComponent.contactCacheProvider.get();
                    smsDeliveredReceiver.failureUpdater = (MessageActionArgs) singletonComponent.emojiProvider.get();
                    // Set after both fields, so no thread reads the flag as true while a field is
                    // still unset.
                    this.injected = true;
                }
            }
        }
    }
}
