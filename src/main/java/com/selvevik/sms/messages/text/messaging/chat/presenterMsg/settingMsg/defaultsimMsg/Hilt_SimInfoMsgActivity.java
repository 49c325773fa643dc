package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.defaultsimMsg;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.defaultsim.SimInfoMsgEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of SimInfoMsgActivity: injects it through the activity component once its context is ready. */
public abstract class Hilt_SimInfoMsgActivity extends MessageBaseActivity {
    private boolean injected = false;

    public Hilt_SimInfoMsgActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 26));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) ((SimInfoMsgEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())).injectSimInfoMsgActivity((SimInfoMsgActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
