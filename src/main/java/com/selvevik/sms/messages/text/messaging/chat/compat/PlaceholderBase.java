/*
 * Declares an empty abstract class with no members or behavior.
 */
package com.selvevik.sms.messages.text.messaging.chat.compat;

public abstract class PlaceholderBase {}
