/*
 * Abstract base exposing a possibly null Integer id through getProductId.
 */
package com.selvevik.sms.messages.text.messaging.chat.request;

abstract public class ProductId {
  abstract public Integer getProductId();

}
