/*
 * Progress state that is never running: mask 3 sets the low bit, forcing running false.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup;

public final class IdleState extends LoadState {
    public IdleState() {
        super(false, 3);
    }
}
