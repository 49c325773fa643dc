/*
 * Wraps one of two static calls as a Callable whose return value is that call's result. The Rf
 * constructor fixes variant 0, which calls Rf.a with the string and the F5. The ListHandler
 * constructor fixes variant 1, which calls ListHandler.handle with the list and the string.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.media.F5;
import com.inmobi.media.Rf;
import com.selvevik.sms.messages.text.messaging.chat.handlers.ListHandler;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class CallableTask implements Callable {
    public final int variant;
    public final Object receiver;
    /**
     * Holds the F5 or the ArrayList, depending on which constructor ran, and call casts it back to
     * that constructor's parameter type.
     */
    public final Object payload;
    public final String text;

    public CallableTask(Rf rf, String str, F5 f5) {
        this.variant = 0;
        this.receiver = rf;
        this.text = str;
        this.payload = f5;
    }

    public CallableTask(ListHandler listHandler, ArrayList arrayList, String str) {
        this.variant = 1;
        this.receiver = listHandler;
        this.payload = arrayList;
        this.text = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.variant) {
            case 0:
                return Rf.a((Rf) this.receiver, this.text, (F5) this.payload);
            default:
                return ListHandler.handle((ListHandler) this.receiver, (ArrayList) this.payload, this.text);
        }
    }
}
