/*
 * Wraps another no-argument function so that, when invoked, that function runs first and
 * HomeMsgEventHandler is then called with the string home.
 */
package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

public final class HomeNavigateAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function0 action;
    public final HomeMsgEventHandler callback;

    public HomeNavigateAction(kotlin.jvm.functions.Function0 function0, HomeMsgEventHandler homeMsgEventHandler, int i) {
        this.variant = i;
        this.action = function0;
        this.callback = homeMsgEventHandler;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both variants run the same two steps in the same order, so the variant number does not
        // change the result.
        switch (this.variant) {
            case 0:
                int i = HomeMsgActivity.DEFAULT_SENTINEL;
                // The wrapped action runs before the handler; if it throws, the handler is not
                // called.
                this.action.invoke();
                this.callback.invoke("home");
                return unit;
            default:
                int i2 = HomeMsgActivity.DEFAULT_SENTINEL;
                this.action.invoke();
                this.callback.invoke("home");
                return unit;
        }
    }
}
