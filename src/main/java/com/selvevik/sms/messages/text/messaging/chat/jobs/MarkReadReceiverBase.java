/*
 * Hilt base receiver that, on the first broadcast, sets three fields of MarkReadReceiver:
 * bulkMessageProcessor and notificationManager from singleton providers, and attachmentCache from
 * createAttachmentCache. Double-checked locking on a volatile flag keeps this to one injection
 * when broadcasts arrive concurrently.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.MarkReadReceiver;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.SingletonComponent2;
import com.selvevik.sms.messages.text.messaging.chat.delivery.BulkMessageProcessor;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MarkReadReceiverBase extends BroadcastReceiver {
  private volatile boolean injected = false;
  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    // Subclasses must call super.onReceive before touching any of the three fields, since they are
    // set only in this block.
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          MarkReadReceiverEntryPoint mContext = (MarkReadReceiverEntryPoint) BroadcastReceiverComponentManager.generatedComponent(context);
          MarkReadReceiver thiz = ((MarkReadReceiver) (UnsafeCasts.<MarkReadReceiver>unsafeCast(this)));
          thiz.bulkMessageProcessor = ((BulkMessageProcessor) (((SingletonComponent2) mContext).bulkMessageProcessorProvider.get()));
          thiz.notificationManager = ((Dispatcher) (((SingletonComponent2) mContext).mmsSettingsProvider.get()));
          thiz.attachmentCache = (((SingletonComponent2) mContext).createAttachmentCache());
          // Set only after all three assignments, so a thread that reads true finds every field
          // written.
          injected = true;
        }
      }
    }
  }
}
