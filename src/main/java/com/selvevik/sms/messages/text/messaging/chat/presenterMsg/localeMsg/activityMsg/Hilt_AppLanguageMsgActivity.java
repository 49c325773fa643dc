/*
 * Abstract base for AppLanguageMsgActivity that fills in its dependencies from a
 * dependency-injection component. The constructor registers an ActivityContextInjector to run once
 * a context becomes available. inject() gets the component from the activity itself, treats it as
 * ActivityComponentImpl and passes the activity to that component's injectAppLanguageActivity
 * method.
 */
package com.selvevik.sms.messages.text.messaging.chat.presenterMsg.localeMsg.activityMsg;

import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;
import com.selvevik.sms.messages.text.messaging.chat.languagescreen.ActivityEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AppLanguageMsgActivity extends MessageBaseActivity {
    private boolean injected = false;

    public Hilt_AppLanguageMsgActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 20));
    }

    @Override
    public final void inject() {
        // The flag makes injection happen at most once per instance, however often inject() is
        // called. The casts require the runtime object to be an AppLanguageMsgActivity that also
        // implements GeneratedComponentManagerHolder.
        if (!injected) {
            injected = true;
            ActivityEntryPoint entryPoint = (ActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent();
            ((ActivityComponentImpl) entryPoint).injectAppLanguageActivity((AppLanguageMsgActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
