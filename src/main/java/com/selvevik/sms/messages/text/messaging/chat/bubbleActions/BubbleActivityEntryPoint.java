/*
 * Declares the method through which Hilt's activity component injects the dependencies of a
 * MessagesBubbleMsgActivity; the component implements this interface, so the method has no body
 * here and is called by Hilt's code rather than by this program's own classes.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point generated for {@link MessagesBubbleMsgActivity}.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MessagesBubbleMsgActivity.class)
@GeneratedEntryPoint
public interface BubbleActivityEntryPoint {
    void injectMessagesBubbleActivity(MessagesBubbleMsgActivity messagesBubbleMsgActivity);
}
