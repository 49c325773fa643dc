/*
 * Hilt base class for FeedBackActivity. It builds one component manager per activity on first use
 * and fetches generated components through it. It injects the activity once, supplies Hilt's
 * ViewModel factory, and links a saved-state holder to the activity lifecycle. The constructor
 * registers an ActivityContextInjector to run when the activity context becomes available.
 */
package com.selrabex.common.utilities.feedback.presentation.feedback.view.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.selrabex.common.utilities.feedback.presentation.base.view.LibBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;
import com.selvevik.sms.messages.text.messaging.chat.feedbackscreen.ActivityEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FeedBackActivity extends LibBaseActivity implements GeneratedComponentManagerHolder {
   private volatile ActivityComponentManager componentManager;

   private SavedStateHandleHolder savedStateHandleHolder;

   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_FeedBackActivity() {
      this.addOnContextAvailableListener(new ActivityContextInjector(this, 1));
   }

   @Override public final ActivityComponentManager componentManager() {
      // Double-checked locking: volatile ensures a thread skipping the lock sees a fully built
      // manager, and the second check stops two threads from creating two managers.
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return componentManager;
   }

   public final void inject() {
      // The flag makes repeat calls no-ops. It is not synchronized, so it assumes calls come from
      // one thread.
      if (!injected) {
         injected = true;
         ((ActivityComponentImpl) (ActivityEntryPoint) generatedComponent()).injectFeedBackActivity((FeedBackActivity) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Read after super.onCreate. An invalid holder receives the default creation extras, so
      // SavedStateHandle-backed ViewModels can be built from them.
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      // Null if onCreate never reached the assignment, such as when super.onCreate threw.
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
      }
   }
}
