/*
 * Hilt entry point in the view component that InjectableEditText uses to inject the members of a
 * MessagesEditTextMsg, the class named as its originating element.
 */
package com.selvevik.sms.messages.text.messaging.chat.customviews;

import com.selvevik.sms.messages.text.messaging.chat.commonMsg.customviewsMsg.MessagesEditTextMsg;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ViewComponent.class)
@OriginatingElement(
    topLevelClass = MessagesEditTextMsg.class
)
@GeneratedEntryPoint
public interface MessagesEditTextEntryPoint {
    void injectMessagesEditText(MessagesEditTextMsg view);
}
