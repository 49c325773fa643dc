package com.selvevik.sms.messages.text.messaging.chat.fragment.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the fragment component for TopicDetailsFragment. It declares only
 * its inject method.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = TopicDetailsFragment.class)
@GeneratedEntryPoint
public interface FragmentEntryPoint {
    void injectTopicDetailsFragment(TopicDetailsFragment topicDetailsFragment);
}
