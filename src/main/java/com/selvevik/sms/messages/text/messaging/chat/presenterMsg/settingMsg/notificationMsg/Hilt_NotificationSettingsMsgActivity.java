package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.notificationMsg;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;
import com.selvevik.sms.messages.text.messaging.chat.startup.StartupEntryPoint;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Hilt base of NotificationSettingsMsgActivity: injects it through the activity component once its context is ready. */
public abstract class Hilt_NotificationSettingsMsgActivity extends MessageBaseActivity {
    private boolean injected = false;

    public Hilt_NotificationSettingsMsgActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 27));
    }

    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) ((StartupEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())).injectNotificationSettingsActivity((NotificationSettingsMsgActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
