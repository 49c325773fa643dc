/*
 * Declares the NewsFragment injection method and installs it in the fragment component, so that
 * component can inject NewsFragment.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@OriginatingElement(
        topLevelClass = NewsFragment.class
)
@GeneratedEntryPoint
public interface TopicNewsEntryPoint {
    void injectNewsFragment(NewsFragment newsFragment);
}
