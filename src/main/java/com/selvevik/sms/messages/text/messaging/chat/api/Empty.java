/*
 * Singleton Result for an operation that produced no data.
 */
package com.selvevik.sms.messages.text.messaging.chat.api;

public final class Empty extends Result {
    public static final Empty INSTANCE = new Empty();
}
