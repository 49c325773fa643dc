/*
 * Reports whether the platform's system tracing is currently enabled.
 */
package com.selvevik.sms.messages.text.messaging.chat.trace;

import android.os.Trace;

public abstract class TraceState {
    public static boolean isEnabled() {
        return Trace.isEnabled();
    }
}
