/*
 * Declares an empty Hilt entry point in the singleton component, tied by OriginatingElement to
 * SmsDeliveredReceiver; having no methods, it exposes no bindings.
 */
package com.selvevik.sms.messages.text.messaging.chat.receiver;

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
