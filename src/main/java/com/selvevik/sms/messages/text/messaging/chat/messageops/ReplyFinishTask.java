/*
 * Zero-argument task whose behaviour is chosen by label: 0 tries to send the reply once, and any
 * other value closes the reply screen. The closing path refreshes widgets, posts a
 * ReadThreadsEvent carrying a one-element list that holds the activity's thread id, and then
 * finishes the activity. The event is therefore posted before finish is called.
 */
package com.selvevik.sms.messages.text.messaging.chat.messageops;

import com.selvevik.sms.messages.text.messaging.chat.collections.ListUtils;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ReadThreadsEvent;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;

public final class ReplyFinishTask implements Function0 {
    public final MessagesReplyMsgActivity activity;
    public final int label;

    public ReplyFinishTask(MessagesReplyMsgActivity MessagesReplyMsgActivity, int label) {
        this.label = label;
        this.activity = MessagesReplyMsgActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MessagesReplyMsgActivity activity = this.activity;
        switch (this.label) {
            case 0:
                int index = MessagesReplyMsgActivity.flags;
                MessagesReplyMsgActivity.access$trySendOnce(activity);
                break;
            // Every label other than 0 lands here, for example 1 or -1.
            default:
                ActivityUtils.updateWidgets(activity);
                EventBus.getDefault().post(new ReadThreadsEvent(kotlin.collections.CollectionsKt.arrayListOf(new Long[]{MessagesReplyMsgActivity.access$getThreadId(activity)})));
                activity.finish();
                break;
        }
        return unit;
    }
}
