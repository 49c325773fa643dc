/*
 * Progress state built like PendingState: running stays as passed unless the mask's low bit is
 * set.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup;

public final class RunningState extends LoadState {
    public RunningState(boolean z, int i) {
        super(z, i);
    }
}
