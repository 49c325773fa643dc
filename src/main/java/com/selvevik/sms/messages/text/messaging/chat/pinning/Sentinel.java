/*
 * Abstract base whose one shared SentinelValue instance is created during class initialization.
 */
package com.selvevik.sms.messages.text.messaging.chat.pinning;

public abstract class Sentinel {
    public static final SentinelValue INSTANCE = new SentinelValue();
}
