/*
 * Concrete holder; the no-arg constructor leaves the body null and gets empty headers from the
 * base.
 */
package com.selvevik.sms.messages.text.messaging.chat.messagebody;

public final class DefaultMessageBody extends MessageBodyHolder {

  public DefaultMessageBody () {}

  public DefaultMessageBody (MessageHeaders messageAttributes, MessageBody messageBody) {
    super(messageAttributes, messageBody);
  }
}
