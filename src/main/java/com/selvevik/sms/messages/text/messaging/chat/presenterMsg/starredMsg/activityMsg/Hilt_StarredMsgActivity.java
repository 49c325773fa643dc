/*
 * Performs StarredMsgActivity's member injection. The constructor registers an ActivityInjector
 * listener. When inject runs, it takes the generated component, casts it to ActivityComponentImpl
 * and calls injectStarredMsgActivity with this instance.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.activityMsg;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.starred2.StarredMsgEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.startup2.ActivityInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Injects StarredMsgActivity's members once its context is available (as the other Hilt_ bases). */
public abstract class Hilt_StarredMsgActivity extends MessageBaseActivity {
    private boolean injected = false;

    public Hilt_StarredMsgActivity() {
        // It is registered in the constructor so it is in place before onCreate, when
        // ComponentActivity dispatches context-available listeners.
        addOnContextAvailableListener(new ActivityInjector(this, 2));
    }

    @Override
    public final void inject() {
        // The flag turns repeat calls into no-ops, so members are injected once per instance.
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) (StarredMsgEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectStarredMsgActivity((StarredMsgActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
