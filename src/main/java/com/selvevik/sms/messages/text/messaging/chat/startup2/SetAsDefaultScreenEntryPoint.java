package com.selvevik.sms.messages.text.messaging.chat.startup2;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SetAsDefaultScreenMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for SetAsDefaultScreenMsgActivity, installed in the activity component. It
 * declares only its inject method.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = SetAsDefaultScreenMsgActivity.class)
@GeneratedEntryPoint
public interface SetAsDefaultScreenEntryPoint {
    void injectSetAsDefaultScreenActivity(SetAsDefaultScreenMsgActivity setAsDefaultScreenMsgActivity);
}
