/*
 * Maps each StreamRequest through InAppMessageStreamManager, together with a manager and a string
 * that are fixed at construction. The mode picks which of two static helpers does the mapping.
 */
package com.selvevik.sms.messages.text.messaging.chat.callbacks3;

import com.google.firebase.inappmessaging.internal.InAppMessageStreamManager;
import com.selvevik.sms.messages.text.messaging.chat.streams.StreamRequest;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValueFunction;

public final class StreamFunction implements ValueFunction {
    public final int mode;
    public final String name;
    public final InAppMessageStreamManager manager;

    public StreamFunction(InAppMessageStreamManager inAppMessageStreamManager, String name, int mode) {
        this.mode = mode;
        this.manager = inAppMessageStreamManager;
        this.name = name;
    }

    @Override
    public final Object apply(Object obj) {
        // Mode 0 calls DxDJysLV5r and every other mode calls OooO0oO. Both receive the same
        // manager, string and request, and the helper's return value is returned as is.
        switch (this.mode) {
            case 0:
                return InAppMessageStreamManager.DxDJysLV5r(this.manager, this.name, (StreamRequest) obj);
            default:
                return InAppMessageStreamManager.OooO0oO(this.manager, this.name, (StreamRequest) obj);
        }
    }
}
