/*
 * Sets up member injection for the search activity on top of MessageBaseActivity. The constructor
 * registers ActivityContextInjector, so the listener is in place before any lifecycle callback,
 * and inject() pulls the generated component from the activity itself and hands the activity to
 * it.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.searchMsg.activityMsg;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;
import com.selvevik.sms.messages.text.messaging.chat.searchMsgHelpers.SearchMsgEntryPoint;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Injects SearchMsgActivity's members once its context is available (as the other Hilt_ bases). */
public abstract class Hilt_SearchMsgActivity extends MessageBaseActivity {
    private boolean injected = false;

    public Hilt_SearchMsgActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 24));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so any later or re-entrant call returns without
        // injecting a second time.
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) (SearchMsgEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectSearchMsgActivity((SearchMsgActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
