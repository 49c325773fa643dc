package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel;

import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;
import com.selvevik.sms.messages.text.messaging.chat.newsreelcallbacks.NewsActivityEntryPoint;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base activity that runs dependency injection for NewsActivity once a context is available (the
 * Hilt base that the first commit names but does not hold; written as Hilt_TopicActivity is, with
 * the injector's case 6 and NewsActivityEntryPoint).
 */
public abstract class Hilt_NewsActivity extends MessageBaseActivity {
    private boolean injected = false;

    public Hilt_NewsActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 6));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) (NewsActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectNewsActivity(UnsafeCasts.<NewsActivity>unsafeCast(this));
        }
    }
}
