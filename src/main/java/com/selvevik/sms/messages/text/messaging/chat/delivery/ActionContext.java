/*
 * Holds an Android Context and an smsdata SmsRepository so coroutine jobs can reach both through
 * static accessors that take the instance as their argument; both values are fixed at construction
 * and never change.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ActionContext {
   @NotNull
   private final Context context;
   @NotNull
   private final com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository messagesRepository;

   public ActionContext(Context context, com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository messagesRepository) {
      // Both arguments are checked before assignment, so a null for either one throws at
      // construction and no instance ever holds a null.
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
      this.context = context;
      this.messagesRepository = messagesRepository;
   }

   public static final Context getContext(ActionContext $this) {
      return $this.context;
   }

   public static final com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository getMessagesRepository(ActionContext $this) {
      return $this.messagesRepository;
   }
}
