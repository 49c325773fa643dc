/*
 * A suspend lambda that fetches the messages between two timestamps from the view model's messages
 * repository and stores the list in a shared ObjectRef. The caller reads the list from the holder
 * once the lambda has run. create builds a fresh instance with the same holder, view model and
 * bounds. invoke creates such an instance and runs it at once. invokeSuspend has no suspension
 * point and no label, so it finishes in a single pass and returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingtasks;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.viewmodelMsg.SettingMsgViewModel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoadSettingMsgLambda extends SuspendLambda implements Function2<Object, Object, Object> {
   public final ObjectRef holder;
   public final long toTimestamp;
   public final SettingMsgViewModel viewModel;
   public final long fromTimestamp;

   public LoadSettingMsgLambda(ObjectRef holder, SettingMsgViewModel viewModel, long fromTimestamp, long toTimestamp, Continuation completion) {
      // Arity 2 matches Function2: a scope argument plus the completion continuation.
      super(2, completion);
      this.holder = holder;
      this.viewModel = viewModel;
      this.fromTimestamp = fromTimestamp;
      this.toTimestamp = toTimestamp;
   }

   @NotNull
   @Override
   public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
      long from = this.fromTimestamp;
      long to = this.toTimestamp;
      // The copy shares the same holder object, so the list it stores can be read through the
      // caller's reference.
      return new LoadSettingMsgLambda(this.holder, this.viewModel, from, to, completion);
   }

   @Nullable
   @Override
   public final Object invoke(Object scope, Object completion) {
      LoadSettingMsgLambda lambda = (LoadSettingMsgLambda)this.create(scope, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      // The return value of invokeSuspend is dropped. It always returns Unit, so the caller gets
      // the same value either way.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // If the lambda was resumed with a failure, that failure is rethrown here before any query
      // runs.
      ResultKt.throwOnFailure(result);
      List messages = SettingMsgViewModel.getMessagesRepository(this.viewModel).getMessagesBetween(this.fromTimestamp, this.toTimestamp);
      // The query result is handed out only through the shared holder, since the return value is
      // always Unit.
      this.holder.element = messages;
      return Unit.INSTANCE;
   }
}
