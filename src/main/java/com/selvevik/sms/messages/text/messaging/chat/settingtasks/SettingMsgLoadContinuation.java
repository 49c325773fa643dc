/*
 * Holds the suspended state of SettingMsgViewModel.countAutoDeleteMessages between resumptions.
 * The step reached is kept in label, the shared holder in holder and the last resume value in
 * result. When resumed, invokeSuspend stores that value and calls the method again with this
 * object.
 */
package com.selvevik.sms.messages.text.messaging.chat.settingtasks;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref.ObjectRef;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.settingMsg.viewmodelMsg.SettingMsgViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingMsgLoadContinuation extends ContinuationImpl {
   public int label;
   public ObjectRef holder;
   public Object result;
   public final SettingMsgViewModel viewModel;

   public SettingMsgLoadContinuation(SettingMsgViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Nullable
   @Override
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // The sign bit marks this call as a resumption
      this.label |= Integer.MIN_VALUE;
      // The method receives this object back as its continuation, and it carries on from the step
      // recorded in label.
      return this.viewModel.countAutoDeleteMessages(0, this);
   }
}
