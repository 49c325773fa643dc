/*
 * Hilt entry point with no methods of its own, installed in the app-wide SingletonComponent and
 * linked through @OriginatingElement to the MarkReadReceiver class.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.MarkReadReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({SingletonComponent.class})
@OriginatingElement(topLevelClass = MarkReadReceiver.class)
@GeneratedEntryPoint
public interface MarkReadReceiverEntryPoint {}
