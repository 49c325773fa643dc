/*
 * Progress state whose running flag stays as passed unless the mask's low bit is set.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup;

public final class PendingState extends LoadState {
    public PendingState(boolean z, int i) {
        super(z, i);
    }
}
