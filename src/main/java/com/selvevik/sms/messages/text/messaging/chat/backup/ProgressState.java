package com.selvevik.sms.messages.text.messaging.chat.backup;

/**
 * A load state that can carry a count out of a maximum. Subclasses without numbers report 0 for
 * both.
 */
public abstract class ProgressState extends LoadState {
    public ProgressState(boolean running, boolean indeterminate) {
        super(running, indeterminate);
    }

    public ProgressState(boolean running, int mask) {
        super(running, mask);
    }

    public int getMax() {
        return 0;
    }

    public int getCount() {
        return 0;
    }
}
