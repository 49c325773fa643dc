package com.selvevik.sms.messages.text.messaging.chat.backup;

/** Work has started and its size is not known yet: running and indeterminate. */
public final class LoadingState extends LoadState {
    public LoadingState() {
        super(true, true);
    }
}
