package com.selvevik.sms.messages.text.messaging.chat.swipe;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.swipeMsg.SwipeConversationMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component for SwipeConversationMsgActivity; it
 * declares only its inject method.
 */
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SwipeConversationMsgActivity.class)
public interface SwipeActivityEntryPoint {
    void injectSwipeConversationActivity(SwipeConversationMsgActivity swipeConversationMsgActivity);
}
