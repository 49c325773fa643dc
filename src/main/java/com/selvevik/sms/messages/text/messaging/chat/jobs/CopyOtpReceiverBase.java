/*
 * Hilt base receiver that injects CopyOtpReceiver's notificationManager field on the first
 * broadcast. The volatile flag and lock make that injection happen once even if onReceive runs
 * concurrently; later calls skip straight past. The component comes from the context through
 * BroadcastReceiverComponentManager and is cast to SingletonComponent2 to reach the provider.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.CopyOtpReceiver;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CopyOtpReceiverBase extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call super.onReceive before using notificationManager, since it is set only
    // here.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          CopyOtpReceiverEntryPoint mContext = (CopyOtpReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
          CopyOtpReceiver thiz = ((CopyOtpReceiver) (UnsafeCasts.<CopyOtpReceiver>unsafeCast(this)));
          thiz.notificationManager = ((Dispatcher) (((SingletonComponent2) mContext).mmsSettingsProvider.get()));
          // Set last, so a thread that reads true also sees the field written.
          injected = true;
        }
      }
    }
  }
}
