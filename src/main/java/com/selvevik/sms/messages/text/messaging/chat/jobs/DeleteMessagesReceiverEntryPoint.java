/*
 * Empty Hilt entry point installed in the singleton component for DeleteMessagesReceiver;
 * DeleteMessagesReceiverBase casts the generated component to it before reaching
 * SingletonComponent2.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.DeleteMessagesReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(
        topLevelClass = DeleteMessagesReceiver.class
)
@GeneratedEntryPoint
public interface DeleteMessagesReceiverEntryPoint {
}
