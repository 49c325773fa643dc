/*
 * Declares no members, so implementing it adds no behaviour.
 */
package com.selvevik.sms.messages.text.messaging.chat.helpers;

public interface MarkerInterface {
}
