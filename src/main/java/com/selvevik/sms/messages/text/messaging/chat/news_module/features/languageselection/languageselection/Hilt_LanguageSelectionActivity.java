/*
 * Runs Hilt field injection for LanguageSelectionActivity. The constructor registers a
 * context-available listener, and inject() asks the activity's generated component to fill the
 * subclass's fields.
 */
package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.languageselection;

import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.languageselection.LanguageSelectionEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that runs dependency injection for LanguageSelectionActivity once a context is
 * available (ActivityContextInjector kind 5).
 */
public abstract class Hilt_LanguageSelectionActivity extends MessageBaseActivity {
    /**
     * Guards inject() so the component fills the fields only once, even if inject() is reached
     * again.
     */
    private boolean injected = false;

    public Hilt_LanguageSelectionActivity() {
        // Registered in the constructor so it is in place before the activity receives its
        // context.
        addOnContextAvailableListener(new ActivityContextInjector(this, 5));
    }

    @Override
    public final void inject() {
        // unsafeCast only changes the static type; the component is cast to ActivityComponentImpl,
        // whose injectLanguageSelectionActivity sets the subclass's fields.
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) (LanguageSelectionEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectLanguageSelectionActivity(UnsafeCasts.<LanguageSelectionActivity>unsafeCast(this));
        }
    }
}
