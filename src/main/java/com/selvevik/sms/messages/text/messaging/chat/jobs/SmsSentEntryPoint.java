/*
 * Empty Hilt entry point installed in the singleton component for SmsSentReceiver, with no
 * accessors of its own.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.SmsSentReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = SmsSentReceiver.class)
@GeneratedEntryPoint
public interface SmsSentEntryPoint {
}
