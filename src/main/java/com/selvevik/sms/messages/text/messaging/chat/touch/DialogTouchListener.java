package com.selvevik.sms.messages.text.messaging.chat.touch;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

import com.selvevik.sms.messages.text.messaging.chat.fragments.AllAppsFragment;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.messagereplyMsg.MessagesReplyMsgActivity;

import kotlin.jvm.functions.Function1;

/**
 * One touch listener for several views; kind picks what a touch does with target. Kind 1 hands the
 * event to a Function1 (the set-home hint's DispatchLambda, which dismisses it) and returns its
 * answer; 2 lets the all-apps grid forget a finished swipe; 3 lets the quick-reply input collapse
 * the expanded thread; 4 to 6 dismiss the guide dialog that is touched. Kinds 2 to 6 leave the
 * event to the view as well.
 */
public final class DialogTouchListener implements View.OnTouchListener {
    public final Object target;
    public final int kind;

    public DialogTouchListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (kind) {
            case 1:
                return (Boolean) ((Function1) target).invoke(event);
            case 2:
                AllAppsFragment.handleGridTouch((AllAppsFragment) target, event);
                return false;
            case 3:
                MessagesReplyMsgActivity.Companion.onExpandTouch((MessagesReplyMsgActivity) target, event);
                return false;
            default:
                ((Dialog) target).dismiss();
                return false;
        }
    }
}
