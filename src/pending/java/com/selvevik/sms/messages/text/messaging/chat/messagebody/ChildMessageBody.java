/*
 * Body with no state of its own; it just forwards headers to the base.
 */
package com.selvevik.sms.messages.text.messaging.chat.messagebody;

final public class ChildMessageBody extends MessageBodyBase {

  public ChildMessageBody (final MessageHeaders attrs) {
    super(attrs);
  }

}
