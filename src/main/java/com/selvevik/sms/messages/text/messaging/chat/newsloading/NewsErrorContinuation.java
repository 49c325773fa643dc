/*
 * Publishes error states when a news flow fails, into the same NewsViewModel LiveData that
 * NewsDataCollector feeds, using the same selector numbering. invoke takes the throwable as its
 * second argument. startWithError builds a fresh instance that holds the throwable and runs
 * invokeSuspend on it at once, so the LiveData is updated before invoke returns. LiveData.setValue
 * must run on the main thread, so the caller must already be on it.
 */
package com.selvevik.sms.messages.text.messaging.chat.newsloading;

import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.newsreel.viewmodel.NewsViewModel;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ErrorState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ExceptionState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class NewsErrorContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Only the copy made in startWithError sets this field; an instance built by the constructor
     * alone keeps it null.
     */
    public Throwable throwable;
    /** Picks which LiveData of the view model receives the error. */
    public final int selector;
    public final NewsViewModel viewModel;

    public NewsErrorContinuation(NewsViewModel newsViewModel, Continuation continuation, int selector) {
        // Arity 3 matches the three arguments that invoke receives.
        super(3, continuation);
        this.selector = selector;
        this.viewModel = newsViewModel;
    }

    /**
     * Ignores obj and always returns Unit, whatever invokeSuspend returns.
     */
    private Object startWithError(Object obj, Throwable th, Continuation continuation) {
        NewsErrorContinuation errorContinuation = new NewsErrorContinuation(this.viewModel, continuation, this.selector);
        errorContinuation.throwable = th;
        Unit unit = Unit.INSTANCE;
        errorContinuation.invokeSuspend(unit);
        return unit;
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if obj carries a failure result, before any state is published.
        kotlin.ResultKt.throwOnFailure(obj);
        switch (this.selector) {
            // The reel stream gets only the exception state, with no ErrorState after it.
            case 0:
                this.viewModel.getAddReelData().setValue(new ExceptionState(this.throwable));
                return Unit.INSTANCE;
            case 1:
                this.viewModel.getCategoryData().setValue(new ExceptionState(this.throwable));
                // The two setValue calls come in a row, so observers see the exception first and
                // then an ErrorState with code 0. In this branch the message is empty instead of
                // the throwable's own message.
                this.viewModel.getCategoryData().setValue(new ErrorState(0, ""));
                return Unit.INSTANCE;
            case 2:
                this.viewModel.getTopicNewsList().setValue(new ExceptionState(this.throwable));
                // getMessage may return null, which ErrorState accepts for its message.
                this.viewModel.getTopicNewsList().setValue(new ErrorState(0, this.throwable.getMessage()));
                return Unit.INSTANCE;
            case 3:
                this.viewModel.getTopics().setValue(new ExceptionState(this.throwable));
                this.viewModel.getTopics().setValue(new ErrorState(0, this.throwable.getMessage()));
                return Unit.INSTANCE;
            default:
                this.viewModel.getSearchData().setValue(new ExceptionState(this.throwable));
                this.viewModel.getSearchData().setValue(new ErrorState(0, this.throwable.getMessage()));
                return Unit.INSTANCE;
        }
    }

    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return startWithError(obj, (Throwable) obj2, (Continuation) obj3);
    }
}
