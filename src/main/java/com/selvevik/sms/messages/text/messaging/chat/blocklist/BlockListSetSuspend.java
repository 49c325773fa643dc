/*
 * Coroutine body, launched on the main scope by BlockListLoadSuspend, that stores a list in
 * BlockMsgViewModel's updated-conversations holder through setValue.
 */
package com.selvevik.sms.messages.text.messaging.chat.blocklist;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.blockMsg.viewmodelMsg.BlockMsgViewModel;

import java.util.List;

public final class BlockListSetSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
     public final BlockMsgViewModel viewModel;
     public final List blockedNumbers;

     public BlockListSetSuspend(BlockMsgViewModel blockMsgViewModel, List list, Continuation continuation) {
          super(2, continuation);
          this.viewModel = blockMsgViewModel;
          this.blockedNumbers = list;
     }

     @Override
     public final Continuation create(Object obj, Continuation continuation) {
          // Creates a new instance per start, carrying the same view model and list.
          return new BlockListSetSuspend(this.viewModel, this.blockedNumbers, continuation);
     }

     @Override
     public final Object invoke(Object obj, Object obj2) {
          // Creates the instance and runs its body immediately, since nothing here suspends.
          BlockListSetSuspend suspend = (BlockListSetSuspend) create((CoroutineScope) obj, (Continuation) obj2);
          Unit unit = Unit.INSTANCE;
          suspend.invokeSuspend(unit);
          return unit;
     }

     @Override
     public final Object invokeSuspend(Object result) {
          kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
          kotlin.ResultKt.throwOnFailure(result);
          // This write is the only effect of the coroutine, and the caller only ever gets Unit
          // back.
          BlockMsgViewModel.updatedConversationsOf(this.viewModel).setValue(this.blockedNumbers);
          return Unit.INSTANCE;
     }
}
