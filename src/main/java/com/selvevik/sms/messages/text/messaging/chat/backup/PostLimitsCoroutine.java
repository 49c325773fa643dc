/*
 * Posts a LimitedDeleteMessagesReceiver holding max and count to the owner's restore-progress
 * LiveData. LiveData.setValue must be called on the main thread, so this coroutine has to run on a
 * main-thread dispatcher. create copies owner, max and count into a new instance, and invoke runs
 * its body at once.
 */
package com.selvevik.sms.messages.text.messaging.chat.backup;

import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PostLimitsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final BackupRestoreManager owner;
   public final int max;
   public final int count;

   public PostLimitsCoroutine(BackupRestoreManager owner, int max, int count, Continuation continuation) {
      super(2, continuation);
      this.owner = owner;
      this.max = max;
      this.count = count;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      int max = this.max;
      int count = this.count;
      return new PostLimitsCoroutine(this.owner, max, count, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      PostLimitsCoroutine coroutine = (PostLimitsCoroutine) this.create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // Each run posts a new state object, and LiveData notifies observers on every setValue even
      // when max and count repeat.
      BackupRestoreManager.getRestoreProgressLiveData(this.owner).setValue(new LimitedDeleteMessagesReceiver(this.max, this.count));
      return Unit.INSTANCE;
   }
}
