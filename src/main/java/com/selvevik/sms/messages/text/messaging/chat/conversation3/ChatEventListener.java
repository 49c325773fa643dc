/*
 * Declares an interface with no members, so implementing it adds no methods.
 */
package com.selvevik.sms.messages.text.messaging.chat.conversation3;

public interface ChatEventListener {
}
