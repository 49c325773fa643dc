/*
 * Base activity that injects dependencies into SetAsDefaultScreenMsgActivity. The constructor
 * registers a listener that runs once the activity's context becomes available. inject then gets
 * the activity's generated component and passes the concrete subclass to
 * injectSetAsDefaultScreenActivity.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg;

import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.startup2.SetAsDefaultScreenEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SetAsDefaultScreenMsgActivity extends MessageBaseActivity {
  /**
   * Guards inject so this activity is injected at most once, even if the injection hook
   * runs again.
   */
  private boolean injected;

  public Hilt_SetAsDefaultScreenMsgActivity() {
    addOnContextAvailableListener(new ActivityContextInjector(this, 29));
  }

  @Override
  public final void inject() {
    // The flag is set before injection starts, so a nested or repeated call returns at once. If
    // this instance is not a SetAsDefaultScreenMsgActivity, the cast throws ClassCastException.
    if (!injected) {
      injected = true;
      SetAsDefaultScreenEntryPoint entryPoint = (SetAsDefaultScreenEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      ((ActivityComponentImpl) entryPoint).injectSetAsDefaultScreenActivity((SetAsDefaultScreenMsgActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
