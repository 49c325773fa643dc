package com.selvevik.sms.messages.text.messaging.chat.backup;

import com.selvevik.sms.messages.text.messaging.chat.notification2.CoroutineScope;
import com.selvevik.sms.messages.text.messaging.chat.base.Unit;
import com.selvevik.sms.messages.text.messaging.chat.continuation.Continuation2;
import com.selvevik.sms.messages.text.messaging.chat.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.cursor.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.CoroutineSingletons;

/**
 * Suspend lambda that posts a LimitedDeleteMessagesReceiver with max and count to the owner's
 * restore progress LiveData.
 */
public final class PostLimitsCoroutine extends SuspendLambda implements Function2 {
   public final BackupRestoreManager owner;
   public final int max;
   public final int count;

   public PostLimitsCoroutine(BackupRestoreManager owner, int max, int count, Continuation2 continuation) {
      super(2, continuation);
      this.owner = owner;
      this.max = max;
      this.count = count;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 continuation) {
      // Each launch gets a fresh instance with the same owner, max and count but its own
      // continuation.
      int max = this.max;
      int count = this.count;
      return new PostLimitsCoroutine(this.owner, max, count, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Runs the fresh instance straight through without suspending and always returns Unit.
      PostLimitsCoroutine coroutine = (PostLimitsCoroutine) this.create((CoroutineScope) scope, (Continuation2) continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      // LiveData.setValue must be called on the main thread, so this lambda has to be launched on
      // a main dispatcher.
      BackupRestoreManager.getRestoreProgressLiveData(this.owner).setValue(new LimitedDeleteMessagesReceiver(this.max, this.count));
      return Unit.INSTANCE;
   }
}
