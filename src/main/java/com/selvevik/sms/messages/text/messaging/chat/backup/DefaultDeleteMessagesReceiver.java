/*
 * A ProgressState fixed to the superclass arguments true and false.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup;

public final class DefaultDeleteMessagesReceiver extends ProgressState {
   public DefaultDeleteMessagesReceiver() {
      super(true, false);
   }
}
