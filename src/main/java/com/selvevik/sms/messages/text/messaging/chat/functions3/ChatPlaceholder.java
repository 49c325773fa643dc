/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.selvevik.sms.messages.text.messaging.chat.functions3;

public final class ChatPlaceholder {
}
