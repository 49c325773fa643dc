package com.selvevik.sms.messages.text.messaging.chat.notificationentry;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.firebasenotificationsMsg.FirebaseNotificationMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point with only its inject method, installed in the activity component for
 * FirebaseNotificationMsgActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = FirebaseNotificationMsgActivity.class)
@GeneratedEntryPoint
public interface FirebaseNotificationEntryPoint {
    void injectFirebaseNotificationActivity(FirebaseNotificationMsgActivity firebaseNotificationMsgActivity);
}
