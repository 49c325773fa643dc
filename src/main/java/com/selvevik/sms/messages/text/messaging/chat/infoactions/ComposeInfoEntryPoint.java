package com.selvevik.sms.messages.text.messaging.chat.infoactions;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.conversationinfoMsg.activityMsg.ComposeInfoMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component; it declares only its inject method.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ComposeInfoMsgActivity.class)
@GeneratedEntryPoint
public interface ComposeInfoEntryPoint {
    void injectComposeInfoActivity(ComposeInfoMsgActivity composeInfoMsgActivity);
}
