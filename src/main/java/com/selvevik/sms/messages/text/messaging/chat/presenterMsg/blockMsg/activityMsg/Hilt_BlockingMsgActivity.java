/*
 * Injects the blocking screen's activity through Hilt: the constructor registers a listener that
 * runs once a context is available, and inject casts the activity's generated component to reach
 * its injection method and passes the activity in.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg;

import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.blockmsg.BlockingEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BlockingMsgActivity extends MessageBaseActivity {
    private boolean injected;

    public Hilt_BlockingMsgActivity() {
        injected = false;
        addOnContextAvailableListener(new ActivityContextInjector(this, 13));
    }

    @Override
    public final void inject() {
        // Guarded by the injected flag, so a second call leaves fields that are already filled
        // alone.
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) (BlockingEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBlockingMsgActivity((BlockingMsgActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
