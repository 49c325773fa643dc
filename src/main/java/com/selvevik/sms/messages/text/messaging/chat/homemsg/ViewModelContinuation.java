/*
 * Continuation that carries the state of HomeMsgViewModel.prioritizeLaunchers across suspensions
 * and re-enters that method when resumed.
 */
package com.selvevik.sms.messages.text.messaging.chat.homemsg;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;
import com.selvevik.sms.messages.text.messaging.chat.presenterMsg.homeMsg.viewmodelMsg.HomeMsgViewModel;

public final class ViewModelContinuation extends ContinuationImpl {
    public int label;
    public Function2 L$0;
    public Object result;
    public final HomeMsgViewModel viewModel;

    public ViewModelContinuation(HomeMsgViewModel homeMsgViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = homeMsgViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the call as a resume while the lower bits of label keep the
        // step to continue from; result holds the value the method resumes with.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.prioritizeLaunchers(null, null, null, this);
    }
}
