/*
 * Hilt entry point installed in the fragment component; its single method injects SearchFragment's
 * dependencies, and the interface holds no logic of its own.
 */
package com.selvevik.sms.messages.text.messaging.chat.imagefragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = SearchFragment.class)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface ChatHostEntryPoint {
    void injectSearchFragment(SearchFragment searchFragment);
}
