package com.selvevik.sms.messages.text.messaging.chat.news_module.features.search.view.activity;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;
import com.selvevik.sms.messages.text.messaging.chat.listeners5.NewsSearchActivityEntryPoint;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that runs dependency injection for NewsSearchActivity once a context is available (the Hilt
 * base that the first commit names but does not hold; written as Hilt_NewsActivity is, with the
 * injector's case 9 and NewsSearchActivityEntryPoint).
 */
public abstract class Hilt_NewsSearchActivity extends MessageBaseActivity {
    private boolean injected = false;

    public Hilt_NewsSearchActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 9));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) (NewsSearchActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectNewsSearchActivity(UnsafeCasts.<NewsSearchActivity>unsafeCast(this));
        }
    }
}
