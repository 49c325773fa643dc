/*
 * Hilt base receiver that fills DeleteMessagesReceiver's deleteMessages field the first time a
 * broadcast arrives. Double-checked locking on a volatile flag keeps this to one injection when
 * broadcasts arrive concurrently. The value comes from
 * SingletonComponent2.createActionDependencies on the component obtained from the context.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.DeleteMessagesReceiver;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DeleteMessagesReceiverBase extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call super.onReceive first so deleteMessages is set before they use it.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          DeleteMessagesReceiverEntryPoint mContext = (DeleteMessagesReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
          DeleteMessagesReceiver thiz = ((DeleteMessagesReceiver) (UnsafeCasts.<DeleteMessagesReceiver>unsafeCast(this)));
          thiz.deleteMessages = (((SingletonComponent2) mContext).createActionDependencies());
          Dispatcher dispatcher = ((Dispatcher) (((SingletonComponent2) mContext).mmsSettingsProvider.get()));
          // Written after the field, so a thread reading true also sees deleteMessages.
          injected = true;
        }
      }
    }
  }
}
