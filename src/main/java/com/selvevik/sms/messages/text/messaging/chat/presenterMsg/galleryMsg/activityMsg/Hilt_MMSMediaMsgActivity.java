/*
 * The constructor registers an ActivityContextInjector with case 17. inject casts the generated
 * component through MmsActivityEntryPoint to ActivityComponentImpl, then injects the activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.activityMsg;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;
import com.selvevik.sms.messages.text.messaging.chat.mmsmedia.MmsActivityEntryPoint;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of MMSMediaMsgActivity: injects it through the activity component once its context is ready. */
public abstract class Hilt_MMSMediaMsgActivity extends MessageBaseActivity {
    private boolean injected = false;

    public Hilt_MMSMediaMsgActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 17));
    }

    @Override
    public final void inject() {
        // Runs once per instance; repeat calls return without touching the component.
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) ((MmsActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())).injectMMSMediaActivity((MMSMediaMsgActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
