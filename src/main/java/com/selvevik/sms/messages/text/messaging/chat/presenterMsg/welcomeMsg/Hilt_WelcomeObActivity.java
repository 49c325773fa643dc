/*
 * Base of WelcomeObActivity that performs its member injection. The constructor registers an
 * ActivityInjector listener. inject casts the generated component to WelcomeEntryPoint and then to
 * ActivityComponentImpl to call injectWelcomeObActivity.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.welcomeMsg;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.startup2.ActivityInjector;
import com.selvevik.sms.messages.text.messaging.chat.welcome.WelcomeEntryPoint;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WelcomeObActivity extends MessageBaseActivity {
  private boolean injected;

  public Hilt_WelcomeObActivity() {
    addOnContextAvailableListener(new ActivityInjector(this, 3));
  }

  @Override
  public final void inject() {
    // The injected flag limits this to the first call for each instance.
    if (!injected) {
      injected = true;
      WelcomeEntryPoint entryPoint = (WelcomeEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      ((ActivityComponentImpl) entryPoint).injectWelcomeObActivity((WelcomeObActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
