/*
 * Delivers an int index with a start/end pair of longs when run. Kind 0 casts target to
 * TaskHandler and passes the values to TaskHandler.dispatchRange. Any other kind treats target as
 * a ResponseHolder and calls onRange on the ResponseHandler that ResponseHolder.resolveHandler
 * returns for it.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks3;

import com.selvevik.sms.messages.text.messaging.chat.response.ResponseHandler;
import com.selvevik.sms.messages.text.messaging.chat.resource.ResponseHolder;

public final class RangeRunnable implements Runnable {
    public final long rangeStart;
    public final int index;
    public final long rangeEnd;
    public final int kind;
    public final Object target;

    public RangeRunnable(Object target, int index, long rangeStart, long rangeEnd, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final void run() {
        int mode = this.kind;
        if (mode == 0) {
            TaskHandler taskHandler = (TaskHandler)this.target;
            TaskHandler.dispatchRange(taskHandler, this.index, this.rangeStart, this.rangeEnd);
            return;
        }
        // The handler is looked up when run() executes, not at construction. If the lookup returns
        // null, the cast still succeeds and the onRange call throws NullPointerException.
        ResponseHandler responseHandler = (ResponseHandler)ResponseHolder.resolveHandler((ResponseHolder)this.target);
        long start = this.rangeStart;
        long end = this.rangeEnd;
        responseHandler.onRange(this.index, start, end);
    }
}
