/*
 * Turns a view click into a call to one of two SetAsDefaultScreenMsgActivity handlers, chosen by
 * the action code passed to the constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.startup2;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.splashMsg.SetAsDefaultScreenMsgActivity;

public final class SetAsDefaultClickAction implements Function1 {
    // Selects which click handler of the activity this instance calls
    public final int action;
    public final SetAsDefaultScreenMsgActivity activity;

    public SetAsDefaultClickAction(SetAsDefaultScreenMsgActivity setAsDefaultScreenMsgActivity, int i) {
        this.action = i;
        this.activity = setAsDefaultScreenMsgActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.action;
        SetAsDefaultScreenMsgActivity setAsDefaultScreenMsgActivity = this.activity;
        View view = (View) obj;
        // Only code 0 selects redirectClickToDefaultButton; every other code, negatives included,
        // goes to redirectOtherClickToDefaultButton. Each branch returns Unit.
        switch (i) {
            case 0:
                SetAsDefaultScreenMsgActivity.redirectClickToDefaultButton(setAsDefaultScreenMsgActivity, view);
                return Unit.INSTANCE;
            default:
                SetAsDefaultScreenMsgActivity.redirectOtherClickToDefaultButton(setAsDefaultScreenMsgActivity, view);
                return Unit.INSTANCE;
        }
    }
}
