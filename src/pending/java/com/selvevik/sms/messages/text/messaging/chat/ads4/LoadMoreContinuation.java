/*
 * Carries the suspended state of PageLoader.loadNextPage. When the coroutine resumes,
 * invokeSuspend stores the result, sets the top bit of label, and calls loadNextPage again with
 * this object so it can continue from the saved step.
 */
package com.selvevik.sms.messages.text.messaging.chat.ads4;

import android.widget.ProgressBar;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadMoreContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ProgressBar progressBar;
    public Object suspendInput;
    public final PageLoader owner;

    public LoadMoreContinuation(PageLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadNextPage(null, null, null, this);
    }
}
