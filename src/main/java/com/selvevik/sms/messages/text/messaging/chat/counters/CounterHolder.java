/*
 * Holds one shared CounterHolder instance, created when the class loads.
 */
package com.selvevik.sms.messages.text.messaging.chat.counters;

public final class CounterHolder {
    public static final CounterHolder INSTANCE = new CounterHolder();
}
