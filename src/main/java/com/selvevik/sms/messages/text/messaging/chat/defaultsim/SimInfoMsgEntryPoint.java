package com.selvevik.sms.messages.text.messaging.chat.defaultsim;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.defaultsimMsg.SimInfoMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point for SimInfoMsgActivity in the activity component. It declares only its inject
 * method.
 */
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SimInfoMsgActivity.class)
public interface SimInfoMsgEntryPoint {
    void injectSimInfoMsgActivity(SimInfoMsgActivity simInfoMsgActivity);
}
