package com.selvevik.sms.messages.text.messaging.chat.blockmsg;

import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg.BlockingMsgActivity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Entry point installed in BlockingMsgActivity's activity component; it declares only its
 * inject method.
 */
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = BlockingMsgActivity.class)
public interface BlockingEntryPoint {
    void injectBlockingMsgActivity(BlockingMsgActivity blockingMsgActivity);
}
