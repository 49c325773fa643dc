package com.selvevik.sms.messages.text.messaging.chat.backup;

/**
 * Immutable progress state; both flags are fixed at construction.
 */
public abstract class LoadState {
    private final boolean indeterminate;
    private final boolean running;

    /**
     * Only this constructor can set indeterminate to false.
     */
    public LoadState(boolean z, boolean z2) {
        this.running = z;
        this.indeterminate = z2;
    }

    // Bit 1 of the mask resets running to false; indeterminate is always set
    public LoadState(boolean z, int i) {
        this((i & 1) != 0 ? false : z, true);
    }

    public final boolean isIndeterminate() {
        return this.indeterminate;
    }

    public final boolean isRunning() {
        return this.running;
    }
}
