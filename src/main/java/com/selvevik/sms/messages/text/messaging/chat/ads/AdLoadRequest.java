package com.selvevik.sms.messages.text.messaging.chat.ads;

import com.selvevik.sms.messages.text.messaging.chat.billing2.BillingManager;
import com.selvevik.sms.messages.text.messaging.chat.caller.CallerAdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's empty callbacks, one class for many call sites that each pass their own id: the
 * default "nothing more to do" action of ad loads and shows (17, 23, 24, 25), of dialogs and of
 * sync. Ids 16 and 28 create the single instances of CallerAdManager and BillingManager.
 */
public final class AdLoadRequest implements Function0 {
    public final int id;

    public AdLoadRequest(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 16:
                return new CallerAdManager();
            case 28:
                return new BillingManager();
            case 17:
            case 23:
            case 24:
            case 25:
                return Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("No action for AdLoadRequest(" + id + ")");
        }
    }
}
