package com.selvevik.sms.messages.text.messaging.chat.extrafeature;

import com.selvevik.sms.messages.text.messaging.chat.fragments.MessengerFragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the view component for MessengerFragment. It declares only its
 * inject method.
 */
@InstallIn({ViewComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = MessengerFragment.class)
public interface MessengerViewEntryPoint {
    void injectMessengerFragment(MessengerFragment messengerFragment);
}
