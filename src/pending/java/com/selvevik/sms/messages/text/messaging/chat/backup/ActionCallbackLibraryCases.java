package com.selvevik.sms.messages.text.messaging.chat.backup;

import com.selvevik.sms.messages.text.messaging.chat.work.WorkItem;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.compose.CompositeMessage;
import kotlin.jvm.functions.Function1;

/**
 * Kind 2 of the R8 group ActionCallback: a library lambda (the extraction error handler of the
 * compose/work classes that dispatch2/MultiActionRunnableLibraryCases also holds), not the app's.
 * Nothing of the app creates it; it stays out of the build (README, "Classes that stay out").
 * ActionCallback keeps the app's kinds 0 and 1.
 */
public final class ActionCallbackLibraryCases implements Function1 {
   public final int kind;
   public final Object first;
   public final Object second;
   public final Object third;
   public final boolean flag;

   /**
    * kind 2 falls to the default branch, so invoke must then receive a Throwable.
    */
   public ActionCallbackLibraryCases(WorkItem workItem, boolean manualUserExtract, String errorTxt, CompositeMessage message) {
      this.kind = 2;
      this.first = workItem;
      this.flag = manualUserExtract;
      this.second = errorTxt;
      this.third = message;
   }

   @Override
   public final Object invoke(Object o) {
      switch (kind) {
         default: {
            Throwable e = (Throwable) o;
            CompositeMessage.onExtractError((WorkItem) first, flag, (String) second, (CompositeMessage) third, e);
            return Unit.INSTANCE;
         }
      }
   }
}
