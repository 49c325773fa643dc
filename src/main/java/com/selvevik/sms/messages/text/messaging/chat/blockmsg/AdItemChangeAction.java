/*
 * Routes one callback argument to the blocking screen, using the action code fixed at
 * construction. Code 1 takes a list and hands it to onConversationsChanged. Code 0 and every other
 * code take an Integer adapter position and rebind that row with the "ad_payload" payload. Every
 * branch returns Unit, so an instance can be used anywhere a Kotlin one-argument function is
 * expected.
 */
package com.selvevik.sms.messages.text.messaging.chat.blockmsg;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.activityMsg.BlockingMsgActivity;

import java.util.List;

public final class AdItemChangeAction implements Function1 {
    public final int action;
    public final BlockingMsgActivity activity;

    public AdItemChangeAction(BlockingMsgActivity blockingMsgActivity, int i) {
        this.action = i;
        this.activity = blockingMsgActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BlockingMsgActivity blockingMsgActivity = this.activity;
        switch (this.action) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                int i = BlockingMsgActivity.classInitMarker;
                // The payload reaches the adapter's payload-aware bind, so it can update just the
                // ad view; an adapter that ignores payloads does a full rebind instead.
                blockingMsgActivity.getConversationAdapter().notifyItemChanged(intValue, "ad_payload");
                return unit;
            case 1:
                List list = (List) obj;
                BlockingMsgActivity.onConversationsChanged(blockingMsgActivity, list);
                return unit;
            default:
                int intValue2 = ((Integer) obj).intValue();
                blockingMsgActivity.getConversationAdapter().notifyItemChanged(intValue2, "ad_payload");
                return unit;
        }
    }
}
