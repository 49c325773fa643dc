/*
 * Abstract base for MessagesBubbleMsgActivity that runs its dependency injection exactly once per
 * instance. The constructor registers an ActivityContextInjector listener. inject casts the
 * activity to its generated component holder, treats the component as a BubbleActivityEntryPoint,
 * and asks the ActivityComponentImpl to inject the concrete activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg;

import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.bubbleActions.BubbleActivityEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessagesBubbleMsgActivity extends MessageBaseActivity {

    private boolean injected = false;

    public  Hilt_MessagesBubbleMsgActivity() {
        // Registering in the constructor puts the listener in place before the activity gets its
        // context, so injection can happen before subclass code runs in onCreate.
        addOnContextAvailableListener(new ActivityContextInjector(this,12));
    }

    @Override
    public final void inject() {
        // The flag makes every call after the first a no-op, so fields are never injected twice.
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) ((BubbleActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())).injectMessagesBubbleActivity((MessagesBubbleMsgActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
