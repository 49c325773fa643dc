package com.selvevik.sms.messages.text.messaging.chat.starred2;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.starredMsg.activityMsg.StarredMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for StarredMsgActivity, installed in the activity component. It declares only
 * its inject method.
 */
@OriginatingElement(topLevelClass = StarredMsgActivity.class)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface StarredMsgEntryPoint {
    void injectStarredMsgActivity(StarredMsgActivity starredMsgActivity);
}
