package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.dispatch3.ScheduleFunction;

/**
 * Hands a position straight to the handler. Both case ids do the same, and the position is passed
 * on boxed, unchanged.
 */
public final class AdIndexForwarder implements DxDJysLV5r {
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
                return OooOo0o.HISPj7KHQ7;
            }
            default: {
                indexHandler.invoke(position);
                return OooOo0o.HISPj7KHQ7;
            }
        }
    }
}
