/*
 * A ProgressState that passes its boolean and int constructor arguments straight to the
 * superclass.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup;

public final class ConfigurableDeleteMessagesReceiver extends ProgressState {
   public ConfigurableDeleteMessagesReceiver(final boolean deleteConversations, final int value) {
      super(deleteConversations, value);
   }
}
