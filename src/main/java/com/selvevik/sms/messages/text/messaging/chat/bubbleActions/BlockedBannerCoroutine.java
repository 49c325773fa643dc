/*
 * Shows or hides the blocked-conversation banner on the chat screen for the conversation captured
 * at construction. When that conversation is non-null and reports itself blocked, it puts a
 * formatted notice that includes the activity's display name into dateText and makes cardContainer
 * visible. In every other case it hides cardContainer. The binding is read from the activity on
 * each use, so it must already be set; otherwise the run throws
 * UninitializedPropertyAccessException. LaunchBannerCoroutine launches it on the main scope after
 * looking up the conversation.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.R;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatScreenBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.model.Conversation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

public final class BlockedBannerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * May be null; a null conversation is handled the same way as one that is not blocked, so the
    * banner is hidden.
    */
   public final Conversation conversation;
   public final MessagesBubbleMsgActivity activity;

   public BlockedBannerCoroutine(Conversation conversation, MessagesBubbleMsgActivity activity, Continuation completion) {
      super(2, completion);
      this.conversation = conversation;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      // Returns a fresh instance with the same conversation and activity, bound to the given
      // completion; the value argument is ignored.
      return (Continuation)(new BlockedBannerCoroutine(this.conversation, this.activity, completion));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      // Builds a new instance for this scope and runs its body at once with Unit; there is no
      // suspension point, so the whole body completes before this returns.
      return ((BlockedBannerCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the incoming result holds a failure; invoke always passes Unit, so on that
      // path this does nothing.
      ResultKt.throwOnFailure(result);
      if (this.conversation != null && this.conversation.getBlocked()) {
         ChatScreenBinding binding = MessagesBubbleMsgActivity.getBinding(this.activity);
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         String message = this.activity.getString(R.string.to_move_this_conversation_out_of_blocking, MessagesBubbleMsgActivity.getDisplayName
                 (this.activity));
         binding.dateText.setText((CharSequence)message);
         binding = MessagesBubbleMsgActivity.getBinding(this.activity);
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // 0 is View.VISIBLE; it is set after the notice text, within the same run.
         binding.cardContainer.setVisibility(0);
      } else {
         ChatScreenBinding binding = MessagesBubbleMsgActivity.getBinding(this.activity);
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // 8 is View.GONE, so the hidden card also gives up its layout space.
         binding.cardContainer.setVisibility(8);
      }
      return Unit.INSTANCE;
   }
}
