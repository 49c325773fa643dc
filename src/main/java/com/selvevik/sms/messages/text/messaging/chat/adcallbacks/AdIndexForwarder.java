package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.selvevik.sms.messages.text.messaging.chat.dispatch3.ScheduleFunction;

/**
 * Hands a position straight to the handler. Both case ids do the same, and the position is passed
 * on boxed, unchanged.
 */
public final class AdIndexForwarder implements Function1 {
    public final int caseId;
    public final ScheduleFunction indexHandler;

    public AdIndexForwarder(ScheduleFunction indexHandler, int caseId) {
        this.caseId = caseId;
        this.indexHandler = indexHandler;
    }

    @Override
    public final Object invoke(Object p1) {
        int caseId = this.caseId;
        Integer position = (Integer) p1;
        switch (caseId) {
            case 0: {
                indexHandler.invoke(position);
                return Unit.INSTANCE;
            }
            default: {
                indexHandler.invoke(position);
                return Unit.INSTANCE;
            }
        }
    }
}
