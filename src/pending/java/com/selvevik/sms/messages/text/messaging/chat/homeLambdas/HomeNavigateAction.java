package com.selvevik.sms.messages.text.messaging.chat.homeLambdas;

import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.activityMsg.HomeMsgActivity;

public final class HomeNavigateAction implements com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.HISPj7KHQ7 {
    public final int variant;
    public final com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.HISPj7KHQ7 action;
    public final HomeMsgEventHandler callback;

    public HomeNavigateAction(com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.HISPj7KHQ7 function0, HomeMsgEventHandler homeMsgEventHandler, int i) {
        this.variant = i;
        this.action = function0;
        this.callback = homeMsgEventHandler;
    }

    @Override // com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.HISPj7KHQ7
    public final Object invoke() {
        OooOo0o unit = OooOo0o.HISPj7KHQ7;
        // Both variants behave the same. The wrapped action runs first, then the callback receives
        // "home".
        switch (this.variant) {
            case 0:
                int i = HomeMsgActivity.DEFAULT_SENTINEL;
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
