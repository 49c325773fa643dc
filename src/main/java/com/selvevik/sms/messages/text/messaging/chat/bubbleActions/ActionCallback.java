/*
 * Adapts one of four bubble-activity handlers to a Kotlin one-argument function: the type fixed at
 * construction picks the handler, and every call returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

public final class ActionCallback implements Function1 {
    public final MessagesBubbleMsgActivity activity;
    public final Function0 owner;

    /**
     * 0 routes a String argument to updateContactName; 1, 2 and any other value route to the mute,
     * archive and delete toggles.
     */
    public final int type;

    public ActionCallback(Function0 owner, MessagesBubbleMsgActivity activity, int type) {
        this.type=type;
        this.owner = owner;
        this.activity = activity;
    }


    @Override
    public final Object invoke(Object obj) {

        switch (type){
            case 0:
                String it = (String) obj;
                MessagesBubbleMsgActivity.updateContactName(owner,activity,it);
                break;
            // The argument must be a Long: null or another type throws before the handler runs,
            // and the handler receives only owner and activity.
            case 1:
                ((Long)obj).longValue();
                MessagesBubbleMsgActivity.onMuteToggled(owner,activity);
                break;
            case 2:
                ((Long)obj).longValue();
                MessagesBubbleMsgActivity.onArchiveToggled(owner,activity);
                break;
            default:
                ((Long)obj).longValue();
                MessagesBubbleMsgActivity.onDeleteToggled(owner,activity);
                break;
        }
        return Unit.INSTANCE;
    }
}
