package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point generated for TopicReelFragment and installed in the fragment component. It
 * declares only its inject method.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TopicReelFragment.class)
@GeneratedEntryPoint
public interface TopicListEntryPoint {
    void injectTopicReelFragment(TopicReelFragment topicReelFragment);
}
