/*
 * Holds a Context and an smsdata SmsRepository, set once and read through static getters that take
 * the instance as their argument. The failure-marking jobs read both values through these getters.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class MessageActionArgs {
   @NotNull
   private final Context context;
   @NotNull
   private final com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository messagesRepository;

   public MessageActionArgs(Context context, com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository messagesRepository) {
      // A null for either argument throws here, so the getters never return null.
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
      this.context = context;
      this.messagesRepository = messagesRepository;
   }

   public static final Context getContext(MessageActionArgs $this) {
      return $this.context;
   }

   public static final com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository getMessagesRepository(MessageActionArgs $this) {
      return $this.messagesRepository;
   }
}
