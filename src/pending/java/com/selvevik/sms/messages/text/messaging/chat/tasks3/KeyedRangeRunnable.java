/*
 * Carries a string key and a start/end pair of longs to one of two static calls when run. Kind 0
 * casts target to TaskHandler and calls dispatchKeyedRange, and any other kind casts it to
 * Uploader and calls onUploadProgress. The cast happens only inside run(), so a target whose type
 * does not fit its kind throws ClassCastException on the thread that runs it.
 */
package com.selvevik.sms.messages.text.messaging.chat.tasks3;

import com.selvevik.sms.messages.text.messaging.chat.upload.Uploader;

public final class KeyedRangeRunnable implements Runnable {
    public final String key;
    public final int kind;
    public final long rangeEnd;
    public final Object target;
    public final long rangeStart;

    /**
     * Values are stored as given, with no check that rangeStart is at most rangeEnd or that key is
     * non-null.
     */
    public KeyedRangeRunnable(Object target, String key, long rangeStart, long rangeEnd, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;
    }

    @Override
    public final void run() {
        int mode = this.kind;
        if (mode == 0) {
            TaskHandler handler = (TaskHandler)this.target;
            String key = this.key;
            long start = this.rangeStart;
            long end = this.rangeEnd;
            TaskHandler.dispatchKeyedRange(handler, key, start, end);
            return;
        }
        // Every kind other than 0 reaches this branch, so kind 1 and kind 7 both report upload
        // progress.
        Uploader uploader = (Uploader)this.target;
        String key = this.key;
        long start = this.rangeStart;
        long end = this.rangeEnd;
        Uploader.onUploadProgress(uploader, key, start, end);
    }
}
