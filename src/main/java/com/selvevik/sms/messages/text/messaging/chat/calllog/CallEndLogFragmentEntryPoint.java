package com.selvevik.sms.messages.text.messaging.chat.calllog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Hilt entry point of the after-call screen's first tab, installed in the fragment component. */
@OriginatingElement(
        topLevelClass = CallEndLogFragment.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CallEndLogFragmentEntryPoint {
    void injectCallEndLogFragment(CallEndLogFragment callEndLogFragment);
}
