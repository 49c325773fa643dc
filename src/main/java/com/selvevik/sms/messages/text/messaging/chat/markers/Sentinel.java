/*
 * Declares an empty final class that has no fields, methods or explicit constructor.
 */
package com.selvevik.sms.messages.text.messaging.chat.markers;

public final class Sentinel {
}
