/*
 * Keeps a message's headers and reads two values from them by fixed keys.
 */
package com.selvevik.sms.messages.text.messaging.chat.messagebody;

abstract public class MessageBodyBase {

  public MessageHeaders attributes;

  public MessageBodyBase () {
    attributes = null;
    attributes = new MessageHeaders();
  }

  /**
   * Stores the given headers as is; a null here makes both getters throw NullPointerException.
   */
  public MessageBodyBase(MessageHeaders messageAttributes) {
    attributes = messageAttributes;
  }

  public HeaderValue getTextStyle () {
    return attributes.getValue(137);
  }

  public final int getAttributeValue () {
    return attributes.getInt(140);
  }
}
