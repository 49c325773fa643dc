/*
 * Empty marker interface in the request package; it declares no methods.
 */
package com.selvevik.sms.messages.text.messaging.chat.request;

public interface Callback {
}
