/*
 * Wraps the swipe-setting actions of SwipeConversationMsgActivity as a Kotlin no-argument
 * function, so Kotlin code that takes a () -> Unit can trigger them. The index chosen at
 * construction selects left or right swipe selection (0, 1) or reset (2, 3), and any other index
 * finishes the activity.
 */
package com.selvevik.sms.messages.text.messaging.chat.swipe;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.swipeMsg.SwipeConversationMsgActivity;

public final class SwipeFunction implements Function0 {
    public final int index;
    public final SwipeConversationMsgActivity activity;

    public SwipeFunction(SwipeConversationMsgActivity swipeConversationMsgActivity, int i) {
        this.index = i;
        this.activity = swipeConversationMsgActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each branch returns Unit.INSTANCE because Function0 must return an object, which matches
        // what Kotlin expects from a Unit-returning lambda.
        switch (this.index) {
            case 0:
                SwipeConversationMsgActivity.onLeftSwipeSelected(this.activity);
                return Unit.INSTANCE;
            case 1:
                SwipeConversationMsgActivity.onRightSwipeSelected(this.activity);
                return Unit.INSTANCE;
            case 2:
                SwipeConversationMsgActivity.onLeftSwipeReset(this.activity);
                return Unit.INSTANCE;
            case 3:
                SwipeConversationMsgActivity.onRightSwipeReset(this.activity);
                return Unit.INSTANCE;
            default:
                // An unlisted index, such as 4 or -1, closes the screen instead of failing.
                this.activity.finish();
                return Unit.INSTANCE;
        }
    }
}
