/*
 * Creates the activity's component manager lazily with double-checked locking, and routes
 * generatedComponent, injection and onCreate through it. onCreate fetches the
 * SavedStateHandleHolder and, when it is invalid, gives it the default creation extras; onDestroy
 * clears it. inject() runs once, guarded by a flag set before the component injects the activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Gives SettingsMsgActivity its Hilt component, field injection and Hilt-aware view-model factory.
 */
public abstract class Hilt_SettingsMsgActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
   /**
    * volatile so that a thread seeing it non-null also sees a fully built manager, which the
    * unlocked first check in componentManager depends on.
    */
   private volatile ActivityComponentManager componentManager;

   private SavedStateHandleHolder savedStateHandleHolder;

   /**
    * A private lock object, so this synchronization does not contend with other code that locks on
    * the activity.
    */
   private final Object componentManagerLock = new Object();
   private boolean injected = false;

   public Hilt_SettingsMsgActivity() {
      // Registered in the constructor so it is in place before the context becomes available.
      this.addOnContextAvailableListener(new ActivityContextInjector(this, 25));
   }

   @Override public final ActivityComponentManager componentManager() {
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            // The second check inside the lock stops two threads that both passed the first check
            // from each creating a manager.
            if (componentManager == null) {
               componentManager = new ActivityComponentManager(this);
            }
         }
      }
      return componentManager;
   }

   public final void inject() {
      // Set before injecting, so a repeated call returns without injecting twice.
      if (!injected) {
         injected = true;
         ((ActivityComponentImpl) generatedComponent()).injectSettingsMsgActivity((SettingsMsgActivity) UnsafeCasts.unsafeCast(this));
      }
   }

   @Override
   public final Object generatedComponent() {
      return componentManager().generatedComponent();
   }

   @Override public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the default factory so Hilt view models get their dependencies while other view
      // models fall back to it.
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only an invalid holder receives this activity's default creation extras; a valid one keeps
      // what it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Null only if onCreate never reached the assignment; clearing after super.onDestroy
      // releases the holder at the end of teardown.
      if (savedStateHandleHolder != null) {
        savedStateHandleHolder.clear();
      }
   }
}
