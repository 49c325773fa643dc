package com.selvevik.sms.messages.text.messaging.chat.adcallbacks;

import com.selvevik.sms.messages.text.messaging.chat.continuations.SuspendContinuation;
import com.selvevik.sms.messages.text.messaging.chat.coroutine3.SuspendMarker;
import com.selvevik.sms.messages.text.messaging.chat.cursor.ResultChecks;
import com.selvevik.sms.messages.text.messaging.chat.dispatch.CallbackDispatcher;
import com.selvevik.sms.messages.text.messaging.chat.lambdas.BinaryFunction;
import com.selvevik.sms.messages.text.messaging.chat.notification2.LaunchScope;
import com.selvevik.sms.messages.text.messaging.chat.suspendable.SuspendBlock;
import kotlin.Unit;
import kotlin.Unit;

/**
 * This coroutine body reports false with code 2 through resultCallback, mirroring
 * PaywallDismissCoroutine, which uses 1.
 */
public final class PaywallRetryCoroutine extends SuspendBlock implements BinaryFunction {
    public final CallbackDispatcher resultCallback;

    public PaywallRetryCoroutine(CallbackDispatcher callbackDispatcher, SuspendContinuation continuation) {
        super(2, continuation);
        this.resultCallback = callbackDispatcher;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new PaywallRetryCoroutine(this.resultCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Binds a new instance to the continuation and runs it immediately with Unit as the resume
        // value.
        return ((PaywallRetryCoroutine) create((LaunchScope) obj, (SuspendContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failure result throws here, before the callback runs.
        ResultChecks.throwIfFailure(obj);
        this.resultCallback.invoke(Boolean.FALSE, 2);
        return Unit.INSTANCE;
    }
}
