/*
 * Concrete subclass of Sentinel with no members; Sentinel.INSTANCE holds its shared instance.
 */
package com.selvevik.sms.messages.text.messaging.chat.pinning;

public final class SentinelValue extends Sentinel {
}
