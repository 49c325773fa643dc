/*
 * Runnable whose mode is set by which constructor built it: the String-first constructor gives
 * mode 0 and the callback-first one gives mode 1. Mode 0 sends a RequestTask carrying the id and
 * callback to a new single-thread executor. Mode 1 hands the string straight to the callback's
 * onSuccess on the calling thread.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdRunnable implements Runnable {
    public final int mode;
    public final String adUnitId;
    public final com.selvevik.sms.messages.text.messaging.chat.viewhelper.ViewFinder callback;

    public AdRunnable(String adUnitId, com.selvevik.sms.messages.text.messaging.chat.viewhelper.ViewFinder callback) {
        this.mode = 0;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    public AdRunnable(com.selvevik.sms.messages.text.messaging.chat.viewhelper.ViewFinder callback, String str) {
        this.mode = 1;
        this.callback = callback;
        this.adUnitId = str;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ExecutorService executor = Executors.newSingleThreadExecutor();
                executor.submit(new RequestTask(this.adUnitId, null, null, null, this.callback, 60000));
                // Shutting down still lets the submitted task run to completion, and the
                // executor's thread then ends instead of idling.
                executor.shutdown();
                return;
            default:
                this.callback.onSuccess(this.adUnitId);
                return;
        }
    }
}
