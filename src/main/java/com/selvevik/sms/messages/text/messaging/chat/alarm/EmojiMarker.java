/*
 * Declares an empty interface; implementers gain a type but no methods.
 */
package com.selvevik.sms.messages.text.messaging.chat.alarm;

public interface EmojiMarker {
}
