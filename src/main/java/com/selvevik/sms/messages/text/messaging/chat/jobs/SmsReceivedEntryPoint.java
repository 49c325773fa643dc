/*
 * Empty Hilt entry point installed in the singleton component for SmsReceivedReceiver, with no
 * accessors of its own.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsReceivedReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = SmsReceivedReceiver.class)
@GeneratedEntryPoint
public interface SmsReceivedEntryPoint {
}
