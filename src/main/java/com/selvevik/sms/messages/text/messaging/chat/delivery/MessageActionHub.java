/*
 * Entry point that hands a message id, an error code and a completion callback to a coroutine
 * launched on the shared background scope, so the caller returns without waiting. The hub passes
 * itself into the job, which reads the Context and the smsdata repository back through the static
 * getters.
 */
package com.selvevik.sms.messages.text.messaging.chat.delivery;

import android.content.Context;

import com.selvevik.sms.messages.text.messaging.chat.adcallbacks.SubscriptionRepository;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.prefs3.AppPreferences;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;
import com.selvevik.sms.messages.text.messaging.chat.conversation2.MessageSender;

import org.jetbrains.annotations.NotNull;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MessageActionHub {
   public AppPreferences appPreferences;
   public SubscriptionRepository contactStore;
   public MessageSender sender;
   public com.selvevik.sms.messages.text.messaging.chat.dao2.SmsRepository conversationRepo;
   public com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository repository;
   @NotNull
   private final Context context;
   @NotNull
   private final com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository messagesRepository;

   /**
    * Only context and messagesRepository are set here; the public fields stay null until something
    * outside assigns them.
    */
   public MessageActionHub(Context context, com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository messagesRepository) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
      this.context = context;
      this.messagesRepository = messagesRepository;
   }

   public final void runAsync(long msgId, int errorCode, Function0 onComplete) {
      // Uses the default start and an empty context, so the job inherits the background scope's
      // dispatcher and begins as soon as it is scheduled. Any failure surfaces inside that scope,
      // not to the caller.
      BuildersKt.launch(AppScopes.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendMessageAction(this, msgId, errorCode, onComplete, null));
   }

   public static final Context getContext(MessageActionHub $this) {
      return $this.context;
   }

   public static final com.selvevik.sms.messages.text.messaging.chat.smsdata.SmsRepository getMessagesRepository(MessageActionHub $this) {
      return $this.messagesRepository;
   }
}
