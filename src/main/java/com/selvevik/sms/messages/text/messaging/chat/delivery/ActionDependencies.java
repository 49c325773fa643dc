/*
 * Bundles four collaborators into one immutable holder: a Context, the dao2 and smsdata
 * SmsRepository types, and a Dispatcher. Callers read them through static getters that take the
 * instance as their argument, so the fields stay private and final. Every value is checked for
 * null in the constructor, so each getter returns a non-null value.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.dispatch5.Dispatcher;

import org.jetbrains.annotations.NotNull;

public final class ActionDependencies {
   @NotNull
   private final Context context;
   /**
    * Two different SmsRepository types from separate packages are held here, and the fully
    * qualified names keep them apart.
    */
   @NotNull
   private final com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository convRepo;
   @NotNull
   private final com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository messageRepo;
   @NotNull
   private final Dispatcher notificationManager;

   public ActionDependencies(Context context, com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository convRepo, com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository messageRepo, Dispatcher notificationManager) {
      // The checks run in parameter order, so when several arguments are null, the first one named
      // is the one reported.
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(convRepo, "convRepo");
      Intrinsics.checkNotNullParameter(messageRepo, "messageRepo");
      Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
      this.context = context;
      this.convRepo = convRepo;
      this.messageRepo = messageRepo;
      this.notificationManager = notificationManager;
   }

   public static final Dispatcher getNotificationManager(ActionDependencies $this) {
      return $this.notificationManager;
   }

   public static final Context getContext(ActionDependencies $this) {
      return $this.context;
   }

   public static final com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository getConvRepo(ActionDependencies $this) {
      return $this.convRepo;
   }

   public static final com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository getMessageRepo(ActionDependencies $this) {
      return $this.messageRepo;
   }
}
