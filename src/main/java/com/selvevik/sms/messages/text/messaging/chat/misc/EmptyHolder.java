/*
 * Declares an empty final class that has no fields or methods.
 */
package com.selvevik.sms.messages.text.messaging.chat.misc;

public final class EmptyHolder {
}
