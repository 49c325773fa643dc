/*
 * Hilt entry point installed in the activity component, through which DeepLinkMsgActivity receives
 * its injected fields when injectDeepLinkActivity is called with that activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.notification;

import com.selvevik.sms.messages.text.messaging.chat.featureMsg.DeepLinkMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = DeepLinkMsgActivity.class)
@GeneratedEntryPoint
public abstract interface DeepLinkEntryPoint {
    void injectDeepLinkActivity(DeepLinkMsgActivity deepLinkMsgActivity);
}
