/*
 * Empty Hilt entry point, installed in the singleton component and tied by OriginatingElement to
 * RemoteMessagingReceiver; it declares no members of its own.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.RemoteMessagingReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RemoteMessagingReceiver.class
)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface RemoteMessagingReceiverEntryPoint {
}
