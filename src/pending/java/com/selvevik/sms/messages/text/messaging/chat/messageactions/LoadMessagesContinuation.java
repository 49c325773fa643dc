package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import com.selvevik.sms.messages.text.messaging.chat.support.AdCallback;
import com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo0;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.sender.MessageSenderDefaults;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.msgcomposeMsg.viewmodelMsg.ComposeMessageViewModel;

import java.util.List;

/**
 * Hands the captured thread, message and recipient data to the view model's message sender in one
 * call.
 */
public final class LoadMessagesContinuation extends com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o
        implements com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS {

   public final String $address;
   public final com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.DxDJysLV5r $callback;
   public final int $flags;
   public final List $messages;
   public final int $pageSize;
   public final List $recipients;
   public final String $text;
   public final long $threadId;
   public final ComposeMessageViewModel $viewModel;

   public LoadMessagesContinuation(ComposeMessageViewModel viewModel, int pageSize, long threadId, List messages, String address, List recipients, int flags, String text,
           com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.DxDJysLV5r callback,
           com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r $completion) {
      super(2, $completion);
      this.$viewModel = viewModel;
      this.$pageSize = pageSize;
      this.$threadId = threadId;
      this.$messages = messages;
      this.$address = address;
      this.$recipients = recipients;
      this.$flags = flags;
      this.$text = text;
      this.$callback = callback;
   }

   @Override
   public final com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r create(Object value,
           com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r completion) {
      // All nine captured values go into the copy unchanged; the value argument is ignored.
      return new LoadMessagesContinuation(this.$viewModel, this.$pageSize, this.$threadId, this.$messages, this.$address, this.$recipients, this.$flags, this.$text, this.$callback, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((LoadMessagesContinuation)this.create((OooOo0)scope, (com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r)continuation)).invokeSuspend(OooOo0o.HISPj7KHQ7);
   }

   @Override
   public final Object invokeSuspend(Object it) {
      com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7 suspended = com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7.COROUTINE_SUSPENDED;
      com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(it);
      // The messages and recipients lists are the same List objects given to the constructor; this
      // class never copies them. pageSize, threadId, messages, address, recipients, flags and text
      // keep their constructor order, so reordering constructor parameters means changing this
      // call too.
      MessageSenderDefaults.sendMessages(ComposeMessageViewModel.getMessageSender(this.$viewModel), this.$pageSize, this.$threadId, this.$messages, this.$address, this.$recipients, this.$flags, this.$text, new AdCallback(3, this.$callback), 128);
      return OooOo0o.HISPj7KHQ7;
   }

}
