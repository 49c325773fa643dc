/*
 * Base class for DeepLinkMsgActivity that runs its dependency injection. The constructor registers
 * an ActivityContextInjector as a context-available listener. inject() takes the generated
 * component, casts it to ActivityComponentImpl and calls injectDeepLinkActivity on this activity.
 * The injected flag makes every later inject() call do nothing.
 */
package com.selvevik.sms.messages.text.messaging.chat.featureMsg;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;
import com.selvevik.sms.messages.text.messaging.chat.notification.DeepLinkEntryPoint;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeepLinkMsgActivity extends MessageBaseActivity {
    /**
     * Set by the first inject() call so that members are never injected twice.
     */
    private boolean injected;

    public Hilt_DeepLinkMsgActivity() {
        this.injected = false;
        addOnContextAvailableListener(new ActivityContextInjector(this, 3));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            DeepLinkEntryPoint deepLinkEntryPoint = (DeepLinkEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent();
            DeepLinkMsgActivity deepLinkMsgActivity = (DeepLinkMsgActivity) UnsafeCasts.unsafeCast(this);
            final ActivityComponentImpl activityComponentImpl = (ActivityComponentImpl) deepLinkEntryPoint;
            activityComponentImpl.injectDeepLinkActivity(deepLinkMsgActivity);
        }
    }
}
