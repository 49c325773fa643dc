package com.selvevik.sms.messages.text.messaging.chat.messageops;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point installed in the activity component for MessagesReplyMsgActivity; it declares
 * only its inject method.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MessagesReplyMsgActivity.class)
@GeneratedEntryPoint
public interface ReplyEntryPoint {
    void injectMessagesReplyActivity(MessagesReplyMsgActivity messagesReplyMsgActivity);
}
