package com.selvevik.sms.messages.text.messaging.chat.calllog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Marker entry point for CallEndLogFragment, installed in the fragment component, with only its
 * inject method.
 */
@OriginatingElement(
        topLevelClass = CallEndLogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CallEndOptionsEntryPoint {
    void injectCallEndLogFragment(CallEndLogFragment callEndLogFragment);
}
