/*
 * Marker entry point installed in Hilt's ServiceComponent for HeadlessSmsSendService, declaring no
 * methods of its own.
 */
package com.selvevik.sms.messages.text.messaging.chat.jobs;

import com.selvevik.sms.messages.text.messaging.chat.data_module.receiver.HeadlessSmsSendService;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ServiceComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = HeadlessSmsSendService.class)
public interface HeadlessSmsSendEntryPoint {
}
