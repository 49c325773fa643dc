/*
 * Captures an activity and two long values so that a later no-argument call passes them, unchanged
 * and in the same order, to ComposeMsgActivity.scheduleTimedSend. The fields are final, so every
 * invoke uses the values given at construction and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.composeTasks;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

public final class ComposeTimedAction implements Function0 {
    public final ComposeMsgActivity activity;
    public final long startId;
    public final long endId;

    public ComposeTimedAction(ComposeMsgActivity composeMsgActivity, long l, long l2) {
        this.activity = composeMsgActivity;
        this.startId = l;
        this.endId = l2;
    }

    @Override
    public final Object invoke() {
        long l = this.startId;
        long l2 = this.endId;
        ComposeMsgActivity.scheduleTimedSend(this.activity, l, l2);
        return Unit.INSTANCE;
    }
}
