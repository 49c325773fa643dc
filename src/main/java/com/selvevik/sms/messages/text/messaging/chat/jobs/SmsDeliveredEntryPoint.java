/*
 * Empty Hilt entry point installed in the singleton component for SmsDeliveredReceiver; it
 * declares no accessors, only the link to that receiver.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsDeliveredReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = SmsDeliveredReceiver.class)
@GeneratedEntryPoint
public interface SmsDeliveredEntryPoint {
}
