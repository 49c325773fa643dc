/*
 * Defers showing a menu built from two item lists for either the bubble screen or the compose
 * screen. Kind 0 passes items, secondItems and position to
 * MessagesBubbleMsgActivity.showBubbleItems; any other kind passes them to
 * ComposeMsgActivity.showComposeItems. The lists are held by reference, so changes made before
 * invoke are what the menu shows.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.activityMsg.ComposeMsgActivity;

import java.util.ArrayList;

// Single class implementing Function0, but with a switch to dispatch to multiple lambdas
public final class BubbleComposeAction implements Function0 {
    public final int kind;
    public final ArrayList items;
    public final ArrayList secondItems;
    public final MessageBaseActivity activity;
    public final int position;

    /**
     * Argument order: position comes fourth and kind last, unlike the field order.
     */
    public BubbleComposeAction(ArrayList items, ArrayList secondItems, MessageBaseActivity messageBaseActivity, int i, int i2) {
        this.kind = i2;
        this.items = items;
        this.secondItems = secondItems;
        this.activity = messageBaseActivity;
        this.position = i;
    }


    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The activity is cast to the screen matching kind, so a kind that doesn't fit the
                // activity's real class fails with ClassCastException when invoked, not when
                // constructed.
                MessagesBubbleMsgActivity.showBubbleItems(this.items, this.secondItems, (MessagesBubbleMsgActivity) this.activity, this.position);
                return Unit.INSTANCE;
            default:
                ComposeMsgActivity.showComposeItems(this.items, this.secondItems, (ComposeMsgActivity) this.activity, this.position);
                return Unit.INSTANCE;
        }
    }
}
