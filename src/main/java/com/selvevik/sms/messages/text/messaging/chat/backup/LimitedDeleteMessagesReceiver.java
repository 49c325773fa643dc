/*
 * A ProgressState with superclass arguments true and false that also carries a max and a count;
 * the constructor takes max first.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup;

public final class LimitedDeleteMessagesReceiver extends ProgressState {
   private final int count;
   private final int max;

   public LimitedDeleteMessagesReceiver(final int max, final int count) {
      super(true, false);
      this.max = max;
      this.count = count;
   }

   public final int getCount() {
      return this.count;
   }

   public final int getMax() {
      return this.max;
   }
}
