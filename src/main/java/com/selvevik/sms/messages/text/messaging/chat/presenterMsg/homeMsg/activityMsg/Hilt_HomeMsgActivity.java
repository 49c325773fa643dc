package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of HomeMsgActivity, which is a MessageBaseActivity (the grid's helpers read its
 * getAppPrefs() and it overrides handleEvents): the component comes from MessageBaseActivity's
 * Hilt base; this adds HomeMsgActivity's own field injection.
 */
public abstract class Hilt_HomeMsgActivity extends MessageBaseActivity {
   private boolean injected;

   public Hilt_HomeMsgActivity() {
      addOnContextAvailableListener(new ActivityContextInjector(this, 18));
   }

   @Override
   public final void inject() {
      if (!injected) {
         injected = true;
         Object component = ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
         ((ActivityComponentImpl) component).injectHomeActivity((HomeMsgActivity) UnsafeCasts.unsafeCast(this));
         // As Hilt's members injection does, the superclass's fields are injected too.
         ((ActivityComponentImpl) component).injectMessageBaseActivity((HomeMsgActivity) UnsafeCasts.unsafeCast(this));
      }
   }
}
