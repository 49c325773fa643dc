package com.selvevik.sms.messages.text.messaging.chat.callend;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.callerSdkMsg.CustomViewReceiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point tied to CustomViewReceiver, the caller receiver built on InjectableReceiver,
 * installed in the singleton component. It has no methods.
 */
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = CustomViewReceiver.class)
@GeneratedEntryPoint
public interface BroadcastReceiverEntryPoint {
}
