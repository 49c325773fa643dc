/*
 * Both callbacks default to doing nothing, so implementers override only the ones they need.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui;

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.models.TopicItem;

public interface TopicSelectionListener {
    default void onTopicSelected(TopicItem topicItem) {
    }

    default void onItemClicked(int i) {
    }
}
