/*
 * Coroutine body that hides the feedback screen's progress overlay by setting progressLayout to
 * View.GONE (8). create makes a fresh copy bound to the same activity for each run, and invoke
 * builds that copy and runs its body at once. The work therefore finishes within the call and Unit
 * is returned.
 */
package com.selvevik.sms.messages.text.messaging.chat.feedbackscreen;

import com.selrabex.common.utilities.feedback.presentation.feedback.view.activity.FeedBackActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import com.selvevik.sms.messages.text.messaging.chat.databinding.FeedbackBinding;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HideProgressLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FeedBackActivity activity;

    public HideProgressLambda(FeedBackActivity feedBackActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = feedBackActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HideProgressLambda(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        HideProgressLambda lambda = (HideProgressLambda) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result passed in is rethrown here, before any view is touched.
        ResultKt.throwOnFailure(obj);
        FeedbackBinding binding = FeedBackActivity.getBinding(this.activity);
        // A null from getBinding means the activity's binding was never set. The Kotlin helper
        // then throws UninitializedPropertyAccessException, so the following throw is never
        // reached.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.progressLayout.setVisibility(8);
        return Unit.INSTANCE;
    }
}
