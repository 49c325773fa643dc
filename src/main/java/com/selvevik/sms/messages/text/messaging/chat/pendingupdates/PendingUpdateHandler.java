package com.selvevik.sms.messages.text.messaging.chat.pendingupdates;

import com.selvevik.sms.messages.text.messaging.chat.dao.PendingUpdate;

/**
 * The compose screen's holder of the app's PendingUpdate (the DI component builds one per injection
 * around the shared PendingUpdate); the screen keeps it as its pendingUpdateHandler.
 */
public final class PendingUpdateHandler {
    private final PendingUpdate pendingUpdate;

    public PendingUpdateHandler(PendingUpdate pendingUpdate) {
        this.pendingUpdate = pendingUpdate;
    }
}
