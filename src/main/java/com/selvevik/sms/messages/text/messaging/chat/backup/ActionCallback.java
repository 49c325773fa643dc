package com.selvevik.sms.messages.text.messaging.chat.backup;

import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import com.selvevik.sms.messages.text.messaging.chat.model.Message;
import kotlin.Pair;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.swipeMsg.SwipeConversationMsgActivity;
import kotlin.jvm.functions.Function1;

// One callback class shared by three call sites; kind selects which one runs.
public final class ActionCallback implements Function1 {
   /**
    * kind 0 forwards an AdResult to handleConversationMessage. kind 1 forwards an Integer to
    * onSwipeActionSelected. (Kind 2, which forwards a Throwable to onExtractError, stands in
    * ActionCallbackLibraryCases.)
    */
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final boolean flag;

   public ActionCallback(Conversation conversation, BackupRestoreManager manager, Message message, boolean flag) {
      this.kind = 0;
      this.first = conversation;
      this.second = manager;
      this.third = message;
      this.flag = flag;
   }

   /**
    * kind 1 unboxes the invoke argument, so passing null throws a NullPointerException.
    */
   public ActionCallback(SwipeConversationMsgActivity activity, String text, boolean checked, String[] items) {
      this.kind = 1;
      this.first = activity;
      this.second = text;
      this.flag = checked;
      this.third = items;
   }

   @Override
   public final Object invoke(Object o) {
      // Each branch casts first, second and third back to the types its constructor stored.
      // Pairing a kind with the wrong argument type throws ClassCastException.
      switch (kind) {
         case 0: {
            Pair result = (Pair) o;
            Message message = (Message) third;
            BackupRestoreManager.handleConversationMessage((Conversation) first, (BackupRestoreManager) second, message, flag, result);
            return Unit.INSTANCE;
         }
         // kind 2, a library lambda, stands in ActionCallbackLibraryCases.
         default:
         case 1: {
            int intValue = (Integer) o;
            String text = (String) second;
            String[] items = (String[]) third;
            SwipeConversationMsgActivity.onSwipeActionSelected((SwipeConversationMsgActivity) first, text, flag, items, intValue);
            return Unit.INSTANCE;
         }
      }
   }
}
