/*
 * Handles errors from a flow for the TopicViewModel, with classId choosing the target: 0 for
 * add-reel data, 1 for category data, and any other value for topics. invoke takes the collector,
 * the thrown error and a continuation, builds a new handler with the same id, stores the error on
 * it and runs its body at once. That body publishes an ExceptionState carrying the error. The
 * category and topics paths then also set an ErrorState. No call here suspends, so invoke always
 * returns Unit.
 */
package com.selvevik.sms.messages.text.messaging.chat.topicdata;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.selvevik.sms.messages.text.messaging.chat.news_module.features.languageselection.topics.viewmodel.TopicViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ErrorState;
import com.selvevik.sms.messages.text.messaging.chat.newsstate.ExceptionState;

public final class TopicErrorHandler extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * Filled in by invoke on the fresh instance just before invokeSuspend reads it; on the
     * instance that invoke is called on, it stays unset.
     */
    public Throwable error;
    public final int classId;
    public final TopicViewModel viewModel;

    public TopicErrorHandler(TopicViewModel topicViewModel, Continuation continuation, int i) {
        // Arity 3 matches the three arguments that invoke takes.
        super(3, continuation);
        this.classId = i;
        this.viewModel = topicViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.classId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when obj is a failed Result; invoke always passes Unit, so on that path
                // the code carries on.
                ResultKt.throwOnFailure(obj);
                this.viewModel.getAddReelData().setValue(new ExceptionState(this.error));
                return Unit.INSTANCE;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.viewModel.getCategoryData().setValue(new ExceptionState(this.error));
                // Two values are set in a row, so the ErrorState is the last value set on category
                // data, while the ExceptionState before it holds the error.
                this.viewModel.getCategoryData().setValue(new ErrorState(0, ""));
                return Unit.INSTANCE;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                this.viewModel.getTopics().setValue(new ExceptionState(this.error));
                this.viewModel.getTopics().setValue(new ErrorState(0, ""));
                return Unit.INSTANCE;
        }
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.classId;
        // The arguments are read by position: the collector first, then the Throwable, then the
        // continuation.
        FlowCollector flowCollector = (FlowCollector) obj;
        Throwable th = (Throwable) obj2;
        Continuation continuation = (Continuation) obj3;
        switch (i) {
            case 0: {
                TopicErrorHandler topicErrorHandler = new TopicErrorHandler(this.viewModel, continuation, 0);
                topicErrorHandler.error = th;
                Unit unit = Unit.INSTANCE;
                topicErrorHandler.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                TopicErrorHandler topicErrorHandler2 = new TopicErrorHandler(this.viewModel, continuation, 1);
                topicErrorHandler2.error = th;
                Unit unit2 = Unit.INSTANCE;
                topicErrorHandler2.invokeSuspend(unit2);
                return unit2;
            }
            default: {
                // Every id other than 0 and 1 becomes 2, which still reaches the topics branch in
                // invokeSuspend.
                TopicErrorHandler topicErrorHandler3 = new TopicErrorHandler(this.viewModel, continuation, 2);
                topicErrorHandler3.error = th;
                Unit unit3 = Unit.INSTANCE;
                // The body runs synchronously on the calling thread, and its Unit result is
                // returned directly.
                topicErrorHandler3.invokeSuspend(unit3);
                return unit3;
            }
        }
    }
}
