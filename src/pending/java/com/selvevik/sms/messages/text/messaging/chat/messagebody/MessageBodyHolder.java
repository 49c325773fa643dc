/*
 * Adds one mutable MessageBody reference to the base's headers; it is stored without checks and
 * stays null after the no-arg constructor until set.
 */
package com.selvevik.sms.messages.text.messaging.chat.messagebody;

abstract public class MessageBodyHolder extends MessageBodyBase {

  private MessageBody messageBody;

  public MessageBodyHolder() {
  }

  public MessageBodyHolder(MessageHeaders messageAttributes, MessageBody messageBody) {
    super(messageAttributes);
    this.messageBody = messageBody;
  }

  public final void setMessageBody(MessageBody messageBody1) {
    messageBody = messageBody1;
  }

  public final MessageBody getMessageBody() {
    return messageBody;
  }
}
