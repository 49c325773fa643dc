/*
 * An empty final class whose instances carry nothing but their identity.
 */
package com.selvevik.sms.messages.text.messaging.chat.counters;

public final class CounterMarker {
}
