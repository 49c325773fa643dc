package com.selvevik.sms.messages.text.messaging.chat.backup;

/** The work has finished: no longer running. */
public final class CompletedState extends LoadState {
    public CompletedState() {
        super(false, 3);
    }
}
