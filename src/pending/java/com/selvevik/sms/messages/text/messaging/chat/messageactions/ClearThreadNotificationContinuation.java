package com.selvevik.sms.messages.text.messaging.chat.messageactions;

import com.selvevik.sms.messages.text.messaging.chat.base_module.activity.MessageBaseActivity;
import com.selvevik.sms.messages.text.messaging.chat.conversation3.ReadThreadsEvent;
import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.ActivityUtils;
import com.selvevik.sms.messages.text.messaging.chat.notification2.OooOo0;
import com.selvevik.sms.messages.text.messaging.chat.oO0Ooo0o.OooOo0o;

import java.util.ArrayList;

/**
 * Posts a read event for one thread, then refreshes the widgets tied to the given activity.
 */
public final class ClearThreadNotificationContinuation extends com.selvevik.sms.messages.text.messaging.chat.oO00O0o0.OooO00o
        implements com.selvevik.sms.messages.text.messaging.chat.oO0O0OOO.R7N8DF4OVS {

   public final long $threadId;
   public final MessageBaseActivity $activity;

   public ClearThreadNotificationContinuation(long threadId, MessageBaseActivity activity,
           com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r $completion) {
      super(2, $completion);
      this.$threadId = threadId;
      this.$activity = activity;
   }

   @Override
   public final com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r create(Object value,
           com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r completion) {
      return new ClearThreadNotificationContinuation(this.$threadId, this.$activity, completion);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      return ((ClearThreadNotificationContinuation)this.create((OooOo0)scope, (com.selvevik.sms.messages.text.messaging.chat.oO0O0OoO.DxDJysLV5r)continuation)).invokeSuspend(OooOo0o.HISPj7KHQ7);
   }

   @Override
   public final Object invokeSuspend(Object it) {
      com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7 suspended = com.selvevik.sms.messages.text.messaging.chat.coroutine3.HISPj7KHQ7.COROUTINE_SUSPENDED;
      com.selvevik.sms.messages.text.messaging.chat.cursor.DxDJysLV5r.Oooo000(it);
      // The event takes a list, so even a single thread id is wrapped as a one-element list.
      ArrayList threadIds = com.selvevik.sms.messages.text.messaging.chat.o00OoOOo.R7N8DF4OVS.R7N8DF4OVS(new Long[]{(Long)this.$threadId});
      // The event is posted before the widgets update; if posting throws, updateWidgets is
      // skipped.
      org.greenrobot.eventbus.EventBus.getDefault().post(new ReadThreadsEvent(threadIds));
      // Runs once per call and always after the event has been handed off.
      ActivityUtils.updateWidgets(this.$activity);
      return OooOo0o.HISPj7KHQ7;
   }

}
