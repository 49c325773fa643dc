/*
 * Coroutine body that hands a list of blocked conversations to BlockMsgViewModel on the app's main
 * scope. When run, it launches a BlockListSetSuspend carrying the same view model and list, and
 * that coroutine writes the list into the view model's updated-conversations holder. The two
 * classes pass the same pair of values from one coroutine to the next.
 */
package com.selvevik.sms.messages.text.messaging.chat.blocklist;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.viewmodelMsg.BlockMsgViewModel;
import com.selvevik.sms.messages.text.messaging.chat.utils2.AppScopes;

import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class BlockListLoadSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
     public final BlockMsgViewModel viewModel;
     public final List blockedNumbers;

     public BlockListLoadSuspend(BlockMsgViewModel blockMsgViewModel, List list, Continuation continuation) {
          super(2, continuation);
          this.viewModel = blockMsgViewModel;
          this.blockedNumbers = list;
     }

     @Override
     public final Continuation create(Object obj, Continuation continuation) {
          return new BlockListLoadSuspend(this.viewModel, this.blockedNumbers, continuation);
     }

     @Override
     public final Object invoke(Object obj, Object obj2) {
          // Runs the body at once on the new instance. The body never suspends, so Unit is
          // returned directly.
          BlockListLoadSuspend suspend = (BlockListLoadSuspend) create((CoroutineScope) obj, (Continuation) obj2);
          Unit unit = Unit.INSTANCE;
          suspend.invokeSuspend(unit);
          return unit;
     }

     @Override
     public final Object invokeSuspend(Object result) {
          kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
          // If the coroutine was resumed with a failure, it is rethrown here before any work is
          // done.
          kotlin.ResultKt.throwOnFailure(result);
          // This body does not wait for the launched child job. The Job returned by launch is
          // discarded, and this coroutine ends right after starting it.
          CoroutineScope scope = AppScopes.getMainScope();
          // Publish the list on the main scope
          BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BlockListSetSuspend(this.viewModel, this.blockedNumbers, null));
          return Unit.INSTANCE;
     }
}
