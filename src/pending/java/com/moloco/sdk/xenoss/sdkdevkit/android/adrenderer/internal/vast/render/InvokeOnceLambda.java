package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render;

import com.selvevik.sms.messages.text.messaging.chat.coroutines.SuspendContinuation;
import com.selvevik.sms.messages.text.messaging.chat.functions.NoArgFunction;
import com.selvevik.sms.messages.text.messaging.chat.functions.TwoArgFunction;
import com.selvevik.sms.messages.text.messaging.chat.intrinsics.CoroutineMarker;
import com.selvevik.sms.messages.text.messaging.chat.results.ResultChecks;
import com.selvevik.sms.messages.text.messaging.chat.suspension.SuspendLambdaBase;
import com.selvevik.sms.messages.text.messaging.chat.values.VoidResult;

public final class InvokeOnceLambda extends SuspendLambdaBase implements TwoArgFunction {
    public final NoArgFunction callback;

    /**
     * The 2 passed to super is the lambda's arity.
     */
    public InvokeOnceLambda(NoArgFunction callback, SuspendContinuation continuation) {
        super(2, continuation);
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Every call builds a fresh copy bound to the given continuation. The one stored in this
        // instance is never run.
        InvokeOnceLambda lambda = (InvokeOnceLambda) create((VoidResult) obj, (SuspendContinuation) continuation);
        VoidResult unit = VoidResult.INSTANCE;
        lambda.invokeSuspend(unit);
        // Returns Unit whatever the callback did.
        return unit;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new InvokeOnceLambda(this.callback, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineMarker coroutineMarker = CoroutineMarker.COROUTINE_SUSPENDED;
        // A failure result is rethrown here, so the callback only runs on a successful resume.
        ResultChecks.throwOnFailure(obj);
        this.callback.invoke();
        return VoidResult.INSTANCE;
    }
}
