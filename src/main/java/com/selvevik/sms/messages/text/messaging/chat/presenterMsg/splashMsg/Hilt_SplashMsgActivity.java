/*
 * Base activity that injects dependencies into SplashMsgActivity. A context-available listener is
 * registered in the constructor. inject casts the activity to its generated component holder,
 * treats the component as a SplashScreenEntryPoint and an ActivityComponentImpl, and hands the
 * concrete SplashMsgActivity to injectSplashMsgActivity. This runs at most once per instance.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg;

import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.startup2.ActivityInjector;
import com.selvevik.sms.messages.text.messaging.chat.startup2.SplashScreenEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SplashMsgActivity extends MessageBaseActivity {
  /**
   * Ensures inject injects at most once; later calls do nothing.
   */
  private boolean injected;

  public Hilt_SplashMsgActivity() {
    addOnContextAvailableListener(new ActivityInjector(this, 0));
  }

  @Override
  public final void inject() {
    if (!injected) {
      // The flag is set before the component is read, so a repeated call does nothing.
      injected = true;
      SplashScreenEntryPoint entryPoint = (SplashScreenEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      ((ActivityComponentImpl) entryPoint).injectSplashMsgActivity((SplashMsgActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
