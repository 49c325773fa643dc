/*
 * Takes progress updates, either stepped or smooth, plus a range, and can clear them.
 */
package com.selvevik.sms.messages.text.messaging.chat.player;

public interface ProgressController {
    void clearProgress();

    void updateProgress(long j, int i);

    void updateProgressSmooth(long j, int i);

    void updateRange(long j, long j2);
}
