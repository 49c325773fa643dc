/*
 * Runnable that hands a Ve target and an InMobiAdRequestStatus to Ve.a when mode is 0, and to Ve.b
 * for any other mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.runnables;

import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.Ve;

public final class VeStatusTask implements Runnable {

    public final int mode;
    public final Ve target;
    public final InMobiAdRequestStatus status;

    /**
     * The status is captured at construction and delivered only when run executes, so whoever runs
     * the task sees the value given here.
     */
    public VeStatusTask(Ve target, InMobiAdRequestStatus status, int mode) {
        this.mode = mode;
        this.target = target;
        this.status = status;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: Ve.a(target, status);
                break;

            default: Ve.b(target, status);
                break;

        }
    }
}
