/*
 * Single-method interface mapping an original request object to another Object.
 */
package com.selvevik.sms.messages.text.messaging.chat.request;

public interface Transformer {
  Object apply(Object originalRequestObject);
}
