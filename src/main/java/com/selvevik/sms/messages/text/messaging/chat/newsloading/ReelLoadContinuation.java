/*
 * Resume point for ReelViewModel.hasNews. invokeSuspend stores the resumed value in result and
 * sets the top bit of label while keeping its lower bits. It then calls hasNews again, with a null
 * argument and this object as the continuation, and passes that call's return value through.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsloading;

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.ReelViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReelLoadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ReelViewModel viewModel;

    public ReelLoadContinuation(ReelViewModel reelViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = reelViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.hasNews(null, this);
    }
}
