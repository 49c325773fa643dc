package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo0;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel;

/**
 * Marks one thread read through the view model's repository. Each run uses its own instance built
 * by create.
 */
public final class MarkThreadReadContinuation extends com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o
        implements com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS {

   public final long $threadId;
   public final ComposeMessageViewModel $viewModel;

   public MarkThreadReadContinuation(ComposeMessageViewModel viewModel, long threadId,
           com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r $completion) {
      super(2, $completion);
      this.$viewModel = viewModel;
      this.$threadId = threadId;
   }

   @Override
   public final com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r create(Object value,
           com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r completion) {
      // The value argument is ignored; only the view model, thread id and new completion go into
      // the copy.
      return new MarkThreadReadContinuation(this.$viewModel, this.$threadId, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Throws ClassCastException if scope is not an OooOo0. The body then runs at once on the
      // fresh copy.
      return ((MarkThreadReadContinuation)this.create((OooOo0)scope, (com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r)continuation)).invokeSuspend(OooOo0o.HISPj7KHQ7);
   }

   @Override
   public final Object invokeSuspend(Object it) {
      com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7 suspended = com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7.COROUTINE_SUSPENDED;
      com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(it);
      // markRead completes inside this call, and the method then returns the same result object
      // every time, with no suspension point.
      ComposeMessageViewModel.getRepository(this.$viewModel).markRead(this.$threadId);
      return OooOo0o.HISPj7KHQ7;
   }
}
