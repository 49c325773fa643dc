package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for TopicsFragment's fragment component: the inject method that the fragment
 * component implements for it.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = TopicsFragment.class
)
@GeneratedEntryPoint
public interface TopicWebEntryPoint {
    void injectTopicsFragment(TopicsFragment topicsFragment);
}
