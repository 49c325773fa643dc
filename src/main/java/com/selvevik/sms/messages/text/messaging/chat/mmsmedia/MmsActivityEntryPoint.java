package com.selvevik.sms.messages.text.messaging.chat.mmsmedia;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.galleryMsg.activityMsg.MMSMediaMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point with only its inject method, installed in the activity component for
 * MMSMediaMsgActivity.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MMSMediaMsgActivity.class)
@GeneratedEntryPoint
public interface MmsActivityEntryPoint {
    void injectMMSMediaActivity(MMSMediaMsgActivity mMSMediaMsgActivity);
}
