package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for TopicsFragment's fragment component. It declares no methods.
 */
@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = TopicsFragment.class
)
@GeneratedEntryPoint
public interface TopicWebEntryPoint {
}
