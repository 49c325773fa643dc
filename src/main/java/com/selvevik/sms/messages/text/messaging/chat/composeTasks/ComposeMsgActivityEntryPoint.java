/*
 * Declares a Hilt entry point installed in the activity component. Its single method takes a
 * ComposeMsgActivity and performs member injection on it, filling the activity's injected fields
 * from that component's bindings.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = ComposeMsgActivity.class)
@GeneratedEntryPoint
public interface ComposeMsgActivityEntryPoint {
    void injectComposeMsgActivity(ComposeMsgActivity composeMsgActivity);
}
