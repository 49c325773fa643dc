/*
 * Wraps a DisplayCallbacksImpl as a value runnable that, when run, calls one of two static helpers
 * on it, chosen by the mode.
 */
package com.selvevik.sms.messages.text.messaging.chat.callbacks3;

import com.google.firebase.inappmessaging.internal.DisplayCallbacksImpl;
import com.selvevik.sms.messages.text.messaging.chat.functions.ValueRunnable;

public final class DisplayCallbackRunnable implements ValueRunnable {
    public final int mode;
    public final DisplayCallbacksImpl impl;

    public DisplayCallbackRunnable(DisplayCallbacksImpl impl, int mode) {
        this.mode = mode;
        this.impl = impl;
    }

    @Override
    public final void run() {
        // Mode 0 calls OyIbF7L6XB; any other mode, negative values included, calls cWbN6pumKk.
        switch (this.mode) {
            case 0:
                DisplayCallbacksImpl.OyIbF7L6XB(this.impl);
                return;
            default:
                DisplayCallbacksImpl.cWbN6pumKk(this.impl);
                return;
        }
    }
}
