/*
 * Base activity for TopicActivity that wires in dependency injection. The constructor registers an
 * ActivityContextInjector to run when a context becomes available. inject() gets the generated
 * component and has it inject this activity as a TopicActivity.
 */
package com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics;

import com.selvevik.sms.messages.text.messaging.chat.helpers.ActivityContextInjector;
import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.topicswipe.TopicActivityEntryPoint;
import com.selvevik.sms.messages.text.messaging.chat.activityretained.ActivityComponentImpl;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TopicActivity extends MessageBaseActivity {
    private boolean injected = false;

    public Hilt_TopicActivity() {
        addOnContextAvailableListener(new ActivityContextInjector(this, 7));
    }

    @Override
    public final void inject() {
        // The flag makes injection run at most once per instance, even if inject() is called
        // again.
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) (TopicActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectTopicActivity(UnsafeCasts.<TopicActivity>unsafeCast(this));
        }
    }
}
