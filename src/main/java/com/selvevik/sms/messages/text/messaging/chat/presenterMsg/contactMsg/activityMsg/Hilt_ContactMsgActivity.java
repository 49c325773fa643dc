/*
 * Abstract base for ContactMsgActivity that injects its dependencies once per instance. The
 * constructor registers an ActivityContextInjector listener that fires when the context becomes
 * available. inject reaches the generated component through the component manager holder cast and
 * calls injectContactMsgActivity on ActivityComponentImpl.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.contactMsg.activityMsg;

import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.contactmsg.ContactMsgEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ContactMsgActivity extends MessageBaseActivity {

    private boolean injected = false;

    public Hilt_ContactMsgActivity() {
        // Registered in the constructor so injection happens as soon as the context exists, before
        // subclass setup.
        addOnContextAvailableListener(new ActivityContextInjector(this,15));
    }

    @Override
    public final void inject() {
        // Repeated calls do nothing after the first one.
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) ((ContactMsgEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())).injectContactMsgActivity((ContactMsgActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
