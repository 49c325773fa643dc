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
 * This coroutine body reports false with code 1 through resultCallback. PaywallRetryCoroutine has
 * the same shape but passes 2.
 */
public final class PaywallDismissCoroutine extends SuspendBlock implements BinaryFunction {
    public final CallbackDispatcher resultCallback;

    public PaywallDismissCoroutine(CallbackDispatcher callbackDispatcher, SuspendContinuation continuation) {
        super(2, continuation);
        this.resultCallback = callbackDispatcher;
    }

    @Override
    public final SuspendContinuation create(Object obj, SuspendContinuation continuation) {
        return new PaywallDismissCoroutine(this.resultCallback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a fresh instance bound to the given continuation and runs it at once, with Unit
        // as the resume value.
        return ((PaywallDismissCoroutine) create((LaunchScope) obj, (SuspendContinuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so resultCallback is not called on failure.
        ResultChecks.throwIfFailure(obj);
        this.resultCallback.invoke(Boolean.FALSE, 1);
        return Unit.INSTANCE;
    }
}
