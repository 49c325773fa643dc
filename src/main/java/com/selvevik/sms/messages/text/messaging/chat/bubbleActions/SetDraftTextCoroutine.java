/*
 * Restores a saved draft into the chat screen's message input and moves the cursor to its end. A
 * null draft, a draft that StringUtils2.isBlankText reports as blank, and the literal text "null"
 * are all skipped, leaving the input as it was. The binding is fetched once for the text and again
 * for the selection, and each fetch throws UninitializedPropertyAccessException if the activity's
 * binding is not yet set.
 */
package com.selvevik.sms.messages.text.messaging.chat.bubbleActions;

import com.selvevik.sms.messages.text.messaging.chat.strings.StringUtils2;
import com.selvevik.sms.messages.text.messaging.chat.binding2.ChatScreenBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.bubbleMsg.MessagesBubbleMsgActivity;

public final class SetDraftTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * May be null; the body checks for null before using it.
    */
   public final String draft;
   public final MessagesBubbleMsgActivity activity;

   public SetDraftTextCoroutine(Continuation completion, MessagesBubbleMsgActivity activity, String draft) {
      super(2, completion);
      this.draft = draft;
      this.activity = activity;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      String draft = this.draft;
      return (Continuation)(new SetDraftTextCoroutine(completion, this.activity, draft));
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      return ((SetDraftTextCoroutine)this.create((CoroutineScope)scope, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      String draft = this.draft;
      // The "null" comparison also rejects a stored draft that is the word itself. Example: "see
      // you" passes all three checks, while null and "null" leave the input unchanged.
      if (draft != null && !StringUtils2.isBlankText(draft) && !draft.equals("null")) {
         ChatScreenBinding binding = MessagesBubbleMsgActivity.getBinding(this.activity);
         if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         binding.messageInput.setText((CharSequence)draft);
         ChatScreenBinding selectionBinding = MessagesBubbleMsgActivity.getBinding(this.activity);
         if (selectionBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
         }

         // The index equals the length of the text just set, so it is always in range. Example:
         // "see you" has 7 characters, so the cursor lands at 7, after the last character.
         selectionBinding.messageInput.setSelection(draft.length());
      }

      return Unit.INSTANCE;
   }
}
