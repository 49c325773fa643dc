/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsui;

public interface AdapterListener {
}
