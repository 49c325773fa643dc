/*
 * Hilt base for an IntentService that injects HeadlessSmsSendService through a lazily built
 * ServiceComponentManager. The manager is created once under double-checked locking on a volatile
 * field, and generatedComponent reads through it. onCreate injects before calling super.onCreate,
 * so the subclass's fields are set before the IntentService starts handling intents.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import android.app.IntentService;

import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.HeadlessSmsSendService;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.ServiceComponentImpl;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HeadlessSmsSendServiceBase extends IntentService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public HeadlessSmsSendServiceBase() {
    // IntentService uses this name for its worker thread.
    super("HeadlessSmsSendService");
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final void onCreate() {
    // A plain flag without a lock suffices because Android calls onCreate on the main thread, once
    // per service instance.
    if (!injected) {
      injected = true;

      HeadlessSmsSendEntryPoint entryPoint = (HeadlessSmsSendEntryPoint) generatedComponent();
      HeadlessSmsSendService service = UnsafeCasts.<HeadlessSmsSendService>unsafeCast(this);
      ((ServiceComponentImpl) entryPoint).injectHeadlessSmsSendService(service);
    }
    super.onCreate();
  }
}
