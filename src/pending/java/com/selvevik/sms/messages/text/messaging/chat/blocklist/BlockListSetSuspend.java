package com.selvevik.sms.messages.text.messaging.chat.blocklist;

import com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o;
import com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo0;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS;
import com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.viewmodelMsg.BlockMsgViewModel;

import java.util.List;

/**
 * Coroutine step that publishes a blocked list to the view model's updated conversations holder.
 */
public final class BlockListSetSuspend extends OooO00o implements R7N8DF4OVS {
     public final BlockMsgViewModel viewModel;
     public final List blockedNumbers;

     public BlockListSetSuspend(BlockMsgViewModel blockMsgViewModel, List list, DxDJysLV5r continuation) {
          super(2, continuation);
          this.viewModel = blockMsgViewModel;
          this.blockedNumbers = list;
     }

     /**
      * Each start gets a fresh instance carrying the same view model and list.
      */
     @Override
     public final DxDJysLV5r create(Object obj, DxDJysLV5r continuation) {
          return new BlockListSetSuspend(this.viewModel, this.blockedNumbers, continuation);
     }

     /**
      * Runs the body right away with the unit value and always returns unit. The body's own result
      * is discarded.
      */
     @Override
     public final Object invoke(Object obj, Object obj2) {
          BlockListSetSuspend suspend = (BlockListSetSuspend) create((OooOo0) obj, (DxDJysLV5r) obj2);
          OooOo0o unit = OooOo0o.HISPj7KHQ7;
          suspend.invokeSuspend(unit);
          return unit;
     }

     /**
      * The list goes to setValue as the same reference the constructor received.
      */
     @Override
     public final Object invokeSuspend(Object result) {
          com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7 coroutineSuspended = com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7.COROUTINE_SUSPENDED;
          com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(result);
          BlockMsgViewModel.getUpdatedConversationsOf(this.viewModel).setValue(this.blockedNumbers);
          return OooOo0o.HISPj7KHQ7;
     }
}
