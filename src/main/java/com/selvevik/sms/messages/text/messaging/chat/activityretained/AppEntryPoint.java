/*
 * Empty Hilt entry point installed in the singleton component and tied to MessagesApplicationMsg;
 * ApplicationBase casts the component it gets to this type before injecting.
 */
package com.selvevik.sms.messages.text.messaging.chat.activityretained;

import com.selvevik.sms.messages.text.messaging.chat.MessagesApplicationMsg;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
   topLevelClass = MessagesApplicationMsg.class
)
@GeneratedEntryPoint
public interface AppEntryPoint {
}
