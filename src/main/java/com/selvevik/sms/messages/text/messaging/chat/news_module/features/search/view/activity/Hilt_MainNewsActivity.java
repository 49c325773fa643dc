package com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;
import com.selvevik.sms.messages.text.messaging.chat.listeners5.MainNewsActivityEntryPoint;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that runs dependency injection for MainNewsActivity once a context is available (the Hilt
 * base that the first commit names but does not hold; written as Hilt_NewsActivity is, with the
 * injector's case 8 and MainNewsActivityEntryPoint).
 */
public abstract class Hilt_MainNewsActivity extends MessageBaseActivity {
    private boolean injected = false;

    public Hilt_MainNewsActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 8));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) (MainNewsActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectMainNewsActivity(UnsafeCasts.<MainNewsActivity>unsafeCast(this));
        }
    }
}
