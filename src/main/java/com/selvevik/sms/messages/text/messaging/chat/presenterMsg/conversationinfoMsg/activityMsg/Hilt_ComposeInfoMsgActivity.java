/*
 * Injects ComposeInfoMsgActivity's fields through Hilt. The constructor registers an
 * ActivityInjector as a context-available listener. inject resolves the generated component, casts
 * it to the entry point and then to ActivityComponentImpl, and hands it the activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.infoactions.ComposeInfoEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.startup2.ActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's base for ComposeInfoMsgActivity: injects its fields through ComposeInfoEntryPoint once the context is
 * available (ActivityInjector type 8).
 */
public abstract class Hilt_ComposeInfoMsgActivity extends MessageBaseActivity {
  private boolean injected;

  public Hilt_ComposeInfoMsgActivity() {
    addOnContextAvailableListener(new ActivityInjector(this, 8));
  }

  @Override
  public final void inject() {
    // The flag makes inject run once per instance; later calls return without injecting again.
    if (!injected) {
      injected = true;
      ComposeInfoEntryPoint entryPoint = (ComposeInfoEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
      ((ActivityComponentImpl) entryPoint).injectComposeInfoActivity((ComposeInfoMsgActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
