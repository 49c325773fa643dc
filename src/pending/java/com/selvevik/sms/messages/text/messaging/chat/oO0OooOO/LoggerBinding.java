package com.selvevik.sms.messages.text.messaging.chat.oO0OooOo;

import com.selvevik.sms.messages.text.messaging.chat.oOo00ooo.LogSink;

/**
 * Both fields are public and start null until assigned.
 */
public final class LoggerBinding {
    public MarkerSource marker;
    public LogSink sink;
}
