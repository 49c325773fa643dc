package com.selvevik.sms.messages.text.messaging.chat.topicswipe;

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.TopicActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component for TopicActivity. It declares only its
 * inject method.
 */
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = TopicActivity.class)
@GeneratedEntryPoint
public interface TopicActivityEntryPoint {
    void injectTopicActivity(TopicActivity topicActivity);
}
