/*
 * Marker entry point installed in Hilt's SingletonComponent for ActionCallReceiver;
 * ActionCallReceiverBase casts the context's generated component to it.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.ActionCallReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = ActionCallReceiver.class)
public interface ActionCallReceiverEntryPoint {
}
