/*
 * Hilt base for the application class. It holds a component manager, and in onCreate it fills
 * MessagesApplicationMsg.appPrefs from the singleton component before the parent onCreate runs.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import com.selvevik.sms.messages.text.messaging.chat.MessagesApplicationMsg;
import com.selvevik.sms.messages.text.messaging.chat.adinit.AdAwareApplication;
import com.selvevik.sms.messages.text.messaging.chat.store.MultiTargetHandler;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ApplicationBase extends AdAwareApplication implements GeneratedComponentManagerHolder {
   /**
    * Guards injection so that a repeated onCreate call assigns appPrefs at most once.
    */
   private boolean injected = false;
   private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new MultiTargetHandler(this, 23));

   @Override
   public final GeneratedComponentManager componentManager() {
      return this.componentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager.generatedComponent();
   }

   @Override
   public void onCreate() {
      if (!this.injected) {
         this.injected = true;
         // The same component object is used as AppEntryPoint and as SingletonComponent2, so it
         // must implement both, or these casts throw ClassCastException.
         AppEntryPoint entryPoint = (AppEntryPoint)this.componentManager.generatedComponent();
         ((MessagesApplicationMsg)UnsafeCasts.unsafeCast(this)).appPrefs = ((SingletonComponent2)entryPoint).createAttachmentCache();
      }

      // Runs after injection, so appPrefs is already set during the parent onCreate and anything
      // that onCreate starts.
      super.onCreate();
   }
}
