/*
 * Wires Hilt injection for ContactDetailActivity. The constructor arms a context-available
 * listener, and inject casts the generated component to ContactDetailEntryPoint, then to
 * ActivityComponentImpl, and passes in the activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.infoactions.ContactDetailEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.startup2.ActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for ContactDetailActivity: injects its fields through ContactDetailEntryPoint once the context is
 * available (ActivityInjector type 9).
 */
public abstract class Hilt_ContactDetailActivity extends MessageBaseActivity {
  private boolean injected;

  public Hilt_ContactDetailActivity() {
    addOnContextAvailableListener(new ActivityInjector(this, 9));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // Set before the component call, so a repeat call does nothing and a failed injection is not
      // retried.
      injected = true;
      ContactDetailEntryPoint entryPoint = (ContactDetailEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      ((ActivityComponentImpl) entryPoint).injectContactDetailActivity((ContactDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
