/*
 * Hilt entry point installed in the view component. InjectableTextView casts the component to it
 * and calls injectMessagesTextView to fill a MessagesTextViewMsg's injected members.
 */
package com.selvevik.sms.messages.text.messaging.chat.customviews;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesTextViewMsg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = MessagesTextViewMsg.class
)
public interface MessagesTextViewEntryPoint {
    void injectMessagesTextView(MessagesTextViewMsg view);
}
