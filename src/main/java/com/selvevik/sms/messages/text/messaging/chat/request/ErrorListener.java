/*
 * Single-method interface that hands an Exception to the implementer's onError.
 */
package com.selvevik.sms.messages.text.messaging.chat.request;

public interface ErrorListener {
  void onError(Exception e);
}
