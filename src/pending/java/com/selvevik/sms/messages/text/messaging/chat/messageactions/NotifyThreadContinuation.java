package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo0;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;

/**
 * Passes a single thread id to a callback and does nothing else.
 */
public final class NotifyThreadContinuation extends com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o
        implements com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS {

   public final com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.DxDJysLV5r $callback;
   public final long $threadId;

   public NotifyThreadContinuation(com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.DxDJysLV5r callback, long threadId,
           com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r $completion) {
      super(2, $completion);
      this.$callback = callback;
      this.$threadId = threadId;
   }

   @Override
   public final com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r create(Object value,
           com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r completion) {
      // Copies the callback and thread id, so the callback sees the same id on every run.
      return new NotifyThreadContinuation(this.$callback, this.$threadId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((NotifyThreadContinuation)this.create((OooOo0)scope, (com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r)continuation)).invokeSuspend(OooOo0o.HISPj7KHQ7);
   }

   @Override
   public final Object invokeSuspend(Object it) {
      com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7 suspended = com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7.COROUTINE_SUSPENDED;
      com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(it);
      // The primitive field is boxed to a Long before the call.
      Long threadId = (Long)this.$threadId;
      // An exception thrown by the callback propagates out of invokeSuspend, and the normal result
      // is then not returned.
      this.$callback.invoke(threadId);
      return OooOo0o.HISPj7KHQ7;
   }

}
