/*
 * Job state whose implementers report themselves inactive unless they override isActive.
 */
package com.selvevik.sms.messages.text.messaging.chat.paging;

public interface InactiveJob extends JobState {
   @Override
   default boolean isActive() {
      return false;
   }
}
