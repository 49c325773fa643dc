package com.selvevik.sms.messages.text.messaging.chat.ads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The app's empty callbacks, one class for many call sites that each pass their own id: the
 * default "nothing more to do" action of ad loads and shows (17, 23, 24, 25), of dialogs and of
 * sync. Ids 16 (the caller ad manager's lazy instance) and 28 (the billing manager's) create an
 * object instead; their parts add those cases.
 */
public final class AdLoadRequest implements Function0<Unit> {
    public final int id;

    public AdLoadRequest(int id) {
        this.id = id;
    }

    @Override
    public Unit invoke() {
        switch (id) {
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
